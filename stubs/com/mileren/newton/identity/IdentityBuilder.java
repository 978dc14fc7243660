// Stand-in for the Newton SDK (sign-in and billing service, not served): adds an e-mail identity to the logged user.
package com.mileren.newton.identity;

import com.mileren.newton.Newton;
import com.mileren.newton.NewtonError;
import com.mileren.newton.identity.flows.AddEmailIdentityFlow;
import com.mileren.newton.interfaces.IBasicResponse;

public class IdentityBuilder {
    private final Newton newton;
    private String email;
    private String password;
    private String smsTemplate;
    private IBasicResponse onFlowCompleteCallback;

    public IdentityBuilder(Newton newton) { this.newton = newton; }

    public void setEmail(String email) { this.email = email; }
    public void setPassword(String password) { this.password = password; }
    public void setSMSTemplate(String smsTemplate) { this.smsTemplate = smsTemplate; }
    public void setOnFlowCompleteCallback(IBasicResponse callback) { this.onFlowCompleteCallback = callback; }

    public AddEmailIdentityFlow getAddEmailIdentityFlow() {
        return () -> {
            boolean accepted = newton.isUserLogged() && email != null && email.contains("@")
                    && password != null && !password.isEmpty();
            if (accepted) newton.addIdentity("email", email);
            if (onFlowCompleteCallback == null) return;
            if (accepted) onFlowCompleteCallback.onSuccess();
            else onFlowCompleteCallback.onFailure(new NewtonError("cannot add e-mail", "400"));
        };
    }
}
