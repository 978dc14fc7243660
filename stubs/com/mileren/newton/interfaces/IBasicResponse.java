// Stand-in for the Newton SDK (sign-in and billing service, not served): a flow's completion callback.
package com.mileren.newton.interfaces;

import com.mileren.newton.NewtonError;

public interface IBasicResponse {
    void onSuccess();
    void onFailure(NewtonError error);
}
