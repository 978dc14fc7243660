// Stand-in for the Newton SDK (sign-in and billing service, not served): the logged user's identities.
package com.mileren.newton.identity;

import com.mileren.newton.Newton;
import com.mileren.newton.NewtonError;
import com.mileren.newton.interfaces.IIdentityCallBack;

public class IdentityManager {
    private final Newton newton;

    public IdentityManager(Newton newton) { this.newton = newton; }

    public IdentityBuilder getIdentityBuilder() { return new IdentityBuilder(newton); }

    public void getIdentities(IIdentityCallBack callBack) {
        if (newton.isUserLogged()) callBack.onSuccess(newton.getIdentities());
        else callBack.onFailure(new NewtonError("user not logged", "401"));
    }
}
