// Stand-in for the Newton SDK (sign-in and billing service, not served): the paying check's result; payment is
// null while the user pays nothing.
package com.mileren.newton;

import java.util.Date;

public class NewtonPaymentObj {
    public static class Payment {
        private final Date nextBilling;

        public Payment(Date nextBilling) { this.nextBilling = nextBilling; }

        public Date getNextBilling() { return nextBilling; }
    }

    private final Payment payment;

    public NewtonPaymentObj(Payment payment) { this.payment = payment; }

    public Payment getPayment() { return payment; }
}
