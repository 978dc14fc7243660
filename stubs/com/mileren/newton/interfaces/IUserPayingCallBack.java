// Stand-in for the Newton SDK (sign-in and billing service, not served): answer of the paying check.
package com.mileren.newton.interfaces;

import com.mileren.newton.NewtonError;
import com.mileren.newton.NewtonPaymentObj;

public interface IUserPayingCallBack {
    void onSuccess(NewtonPaymentObj paymentObj);
    void onFailure(NewtonError error);
}
