// Stand-in for the Newton SDK (sign-in and billing service, not served): gathers a flow's inputs; each flow checks
// them against the stand-in's one test account (Newton.TEST_*) and answers through onFlowCompleteCallback.
package com.mileren.newton.login;

import com.mileren.newton.Newton;
import com.mileren.newton.NewtonError;
import com.mileren.newton.interfaces.IBasicResponse;

public class LoginBuilder {
    private final Newton newton;
    private String email;
    private String password;
    private String msisdn;
    private String pin;
    private boolean noPin;
    private String smsTemplate;
    private String pony;
    private IBasicResponse onFlowCompleteCallback;

    public LoginBuilder(Newton newton) { this.newton = newton; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
    public void setPin(String pin) { this.pin = pin; this.noPin = false; }
    public void setNoPIN() { this.pin = null; this.noPin = true; }
    public void setSMSTemplate(String smsTemplate) { this.smsTemplate = smsTemplate; }
    public void setPony(String pony) { this.pony = pony; }
    public IBasicResponse getOnFlowCompleteCallback() { return onFlowCompleteCallback; }
    public void setOnFlowCompleteCallback(IBasicResponse callback) { this.onFlowCompleteCallback = callback; }

    public LoginFlow getEmailPasswordLoginFlow() {
        return () -> login(Newton.TEST_EMAIL.equals(email) && Newton.TEST_PASSWORD.equals(password), "e-mail or password");
    }

    public LoginFlow getMsisdnPinLoginFlow() {
        return () -> login(Newton.isTestMsisdn(msisdn) && (noPin || Newton.TEST_PIN.equals(pin)), "msisdn or pin");
    }

    public LoginFlow getMfpLoginFlow() {
        return () -> login(pony != null && (pony.equals(Newton.TEST_SESSION) || pony.contains("\"" + Newton.TEST_SESSION + "\"")), "session");
    }

    public LoginFlow getMsisdnUrLoginFlow() {
        return () -> login(Newton.isTestMsisdn(newton.getRecognisedMsisdn()), "number not recognised");
    }

    public LoginFlow getEmailForgotFlow() {
        return () -> answer(Newton.TEST_EMAIL.equals(email), "unknown e-mail");
    }

    public LoginFlow getEmailResendFlow() {
        return () -> answer(Newton.TEST_EMAIL.equals(email), "unknown e-mail");
    }

    public LoginFlow getMsisdnForgotFlow() {
        return () -> answer(Newton.isTestMsisdn(msisdn) && smsTemplate != null, "unknown msisdn");
    }

    private void login(boolean accepted, String what) {
        if (accepted) newton.signIn();
        answer(accepted, "wrong " + what);
    }

    private void answer(boolean accepted, String refusal) {
        if (onFlowCompleteCallback == null) return;
        if (accepted) onFlowCompleteCallback.onSuccess();
        else onFlowCompleteCallback.onFailure(new NewtonError(refusal, "401"));
    }
}
