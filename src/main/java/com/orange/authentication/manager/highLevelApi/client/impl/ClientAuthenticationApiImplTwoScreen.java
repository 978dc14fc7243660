/*
 * Implements the client authentication API by handing work to the authentication flows and the
 * stored-identity helper, and by launching WassupActivity for the sign-in screens. The
 * configuration and the error, features and analytics listeners live in static fields, so every
 * instance in the process shares them. Constructing an instance creates the configuration only if
 * none exists yet. UI sign-ins put caller details into the intent, register a listener in
 * CallerListenerRegistry under the app uid, and then start the activity. When a Livebox primary
 * account login is configured and the device is on Wi-Fi, an implicit authentication runs first so
 * the pulo value can be added to the intent.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.orange.authentication.lowLevelApi.api.LowLeveLMobileConnectPollingData;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData;
import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData;
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData;
import com.orange.authentication.manager.AccountMasker;
import com.orange.authentication.manager.AuthenticationFlowManager;
import com.orange.authentication.manager.AuthenticationFlows;
import com.orange.authentication.manager.AuthenticationStorageHelper;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApi;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiException;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiMobileConnectListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeaturesListener;
import com.orange.authentication.manager.highLevelApi.client.api.SecurityCheckListener;
import com.orange.authentication.manager.ui.AnalyticsEvent;
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker;
import com.orange.authentication.manager.ui.WassupActivity;

import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class ClientAuthenticationApiImplTwoScreen implements ClientAuthenticationApi {

    public static final String highlevelversion = "10.4.3-1";

    /**
     * Serves as the caller id when no context is given, and as the request code when the UI is
     * started with plain startActivity, where no result comes back.
     */
    private static final int NO_REQUEST_CODE = -1;
    /**
     * Raw identity field read after implicit authentication; its first comma-separated token
     * becomes the LOGIN_LB extra.
     */
    private static final String PULO_FIELD = "pulo";
    private static final String PULO_DELIM = ",";
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    /**
     * Intent extra keys that the sign-in methods below put on the WassupActivity intent.
     */
    public static final String TABLET_MODE = "tablet_mode";
    public static final String CA_CONTEXTID = "ca_contextid";
    public static final String CA_LOGIN = "ca_login";
    public static final String CA_COOSSES = "ca_coosses";
    public static final String LOGIN_LB = "login_lb_pulo";
    public static final String LOGIN_ENFORCED = "login_enforced";
    public static final String START_ACTIVITY_FOR_RESULT_MODE = "start_activity_for_result_mode";
    private static final String TAG = "highLevelApi";
    /**
     * Shared by all instances: setAuthenticationConfiguration replaces it for every instance at
     * once, and the create and get methods return this same object.
     */
    private static ClientAuthenticationApiConfigurationImpl CONF = null;
    private static ClientAuthenticationApiErrorListener ERROR_OR_USER_CANCEL_LISTENER = null;
    private static ClientAuthenticationApiTFFeaturesListener FEATURES_LISTENER = null;
    private static ClientAuthenticationApiAnalyticsListener ANALYTICS_LISTENER = null;
    private Context _ctx = null;
    /**
     * Holds the application uid, not a process id, so all instances in one app use the same
     * registry key, and a newer sign-in replaces the listener of an older one still pending.
     */
    private int _pid;
    /**
     * No-op listener registered in the for-result modes, where the outcome returns through the
     * activity result instead of a callback.
     */
    private ClientAuthenticationApiListener _fake;

    private class CallTimestamp {
        private long createdAtMillis;

        public CallTimestamp() {
            createdAtMillis = System.currentTimeMillis();
        }
    }

    public ClientAuthenticationApiImplTwoScreen(Context context) {
        _ctx = context;
        _pid = context != null ? context.getApplicationInfo().uid : NO_REQUEST_CODE;
        // Each construction clears the shared analytics listener, so a listener set through an
        // earlier instance stops receiving events; passing null also means no security check
        // starts here.
        setAnalyticsListener(null);
        if (CONF == null) {
            CONF = new ClientAuthenticationApiConfigurationImpl(context);
        }
        _fake = new ClientAuthenticationApiListener() {
            @Override
            public void OnAuthenticationError(String errorMessage) {
            }

            @Override
            public void OnAuthenticationSuccess(String redirectUrl) {
            }
        };
        AuthenticationFeatureTracker.getInstance().resetState();
    }

    /**
     * Runs implicit authentication and then starts the UI whatever the outcome: an error launches
     * the intent unchanged, while success may first add LOGIN_LB. The launch goes to the activity
     * if one is given, otherwise to the fragment, otherwise to the context with plain
     * startActivity, so requestCode matters only in the first two cases.
     */
    private void authenticateAndRetrievePulo(final Activity activity, final Fragment fragment, final int requestCode, final Intent intent) {

        final ClientAuthenticationApiListener listener = new ClientAuthenticationApiListener() {
            @Override
            public void OnAuthenticationError(String message) {
                proceed();
            }

            @Override
            public void OnAuthenticationSuccess(String redirectUrl) {
                LowLevelAuthenticationIdentity loggedInUser = AuthenticationFlowManager.getIdentity();
                if (loggedInUser != null) {
                    String value = loggedInUser.getRawWassupValue(PULO_FIELD);
                    if (value != null && value.length() > 0) {
                        // StringTokenizer skips empty tokens, so "a,b" yields "a", ",b" yields
                        // "b", and "," yields nothing and adds no extra.
                        StringTokenizer token = new StringTokenizer(value, PULO_DELIM);
                        if (token.hasMoreElements()) {
                            intent.putExtra(LOGIN_LB, token.nextElement().toString());
                        }
                    }
                }
                proceed();
            }

            private void proceed() {
                if (activity != null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        _ctx.startActivity(intent);
                    }
                }
            }
        };

        // The listener above owns the UI launch, so on this path the calling methods must not
        // start the intent themselves.
        AuthenticationFlows.Instance.authenticateImplicitly(CONF, _ctx, listener, false);
    }

    private String[] emailsOrTelsOfStoredIdentities(boolean fetchSsoIdentities) throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        return AuthenticationStorageHelper.Companion.getEmailsOrTelsOfStoredIdentities(CONF, _ctx, fetchSsoIdentities);
    }

    // analytics listener
    public static ClientAuthenticationApiAnalyticsListener getAnalyticsListener() {
        return ANALYTICS_LISTENER;
    }

    /**
     * Every UI path starts from this intent, so TABLET_MODE is always set; the callers add the
     * remaining extras.
     */
    private Intent getAuthenticationUIIntent() {
        Intent intent = new Intent(_ctx, WassupActivity.class);
        intent.putExtra(TABLET_MODE, isTabletDevice(_ctx));
        return intent;
    }

    public static ClientAuthenticationApiConfigurationImpl getConfiguration() {
        return CONF;
    }

    public static LowLevelAuthenticationIdentity getCurrentIdentity() {
        return AuthenticationFlowManager.getIdentity();
    }

    public static ClientAuthenticationApiErrorListener getErrorListener() {
        return ERROR_OR_USER_CANCEL_LISTENER;
    }

    public static ClientAuthenticationApiTFFeaturesListener getTFFeaturesListener() {
        return FEATURES_LISTENER;
    }

    /**
     * Pulo is needed only when a configuration exists, it asks for the Livebox primary account
     * login, and the device is on Wi-Fi (where the Livebox can identify it).
     */
    private Boolean isPuloRequired() {
        return CONF != null && CONF.hasLoginWithLiveboxPrimaryAccount()
                && AccountMasker.Companion.isWifiConnection(_ctx);
    }

    public static boolean isTabletDevice(Context context) {
        // smallestScreenWidthDp does not change with orientation: a phone at 411dp counts as a
        // phone, and any device at 600dp or more counts as a tablet. The context must not be null.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600; //600dp / 7inches
    }

    private LowLevelAuthenticationIdentity lastStoredWithSync(boolean fetchSsoIdentities) throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        return AuthenticationStorageHelper.Companion.getLastStoredIdentity(CONF, _ctx, fetchSsoIdentities);
    }

    private LowLevelAuthenticationIdentity storedIdentitywithSync(String login, boolean fetchSsoIdentities) throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        return AuthenticationStorageHelper.Companion.getStoredIdentity(CONF, _ctx, login, fetchSsoIdentities);
    }

    @Override
    public void checkMobileConnectAvailability(String redirectUrl, String msisdn, final ClientAuthenticationApiMobileConnectListener listener) throws ClientAuthenticationApiException {

        // Adapts the low-level callbacks: only the available and unavailable outcomes are passed
        // on, while authentication start and error are ignored.
        final LowLevelMobileConnectAvailableListener lowLevelListener = new LowLevelMobileConnectAvailableListener() {

            @Override
            public void onMobileConnectAuthentError(String msisdn, LowLevelMobileConnectErrorData error) {
                //nothing to do
            }

            @Override
            public void onMobileConnectAvailable(String serverRedirectUrl, String partnerRedirectUrl) {
                listener.onMobileConnectAvailable(serverRedirectUrl, partnerRedirectUrl);

            }

            @Override
            public void onMobileConnectAuthentStart(String serverRedirectUrl, LowLeveLMobileConnectPollingData apiPollingData) {
                //nothing to do
            }

            @Override
            public void onMobileConnectUnAvailable(String serverRedirectUrl, LowLevelMobileConnectErrorData error) {
                // msisdn here is the outer method argument, since this callback has no such
                // parameter; error is dereferenced, so the low-level layer must supply it.
                listener.onMobileConnectUnAvailable(serverRedirectUrl, msisdn, error.getMessage());
            }
        };
        AuthenticationFlows.Instance.notifyMobileConnectAvailability(CONF, _ctx, lowLevelListener, listener, msisdn, redirectUrl);
    }

    @Override
    public ClientAuthenticationApiConfiguration createAuthenticationConfiguration() throws ClientAuthenticationApiException {
        // Returns the existing shared configuration rather than building a new one, so changes
        // made to it affect every instance.
        return CONF;
    }

    @Override
    public void forceUpdate(LowLevelAuthenticationIdentity identity, ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        // Authenticates again with the given identity through the flows, passing the tablet flag;
        // no UI intent or registry entry is created.
        AuthenticationFlows.Instance.authenticateWithIdentity(CONF, _ctx, listener, isTabletDevice(_ctx), identity);
    }

    @Override
    public String getApiVersion() {
        return highlevelversion;
    }

    @Override
    public ClientAuthenticationApiConfiguration getAuthenticationConfiguration() throws ClientAuthenticationApiException {
        return CONF;
    }

    @Override
    public LowLevelAuthenticationIdentity getCurrentSessionIdentity() throws ClientAuthenticationApiException {
        LowLevelAuthenticationIdentity identity = null;
        identity = AuthenticationFlowManager.getIdentity();
        return identity;
    }

    @Override
    public String[] getEmailsOrTelsOfSsoIdentities() throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        return AuthenticationStorageHelper.Companion.getEmailsOrTelsOfSsoIdentities2(CONF, _ctx);
    }

    /**
     * Passes fetchSsoIdentities true to the storage helper, while the WithNoSyncWithSso variants
     * pass false; the last-stored and named-identity getters below follow the same pairing.
     */
    @Override
    public String[] getEmailsOrTelsOfStoredIdentities() throws ClientAuthenticationApiException {
        boolean fetchSsoIdentities = true;
        return emailsOrTelsOfStoredIdentities(fetchSsoIdentities);
    }

    @Override
    public String[] getEmailsOrTelsOfStoredIdentitiesWithNoSyncWithSso() throws ClientAuthenticationApiException {
        return emailsOrTelsOfStoredIdentities(false /* fetch sso identities */);
    }

    @Override
    public HttpCookie getHttpCookieOfIdentity(LowLevelAuthenticationIdentity identity) throws ClientAuthenticationApiException {
        HttpCookie cookie = null;
        // Returns null unless the identity has both a cookie name and a value; domain and path are
        // set only when present.
        if (identity != null && identity.getCookieName() != null && identity.getCookieValue() != null) {
            cookie = new HttpCookie(identity.getCookieName(), identity.getCookieValue());
            if (identity.getCookieDomain() != null) {
                cookie.setDomain(identity.getCookieDomain());
            }
            if (identity.getCookiePath() != null) {
                cookie.setPath(identity.getCookiePath());
            }
            cookie.setSecure(true);
            // HttpCookie.setHttpOnly exists on Android only from API 24 (N), so older devices get
            // a cookie without that flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                cookie.setHttpOnly(true);
            }
            try {
                // Without an expiry string the cookie keeps HttpCookie's default max age of -1,
                // which means it lasts only for the session.
                if (identity.getCookieExpiryDate() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date cookieExpiryDate = formatter.parse(identity.getCookieExpiryDate());
                    // Worked example: an expiry one hour after now gives 3600 seconds.
                    long maxAge = (cookieExpiryDate.getTime() - System.currentTimeMillis()) / 1000;
                    // Both limit checks throw inside the try, so the catch below wraps them again
                    // and callers see the message with the date parsing prefix; a malformed date
                    // string ends the same way.
                    if (maxAge <= 0) {
                        throw new ClientAuthenticationApiException("cookie max age <0, Android device set with wrong time ?");
                    } else if (maxAge >= Integer.MAX_VALUE) {
                        throw new ClientAuthenticationApiException("cookie max age too big, greater than max int.");
                    }
                    // The check above keeps maxAge below Integer.MAX_VALUE, so the int cast keeps
                    // its value.
                    cookie.setMaxAge(((int) maxAge));
                }
            } catch (Exception e) {
                throw new ClientAuthenticationApiException("cookie date parsing issue:" + e.getMessage());
            }
        }
        return cookie;
    }

    @Override
    public String getLastKnownError() throws ClientAuthenticationApiException {
        return AuthenticationFlowManager.getErrorMessage();
    }

    @Override
    public LowLevelAuthenticationIdentity getLastStoredIdentity() throws ClientAuthenticationApiException {
        return lastStoredWithSync(true /* fetch sso identities*/);
    }

    @Override
    public LowLevelAuthenticationIdentity getLastStoredIdentityWithNoSyncWithSso() throws ClientAuthenticationApiException {
        return lastStoredWithSync(false /* fetch sso identities */);
    }

    @Override
    public LowLevelAuthenticationIdentity getStoredIdentity(String userName) throws ClientAuthenticationApiException {
        boolean fetchSsoIdentities = true;
        return storedIdentitywithSync(userName, fetchSsoIdentities);
    }

    @Override
    public LowLevelAuthenticationIdentity getStoredIdentityWithNoSyncWithSso(String userName) throws ClientAuthenticationApiException {
        return storedIdentitywithSync(userName, false /* fetch sso identities */);
    }

    @Override
    public String getUserPasswordOfLastSuccessFulAuthentication() throws ClientAuthenticationApiException {
        String password = null;
        // The stored password is returned only to apps whose package name starts with com.orange;
        // any other caller gets null.
        if (_ctx.getPackageName().startsWith("com.orange")) {
            password = AuthenticationFlowManager.getPassword();
        }
        return password;
    }

    @Override
    public void removeAuthenticationApiListener(ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        AuthenticationFlows.Instance.removeListeners(CONF, _ctx, listener, isTabletDevice(_ctx));
    }

    @Override
    public void removeStoredIdentity(String userName) throws ClientAuthenticationApiException {
        AuthenticationStorageHelper.Companion.removeStoredIdentity2(CONF, _ctx, userName);
    }

    @Override
    public void setAnalyticsListener(ClientAuthenticationApiAnalyticsListener listener) {
        ANALYTICS_LISTENER = listener;
        // A non-null listener triggers a security check whose result is tracked as a root-check
        // analytics event; the SafetyNet keys are added only when that data is present.
        if (listener != null) {
            new SecurityCheckImpl().check(_ctx, null, null, new SecurityCheckListener() {
                @Override
                public void onSecurityChekDone(RootCheckData rootCheck, SafetyNetCheckData safetyNet) {
                    AnalyticsEvent.Params params = new AnalyticsEvent.Params();
                    Bundle args = new Bundle();
                    args.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.root_check.name(), rootCheck.name());
                    if (safetyNet != null) {
                        args.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.safetynet_app.name(), safetyNet.name());
                        if (safetyNet.getDeviceStatus() != null) {
                            args.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.safetynet_device.name(), safetyNet.getDeviceStatus().name());
                        }
                    }
                    params.setBundle(args);
                    AnalyticsEvent.RootCheckEvent rootCheckEvent = new AnalyticsEvent.RootCheckEvent(params);
                    AnalyticsEvent.Helper.trackEvent(rootCheckEvent, _ctx);
                }
            });
        }
    }

    @Override
    public void setAuthenticationConfiguration(ClientAuthenticationApiConfiguration conf) throws ClientAuthenticationApiException {
        // The cast needs the implementation class, so any other
        // ClientAuthenticationApiConfiguration throws ClassCastException; the new value is shared
        // by all instances.
        CONF = (ClientAuthenticationApiConfigurationImpl) conf;
    }

    @Override
    public void setAuthenticationErrorListener(ClientAuthenticationApiErrorListener listener) {
        ERROR_OR_USER_CANCEL_LISTENER = listener;
    }

    @Override
    public void setNewCookieValueForIdentity(LowLevelAuthenticationIdentity identity, String newCookieValue) {
        AuthenticationStorageHelper.Companion.setCookieValueForIdentity(CONF, _ctx, identity, newCookieValue);
    }

    @Override
    public void setTFFeaturesListener(ClientAuthenticationApiTFFeaturesListener listener) {
        FEATURES_LISTENER = listener;
    }

    @Override
    public void signInConfirmationAuthent(String description, ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        // Uses the SSO-synced last stored identity, whose user-given login and cookie value go
        // into the intent; without such an identity the call throws before any listener is
        // registered.
        LowLevelAuthenticationIdentity lastSyncId = getLastStoredIdentity();
        if (lastSyncId != null) {
            Intent intent = getAuthenticationUIIntent();
            intent.putExtra("CALLER_PID", _pid);
            intent.putExtra(CA_CONTEXTID, description);
            intent.putExtra(CA_LOGIN, lastSyncId.getUserGivenLogin());
            intent.putExtra(CA_COOSSES, lastSyncId.getCookieValue());
            // NEW_TASK lets the start succeed when _ctx is an application context rather than an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The listener is registered before startActivity, so it is already in the registry
            // when the activity starts.
            CallerListenerRegistry.putListener(_pid, listener);
            _ctx.startActivity(intent);
        } else {
            throw new ClientAuthenticationApiException("no last stored identity, unable to confirm authentication");
        }
    }

    @Override
    public void signInEnforcement(String userLogin, ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        Intent intent = getAuthenticationUIIntent();
        intent.putExtra("CALLER_PID", _pid);
        // The given login goes into LOGIN_ENFORCED; unlike signInConfirmationAuthent, no stored
        // identity is required.
        intent.putExtra(LOGIN_ENFORCED, userLogin);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CallerListenerRegistry.putListener(_pid, listener);
        _ctx.startActivity(intent);
    }

    @Override
    public void signInSilentlyUsingLastIdentity(ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        // No UI intent and no registry entry are used: the listener goes straight to the flow,
        // which authenticates with the stored login.
        AuthenticationFlows.Instance.authenticateWithStoredLogin(CONF, _ctx, listener, isTabletDevice(_ctx));
    }

    @Override
    public void signInSilentlyUsingStoredIdentity(String userLogin, ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        CallTimestamp ct = new CallTimestamp();
        // Same as the method above, but authenticates with the login the caller names.
        AuthenticationFlows.Instance.authenticateWithGivenIdentity(CONF, _ctx, listener, isTabletDevice(_ctx), userLogin);
    }

    @Override
    public void signInWithUI(ClientAuthenticationApiListener listener) throws ClientAuthenticationApiException {
        Intent intent = getAuthenticationUIIntent();
        intent.putExtra("CALLER_PID", _pid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CallerListenerRegistry.putListener(_pid, listener);
        // The listener is registered on both paths, so it is already in place when the launch
        // waits for the implicit authentication.
        if (isPuloRequired()) {
            authenticateAndRetrievePulo(null, null, NO_REQUEST_CODE, intent);
        } else {
            _ctx.startActivity(intent);
        }
    }

    @Override
    public void signOut() throws ClientAuthenticationApiException {
        AuthenticationFlows.Instance.disconnectLastStoredIdentity(CONF, _ctx);
    }

    @Override
    public void startActivityForResult(Activity activity, int requestCode) throws ClientAuthenticationApiException {
        Intent intent = getAuthenticationUIIntent();
        intent.putExtra("CALLER_PID", _pid);
        // No NEW_TASK flag is set here, because Android delivers an immediate cancel result to an
        // activity started for result into a new task.
        intent.putExtra(START_ACTIVITY_FOR_RESULT_MODE, true);
        // Replaces any listener an earlier signInWithUI left under the same uid, while the real
        // outcome returns through onActivityResult.
        CallerListenerRegistry.putListener(_pid, _fake);
        if (isPuloRequired()) {
            authenticateAndRetrievePulo(activity, null, requestCode, intent);
        } else {
            // With a null activity and no pulo step nothing is launched, though _fake stays
            // registered.
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Same flow as the Activity overload, with the result delivered to the fragment instead.
     */
    @Override
    public void startActivityForResult(Fragment fragment, int requestCode) throws ClientAuthenticationApiException {
        Intent intent = getAuthenticationUIIntent();
        intent.putExtra("CALLER_PID", _pid);
        intent.putExtra(START_ACTIVITY_FOR_RESULT_MODE, true);
        CallerListenerRegistry.putListener(_pid, _fake);
        if (isPuloRequired()) {
            authenticateAndRetrievePulo(null, fragment, requestCode, intent);
        } else {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
