// Stand-in for the Newton SDK (sign-in and billing service, not served). It keeps the logged-in state of one test
// account (e-mail TEST_EMAIL / TEST_PASSWORD, MSISDN TEST_MSISDN with PIN TEST_PIN or without PIN, MFP or landing
// session TEST_SESSION) and refuses any other; number recognition succeeds only once a test has set the network's
// number (setRecognisedMsisdn) to TEST_MSISDN; the paying check answers unpaid unless a test calls setUserPaying;
// sendEvent records the events in getSentEvents().
package com.mileren.newton;

import android.content.Context;
import com.mileren.newton.identity.Identity;
import com.mileren.newton.identity.IdentityManager;
import com.mileren.newton.login.LoginBuilder;
import com.mileren.newton.payment.PaymentManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class Newton {
    public static final String TEST_EMAIL = "test@example.org";
    public static final String TEST_PASSWORD = "secret";
    public static final String TEST_MSISDN = "+33600000001";
    public static final String TEST_PIN = "1234";
    public static final String TEST_SESSION = "test-session-0001";

    public static final class SentEvent {
        public final String name;
        public final SimpleObject data;

        SentEvent(String name, SimpleObject data) { this.name = name; this.data = data; }
    }

    private static Newton sharedInstance;

    private final String sessionId = UUID.randomUUID().toString();
    private final ArrayList<Identity> identities = new ArrayList<>();
    private final List<SentEvent> sentEvents = new ArrayList<>();
    private String userToken;
    private String recognisedMsisdn;
    private Date nextBilling;

    /** A fresh stand-in for each app start: nobody logged, unpaid. */
    public static synchronized Newton getSharedInstanceWithConfig(Context context, String appId) {
        sharedInstance = new Newton();
        return sharedInstance;
    }

    public static synchronized Newton getSharedInstance() {
        if (sharedInstance == null) throw new IllegalStateException("Newton not configured");
        return sharedInstance;
    }

    public static boolean isTestMsisdn(String msisdn) {
        return msisdn != null && TEST_MSISDN.substring(1).equals(msisdn.replaceAll("[^0-9]", ""));
    }

    public boolean isUserLogged() { return userToken != null; }

    public String getUserToken() { return userToken; }

    public String getSessionId() { return sessionId; }

    public void userLogout() {
        userToken = null;
        identities.clear();
    }

    public HashMap<String, String> getSnowplowUser() {
        if (!isUserLogged()) return null;
        HashMap<String, String> user = new HashMap<>();
        user.put("user_id", TEST_MSISDN);
        return user;
    }

    public void sendEvent(String name) { sentEvents.add(new SentEvent(name, null)); }

    public void sendEvent(String name, SimpleObject data) { sentEvents.add(new SentEvent(name, data)); }

    public List<SentEvent> getSentEvents() { return sentEvents; }

    public void getTransientToken(com.mileren.newton.interfaces.ITransientTokenCallBack callBack) {
        if (isUserLogged()) callBack.onSuccess("transient-" + UUID.randomUUID());
        else callBack.onFailure(new NewtonError("user not logged", "401"));
    }

    public LoginBuilder getLoginBuilder() { return new LoginBuilder(this); }

    public IdentityManager getIdentityManager() { return new IdentityManager(this); }

    public PaymentManager getPaymentManager() { return new PaymentManager(this); }

    /** For tests: the number the mobile network reports, read by the number recognition flow. */
    public String getRecognisedMsisdn() { return recognisedMsisdn; }

    public void setRecognisedMsisdn(String msisdn) { recognisedMsisdn = msisdn; }

    /** For tests only: makes the paying check answer paid until nextBilling (null: unpaid again). */
    public void setUserPaying(Date nextBilling) { this.nextBilling = nextBilling; }

    public Date getNextBilling() { return nextBilling; }

    /** Logs the test account in (the flows call it once its credentials are accepted). */
    public void signIn() {
        userLogout();
        userToken = "token-" + UUID.randomUUID();
        addIdentity("email", TEST_EMAIL);
        addIdentity("msisdn", TEST_MSISDN);
    }

    public void addIdentity(String type, String identifier) {
        try {
            JSONObject json = new JSONObject();
            json.put("identity_id", type + "-" + identities.size());
            json.put("type", type);
            json.put("identifier", identifier);
            json.put("confirmed", true);
            identities.add(new Identity(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public ArrayList<Identity> getIdentities() { return new ArrayList<>(identities); }
}
