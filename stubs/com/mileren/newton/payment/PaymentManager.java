// Stand-in for the Newton SDK (sign-in and billing service, not served): the paying check answers unpaid (payment
// null) unless a test has called Newton.setUserPaying.
package com.mileren.newton.payment;

import com.mileren.newton.Newton;
import com.mileren.newton.NewtonError;
import com.mileren.newton.NewtonPaymentObj;
import com.mileren.newton.interfaces.IUserPayingCallBack;

public class PaymentManager {
    private final Newton newton;

    public PaymentManager(Newton newton) { this.newton = newton; }

    public void isUserPayingForDefault(IUserPayingCallBack callBack) {
        if (!newton.isUserLogged()) {
            callBack.onFailure(new NewtonError("user not logged", "401"));
            return;
        }
        NewtonPaymentObj.Payment payment =
                newton.getNextBilling() == null ? null : new NewtonPaymentObj.Payment(newton.getNextBilling());
        callBack.onSuccess(new NewtonPaymentObj(payment));
    }
}
