// Stand-in for the Newton SDK (sign-in and billing service, not served): answer of getTransientToken.
package com.mileren.newton.interfaces;

import com.mileren.newton.NewtonError;

public interface ITransientTokenCallBack {
    void onSuccess(String transientToken);
    void onFailure(NewtonError error);
}
