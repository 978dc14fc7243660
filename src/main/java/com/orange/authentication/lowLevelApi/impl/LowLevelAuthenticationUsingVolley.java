/*
 * Implements the low-level authentication API by sending HTTP requests through one process-wide
 * Volley queue. Each request-sending entry point builds a parameter object and a response
 * listener, tags the request with an id, sets a single-attempt retry policy and enqueues it.
 * Password, fingerprint, Livebox, stored-identity and force-update logins all go through
 * doAuthenticate and executeRequest. Listener objects report back through the protected notify and
 * polling methods, which copy the listener lists before calling them and may schedule delayed
 * Mobile Connect polls that read the shared pollingState. Stored and SSO identities are read and
 * removed through LowLevelIdentityStore and LowLevelSsoIdentityHandler, and currentIdentity is
 * cleared whenever the identity it matches is removed.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.orange.authentication.lowLevelApi.Jwt;
import com.orange.authentication.lowLevelApi.JwtResponseHandler;
import com.orange.authentication.lowLevelApi.RemoteConfigRequest;
import com.orange.authentication.lowLevelApi.RemoteConfigUrl;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApi;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationCPListener;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationListener;
import com.orange.authentication.lowLevelApi.api.LowLevelConfirmationAuthenticationListener;
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData;
import com.orange.authentication.lowLevelApi.api.SsoUserGivenLogin;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class LowLevelAuthenticationUsingVolley implements LowLevelAuthenticationApi {
    /**
     * Static, so every instance shares it; only doAuthenticate's WtApiRequest uses this policy,
     * and all other requests use retryPolicy below.
     */
    private static DefaultRetryPolicy authRetryPolicy = new SingleAttemptPolicy();

    /**
     * Used by the polling, confirmation, Mobile Connect and remote-config requests. It is the same
     * policy type as authRetryPolicy, so both give one attempt.
     */
    private static DefaultRetryPolicy retryPolicy = new SingleAttemptPolicy();

    /**
     * A timeout ends the request at once, leaving the shared policy's timeout and retry count as
     * they were for the next request.
     */
    private static final class SingleAttemptPolicy extends DefaultRetryPolicy {
        SingleAttemptPolicy() {
            // Initial timeout 3 * 1000 = 3000 ms, zero retries, backoff multiplier 2.0. Because
            // retry rethrows at once, the multiplier never grows the timeout.
            super(3 * 1000, 0, 2.0F);
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            // Rethrowing makes Volley hand the VolleyError to the request's error listener instead
            // of sending the request again.
            throw error;
        }
    }
    /**
     * Created lazily by getRequestQueue and never reset, so it outlives any one instance; the
     * static getRemoteConfig needs it to exist already.
     */
    private static RequestQueue requestQueue = null;
    /**
     * Written only by setRemoteConfig when no error came back; static, so all instances see the
     * same value.
     */
    private static Jwt remoteConfig = null;
    private Context context;
    private LowLevelAuthenticationConfiguration configuration;
    /**
     * Raw list; the notify methods cast each entry to LowLevelMobileConnectAvailableListener, and
     * only addMobileConnectAvailableListener puts entries in.
     */
    private ArrayList mobileConnectListeners;
    /**
     * Raw list cast to LowLevelAuthenticationListener when notified; filled only through
     * addListener, which rejects null and duplicate listeners.
     */
    private ArrayList authenticationListeners;
    private List<LowLevelConfirmationAuthenticationListener> confirmationListeners;
    private LowLevelAuthenticationCPListener certificatePinningListener;

    /**
     * Set by notifyAuthenticationSuccess and cleared by every removal, disconnect and sign-out
     * path that matches its identifier, so getCurrentIdentity never returns an identity removed
     * through this class.
     */
    private LowLevelAuthenticationIdentityImpl currentIdentity;
    /**
     * Created on first use by a scheduling method; new Handler() binds to the calling thread's
     * Looper, so that first call must happen on a thread that has one.
     */
    private Handler handler;
    /**
     * Polling data for the running Mobile Connect flow; the posted runnables read it when they
     * fire, so setting it to null makes every pending poll do nothing.
     */
    private MobileConnectPollingData pollingState;
    /**
     * When true on API 23 and above, stored identities with no matching SSO identity are removed
     * and hidden by shouldHideStoredIdentity.
     */
    private boolean syncStoredIdentities;

    public LowLevelAuthenticationUsingVolley(final Context context, final LowLevelAuthenticationConfiguration configuration) {
        // Writes the static field through this; after the first construction getRequestQueue
        // returns the existing queue, so a later instance's context is not used for it.
        this.requestQueue = getRequestQueue(context);
        this.context = context;
        this.configuration = configuration;
        this.authenticationListeners = new ArrayList();
        this.mobileConnectListeners = new ArrayList();
        this.confirmationListeners = new ArrayList();
        this.currentIdentity = null;
        this.certificatePinningListener = null;
        // Syncing starts enabled; setSyncStoredIdentitiesWithSsoIdentities turns it off.
        this.syncStoredIdentities = true;
    }

    /**
     * Synchronized so two constructors running at once cannot create two queues; the application
     * context keeps the queue from holding an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Only an INVALIDCREDENTIALS error with a message is refined: parseErrorCodes reads the server
     * XML, and a recognised code picks a more specific error. Every other error, and any message
     * the parser rejects, is returned unchanged.
     */
    private LowLevelAuthenticationApiErrorData translateErrorData(LowLevelAuthenticationApiErrorData error) {
        LowLevelAuthenticationApiErrorData result = error;

        // A null message skips parsing, because parseErrorCodes would call indexOf on it.
        if (error.getType().equals(LowLevelAuthenticationApiErrorData.INVALIDCREDENTIALS.getType())
                && error.get_message() != null) {
            String[] messageArray = parseErrorCodes(error.get_message());
            if (messageArray != null) {
                String errorCode = messageArray[0];
                String errorMessage = messageArray[1];

                // Example: an error element with code 221 and no lostlocation parses to
                // {"BLACK_LISTED", "BLACK_LISTED"}, giving BLACKLISTED with message
                // "BLACK_LISTED".
                if (errorCode.equals("BLACK_LISTED")) {
                    result = LowLevelAuthenticationApiErrorData.BLACKLISTED;
                } else if (errorCode.equals("TEMPORARY_PWD_EXPIRED")) {
                    result = LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD;
                    result.set_message(errorCode);
                    return result;
                } else if (errorCode.equals("NOT_COMPLIANT")) {
                    result = LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT;
                } else {
                    // parseErrorCodes only produces four codes, so this branch is reached only for
                    // TEMPORARY_PWD, from code 1010.
                    result = LowLevelAuthenticationApiErrorData.TEMPORARYPASSWORD;
                }
                // The chosen error is one of the static constants, and its message is overwritten
                // here with the parsed lostlocation text or the code.
                result.set_message(errorMessage);
            }
        }

        return result;
    }

    /**
     * Posts one verify request for the confirmation flow after pollingInterval seconds, built from
     * pollingState's path, context id and the value from getCooses. Each call posts a single poll;
     * resumeConfirmationPolling posts the next one using the period.
     */
    private void schedulePoolingConfirmation(int pollingInterval, final String requestId) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(new Runnable() {
            public void run() {
                // Checked when the runnable fires, not when it is posted, so a cancel between the
                // two turns the poll into a no-op.
                if (pollingState != null) {
                    VerifyParams params = new VerifyParams(configuration, pollingState.getPath(),
                            pollingState.getContextId(), pollingState.getCooses());

                    AuthResponseHandler authenticationHandler = new AuthResponseHandler(
                            LowLevelAuthenticationUsingVolley.this, requestId);
                    JsonObjectRequest request = new VerifyRequest(params,
                            authenticationHandler, authenticationHandler);
                    // The tag is the caller's id, "mcConfirmAuthenticatePoolingId" from both
                    // confirmation callers, so requestQueue.cancelAll with that tag drops a queued
                    // poll.
                    request.setTag(requestId);
                    request.setRetryPolicy(retryPolicy);
                    requestQueue.add(request);
                }
            }
        }, pollingInterval * 1000L);
    }

    /**
     * Posts one Mobile Connect authentication poll after pollingInterval seconds, re-sending a
     * signed request to pollingState's path with MOBILE_CONNECT origin. The long-cookie flag and
     * login stored in pollingState are handed to the listener, together with the enforcement type
     * of the flow.
     */
    private void schedulePoolingAuthentication(int pollingInterval, final String requestId, final LowLevelEnforcementType enforcementType) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(new Runnable() {
            public void run() {
                if (pollingState != null) {
                    AuthOrigin authOrigin = new AuthOrigin(AuthOrigin.MOBILE_CONNECT);

                    // The settings resolve the request URL from the polling path; the cookie
                    // domain for the listener is derived from that same URL.
                    RequestSettings settings = new RequestSettings(context, configuration,
                            authOrigin, pollingState.getPath());
                    AuthenticationResponseListener2 listener =
                            new AuthenticationResponseListener2(
                                    LowLevelAuthenticationUsingVolley.this,
                                    configuration,
                                    authOrigin,
                                    HostResolver.helper.getCookieDomain(settings.getUrl()),
                                    pollingState.getLongCookie(),
                                    null,
                                    pollingState.getLogin(),
                                    requestId,
                                    enforcementType);
                    JsonObjectRequest request = new SignedJsonRequest(
                            settings, listener, listener);
                    // Tagged "mcAuthenticatePoolingId" by both callers, which is the tag
                    // mobileConnectCancel cancels.
                    request.setTag(requestId);
                    request.setRetryPolicy(retryPolicy);
                    requestQueue.add(request);
                }
            }
        }, pollingInterval * 1000);
    }

    /**
     * Builds and sends the WT API login request shared by password, fingerprint, Livebox, stored,
     * SSO and force-update logins. forceUpdateIdentity must be non-null; every caller here passes
     * a new or looked-up identity. The identity supplies either a cookie string or its USSO token,
     * and LoginResponseListener receives the settings needed to finish the login.
     */
    private void doAuthenticate(final String requestId, AuthOrigin authOrigin, boolean implicit,
                                boolean discover, String userGivenLogin, String msisdn,
                                String email, String password,
                                LowLevelAuthenticationIdentityImpl forceUpdateIdentity,
                                boolean sendUserGivenLoginOnError, boolean performForceUpdate,
                                final LowLevelEnforcementType enforcementType) {

        StringBuffer cookieBuffer = new StringBuffer();
        String cookieString = null;

        // Force update sends only "name=value", e.g. name c and value v give "c=v".
        if (performForceUpdate) {
            cookieString = cookieBuffer.append(
                    forceUpdateIdentity.getCookieName() + "="
                            + forceUpdateIdentity.getCookieValue()).toString();
        } else if (forceUpdateIdentity.getUssoToken() == null
                && (forceUpdateIdentity.getCookieValue() != null)
                && (forceUpdateIdentity.getCookieExpiryDate() != null)) {

            // Appending in this order gives, for name c, value v, domain .d, expiry E and path /:
            // "c=v; Domain=.d; Expires=E; Path=/". Only the last toString result matters, since
            // each step rebuilds the full buffer.
            cookieString = cookieBuffer.append(
                    forceUpdateIdentity.getCookieName() + "="
                            + forceUpdateIdentity.getCookieValue()).toString();
            cookieString = cookieBuffer.append(";").toString();
            cookieString = cookieBuffer.append(" Domain=" +
                    forceUpdateIdentity.getCookieDomain()).toString();
            cookieString = cookieBuffer.append(";").toString();
            cookieString = cookieBuffer.append(
                    " Expires=" + forceUpdateIdentity.getCookieExpiryDate()).toString();
            cookieString = cookieBuffer.append(";").toString();
            cookieString = cookieBuffer.append(
                    " Path=" + forceUpdateIdentity.getCookiePath()).toString();
        }

        final AuthParams authparams;

        // Both enforced types count as enforced mode; none or any other value does not.
        boolean enforcedMode = enforcementType == LowLevelEnforcementType.enforcednocookie
                || enforcementType == LowLevelEnforcementType.enforcedwithcookie;

        // In enforced mode discovery is forced off, and during a force update the USSO token is
        // left out so that only the cookie identifies the user.
        authparams =
                new AuthParams(context, configuration, authOrigin, implicit,
                        enforcedMode ? false : discover,
                        msisdn, email, password,
                        cookieString, performForceUpdate ? null : forceUpdateIdentity.getUssoToken(),
                        performForceUpdate, enforcementType);

        // The login reported to the listener is taken in priority order: the login as typed, then
        // the MSISDN, then the email.
        String localUserGivenLoginToSend = null;
        if (userGivenLogin != null) {
            localUserGivenLoginToSend = userGivenLogin;
        } else if (msisdn != null) {
            localUserGivenLoginToSend = msisdn;
        } else if (email != null) {
            localUserGivenLoginToSend = email;
        }

        String userPendingLogin = null;
        // Only when this flag is set does the listener get the password argument as the pending
        // login; on fingerprint logins that argument holds the stored fingerprint value.
        if (sendUserGivenLoginOnError) {
            userPendingLogin = password;
        }

        LoginResponseListener listener = new LoginResponseListener(
                this,
                requestId, configuration, authOrigin,
                authparams.getCookieDomain(),
                discover, localUserGivenLoginToSend,
                forceUpdateIdentity,
                userPendingLogin,
                enforcementType);
        // Errors go to an ErrorReporter for the same request id, the same path used by the early
        // failures in the public methods.
        WtApiRequest request =
                new WtApiRequest(authparams, listener,
                        new ErrorReporter(this, requestId));
        request.setTag(requestId);
        request.setRetryPolicy(authRetryPolicy);
        // Unlike the other requests, login requests pass through executeRequest so certificate
        // pinning is installed before sending.
        executeRequest(requestId, request);
    }

    /**
     * Installs the certificate-pinning trust manager with the current pinning listener before
     * queuing. If installing throws for any reason, the request is not queued and the caller gets
     * CERTIFICATEISSUE carrying the exception message.
     */
    private void executeRequest(final String requestId, WtApiRequest request) {
        try {
            CertificatePinningTrustManager.Companion.install(context,
                    certificatePinningListener);
        } catch (Exception e) {
            LowLevelAuthenticationApiErrorData sslErrorData =
                    LowLevelAuthenticationApiErrorData.CERTIFICATEISSUE;
            sslErrorData.set_message(e.getMessage());
            (new ErrorReporter(this, requestId)).finishWithError(sslErrorData);
            return;
        }
        requestQueue.add(request);
    }

    /**
     * Shared password and fingerprint entry. The email flag decides whether the login goes out as
     * email or as MSISDN, and a fresh identity for the configured platform stands in for
     * forceUpdateIdentity, so it has no cookie or token to send.
     */
    private void authenticate(String requestId, boolean implicit,
                              String userGivenLogin,
                              boolean email, String password,
                              boolean sendUserGivenLoginOnError,
                              LowLevelEnforcementType enforcementType) {

        LowLevelAuthenticationIdentityImpl identity =
                new LowLevelAuthenticationIdentityImpl(
                        configuration.getLowLevelAuthenticationPlatform().name());
        AuthOrigin origin = new AuthOrigin(AuthOrigin.PASSWORD);

        String msisdn = null;
        String emailaddress = null;
        if (email) {
            emailaddress = userGivenLogin;
        } else {
            // Spaces are removed only from the MSISDN field: "06 12 34" becomes "061234", while
            // userGivenLogin keeps its spaces for reporting.
            msisdn = userGivenLogin.replaceAll(" ", "");
        }

        // The value received as implicit is passed in doAuthenticate's discover position, and
        // doAuthenticate's implicit argument is false.
        doAuthenticate(requestId, origin, false, implicit, userGivenLogin, msisdn, emailaddress,
                password, identity,
                sendUserGivenLoginOnError, false, enforcementType);
    }

    /**
     * Extracts a {code, message} pair from a WT API error body, or returns null. The body must
     * contain "<WTResponse" and exactly one error element whose code child has one of four values;
     * the lostlocation child text becomes the message, or the code string when it is absent.
     */
    private String[] parseErrorCodes(String response) {
        String code = null;
        String message = null;
        String[] result = null;

        try {
            // Any text before the WTResponse tag is cut off before parsing.
            int index = response.indexOf("<WTResponse");
            if (index != -1) {
                response = response.substring(index);
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                try {
                    // refuse DTDs so that no external entity gets resolved
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // parser without this feature
                }
                // Together with the refused DOCTYPE, entity references are kept unexpanded in the
                // parsed tree.
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                InputSource is = new InputSource(new StringReader(response));
                Document doc = db.parse(is);

                NodeList resultNodeList = doc.getDocumentElement().getElementsByTagName("error");
                // Zero error elements, or more than one, leave result null.
                if (resultNodeList != null && resultNodeList.getLength() == 1) {
                    Node e = resultNodeList.item(0);

                    if (e != null) {
                        boolean codeValid = false;
                        NodeList entities = e.getChildNodes();
                        for (int i = 0; i < entities.getLength(); i++) {
                            Node item = entities.item(i);
                            if ("lostlocation".equals(item.getNodeName())) {
                                // A lostlocation element with no child makes getFirstChild return
                                // null; the NullPointerException is caught below and the method
                                // returns null.
                                message = item.getFirstChild().getNodeValue();
                            }

                            // Unknown code values leave codeValid false, so a lostlocation text
                            // alone never produces a result.
                            if ("code".equals(item.getNodeName())) {
                                if ("1010".equals(item.getFirstChild().getNodeValue())) {
                                    codeValid = true;
                                    code = "TEMPORARY_PWD";
                                } else if ("1020".equals(item.getFirstChild().getNodeValue())) {
                                    codeValid = true;
                                    code = "TEMPORARY_PWD_EXPIRED";
                                } else if ("1030".equals(item.getFirstChild().getNodeValue())) {
                                    codeValid = true;
                                    code = "NOT_COMPLIANT";
                                } else if ("221".equals(item.getFirstChild().getNodeValue())) {
                                    codeValid = true;
                                    code = "BLACK_LISTED";
                                }
                            }
                        }

                        // If several code children appear, the last matching one wins because each
                        // match overwrites code.
                        if (codeValid) {
                            if (message == null) {
                                // Example: code 1030 with no lostlocation gives {"NOT_COMPLIANT",
                                // "NOT_COMPLIANT"}.
                                message = code;
                            }
                            result = new String[]{code, message};
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Hides, and deletes, a stored identity that has no SSO counterpart. This only happens with
     * sync on, API 23 or higher and fingerprint not enabled. The SSO store is searched by the
     * identifier hash, and when nothing is found the stored identity is removed. Getters that call
     * this can therefore remove data.
     */
    private boolean shouldHideStoredIdentity(String identityId) {
        boolean shouldHide = false;
        if (syncStoredIdentities && Build.VERSION.SDK_INT >= 23) {
            if (!SsoProviderUris.isFingerPrintEnabled(context)) {
                LowLevelAuthenticationIdentityImpl identity =
                        (LowLevelAuthenticationIdentityImpl) LowLevelSsoIdentityHandler.Companion.getIdentityByHash(identityId,
                                context, configuration.getLowLevelAuthenticationPlatform().name());
                // A missing SSO identity also clears currentIdentity when it has the same
                // identifier, so it does not keep pointing at a removed entry.
                if (identity == null) {
                    if (currentIdentity != null
                            && currentIdentity.getIdentifier().equals(identityId)) {
                        currentIdentity = null;
                    }

                    // The result of the removal is what this returns, so false is returned when
                    // nothing was removed.
                    shouldHide = LowLevelIdentityStore.Companion.removeIdentity(identityId,
                            context, configuration);
                }
            }
        }

        return shouldHide;
    }

    /**
     * Static and uses the static queue, so it needs at least one constructed instance, or
     * requestQueue is still null. The instance passed in is handed to the JwtResponseHandler along
     * with the default JWT tag used as request id.
     */
    public static void getRemoteConfig(LowLevelAuthenticationUsingVolley object, LowLevelAuthenticationConfiguration config) {
        String requestId = Jwt.Companion.defaultTag();
        RemoteConfigUrl remoteConfigUrl = new RemoteConfigUrl(config);
        JwtResponseHandler JwtResponseHandler = new JwtResponseHandler(object, requestId);
        JsonObjectRequest remoteConfigRequest = new RemoteConfigRequest(remoteConfigUrl, JwtResponseHandler, JwtResponseHandler);
        remoteConfigRequest.setTag(requestId);
        remoteConfigRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(remoteConfigRequest);
    }

    /**
     * Re-arms authentication polling after a poll, using the period instead of the initial delay;
     * nothing is posted once pollingState was cleared by mobileConnectCancel.
     */
    protected void resumeAuthenticationPolling(LowLevelEnforcementType enforcementType) {
        if (pollingState != null) {
            schedulePoolingAuthentication(pollingState.getPeriod(), "mcAuthenticatePoolingId", enforcementType);
        }
    }

    /**
     * Marks the identity restorable and starts its timer before storing it. The last-identity
     * marker is reset first, then the identity is written through the identity store.
     */
    protected void storeAuthenticatedIdentity(LowLevelAuthenticationIdentityImpl identity) {
        identity.setRestorable(true);
        identity.setStartTimer();
        LowLevelIdentityStore.Companion.resetLastIdentity(context);
        LowLevelIdentityStore.Companion.storeIdentity(context, configuration, identity);
    }

    protected void notifyConfirmationError(String requestId,
                                           LowLevelAuthenticationApiErrorData error) {
        // Notifying from a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException on the live list.
        List<LowLevelConfirmationAuthenticationListener> copy;
        copy = new ArrayList<>();
        copy.addAll(confirmationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            copy.get(i).confirmationAuthentError(error);
        }
    }

    protected void notifyMobileConnectUnavailable(String requestId, LowLevelMobileConnectErrorData error) {
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(mobileConnectListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            ((LowLevelMobileConnectAvailableListener) copy.get(i)).onMobileConnectUnAvailable(requestId, error);
        }
    }

    /**
     * currentIdentity is set before listeners run, so a listener that calls getCurrentIdentity
     * sees the identity that just succeeded.
     */
    protected void notifyAuthenticationSuccess(String requestId, LowLevelAuthenticationIdentityImpl identity) {
        currentIdentity = identity;
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(authenticationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            ((LowLevelAuthenticationListener) copy.get(i)).onAuthenticationSuccess(requestId);
        }
    }

    protected void notifyMobileConnectAuthentError(String requestId,
                                                   MobileConnectErrorDataImpl error) {
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(mobileConnectListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            ((LowLevelMobileConnectAvailableListener) copy.get(i)).onMobileConnectAuthentError(requestId, error);
        }
    }

    protected void notifyConfirmationMethod(String requestId, MobileConnectErrorDataImpl error,
                                            ConfirmationAuthMethodData data) {
        List<LowLevelConfirmationAuthenticationListener> copy;

        copy = new ArrayList<>();
        copy.addAll(confirmationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            copy.get(i).onConfirmationAuthentMethod(error, data);
        }
    }

    protected void notifyConfirmationMobileConnect(String requestId,
                                                   MobileConnectErrorDataImpl error,
                                                   String message) {
        List<LowLevelConfirmationAuthenticationListener> copy;

        copy = new ArrayList<>();
        copy.addAll(confirmationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            copy.get(i).confirmationAuthentMobileConnectAuthent(error, message);
        }
    }

    /**
     * Stores the polling data, then posts the first confirmation poll after its initial delay in
     * seconds; later polls use the period through resumeConfirmationPolling.
     */
    protected void startConfirmationPolling(String requestId, MobileConnectPollingData data) {
        pollingState = data;
        schedulePoolingConfirmation(data.getDelay(), "mcConfirmAuthenticatePoolingId");
    }

    /**
     * Listeners are told the flow started before polling begins. The first authentication poll
     * then waits data.getDelay() seconds, and later ones use the period through
     * resumeAuthenticationPolling.
     */
    protected void notifyMobileConnectAuthentStart(String requestId, MobileConnectPollingData data,
                                                   LowLevelEnforcementType enforcementType) {
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(mobileConnectListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            ((LowLevelMobileConnectAvailableListener) copy.get(i)).onMobileConnectAuthentStart(requestId, data);
        }
        pollingState = data;
        schedulePoolingAuthentication(data.getDelay(), "mcAuthenticatePoolingId", enforcementType);
    }

    protected void notifyMobileConnectAvailable(String requestId, String operator) {
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(mobileConnectListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            ((LowLevelMobileConnectAvailableListener) copy.get(i)).onMobileConnectAvailable(requestId, operator);
        }
    }

    /**
     * Removes any fingerprint stored under the MSISDN and the two alternate keys, then stores the
     * new one under the MSISDN, so only that key holds the fingerprint afterwards.
     */
    protected void clearStoredFingerPrintData(String msisdn,
                                              String fingerPrint,
                                              String alternateKey,
                                              String alternateKey2) {
        FingerPrintStore.removeFingerPrint(msisdn, context, configuration.getCountryCode());
        FingerPrintStore.removeFingerPrint(alternateKey, context, configuration.getCountryCode());
        FingerPrintStore.removeFingerPrint(alternateKey2, context, configuration.getCountryCode());

        FingerPrintStore.storeFingerPrint(msisdn, fingerPrint, context, configuration.getCountryCode());
    }

    @Override
    public void addConfirmationListener(LowLevelConfirmationAuthenticationListener listener) {
        // Null listeners and ones already registered are ignored, so each listener is notified at
        // most once per event.
        if (listener == null || this.confirmationListeners == null
                || this.confirmationListeners.contains(listener)) {
            return;
        }
        this.confirmationListeners.add(listener);
    }

    /**
     * Only addListener and removeListener are synchronized; the notify methods copy the list
     * without taking this lock.
     */
    @Override
    public synchronized void addListener(LowLevelAuthenticationListener listener) {
        if (listener == null || this.authenticationListeners == null
                || this.authenticationListeners.contains(listener)) {
            return;
        }
        this.authenticationListeners.add(listener);
    }

    @Override
    public void addMobileConnectAvailableListener(LowLevelMobileConnectAvailableListener listener) {
        if (listener == null || this.mobileConnectListeners == null
                || this.mobileConnectListeners.contains(listener)) {
            return;
        }
        this.mobileConnectListeners.add(listener);
    }

    @Override
    public void authenticateImplicitlyWithLiveBoxCollective(String requestId, boolean discoverSSO) {
        // Livebox login is only tried when the active network is Wi-Fi; a missing
        // ConnectivityManager or no active network counts as not on Wi-Fi.
        boolean isOnWifi = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            if (connectivityManager.getActiveNetworkInfo() != null) {
                if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                    isOnWifi = true;
                }
            }
        }
        if (isOnWifi) {
            LowLevelAuthenticationIdentityImpl identity =
                    new LowLevelAuthenticationIdentityImpl(
                            configuration.getLowLevelAuthenticationPlatform().name());
            AuthOrigin origin = new AuthOrigin(AuthOrigin.LIVEBOX);

            // No login, MSISDN, email or password is sent, and enforcement is none, so the request
            // relies on the Livebox origin and the discover flag.
            doAuthenticate(requestId, origin, false, discoverSSO, null, null, null, null, identity, false, false, LowLevelEnforcementType.none);
        } else {
            // Off Wi-Fi the caller gets NOTREACHABLE through the error path instead of a network
            // request.
            LowLevelAuthenticationApiErrorData errorData =
                    LowLevelAuthenticationApiErrorData.NOTREACHABLE;
            errorData.set_message("implicit livebox authentication only available on wifi network");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        }
    }

    @Override
    public void authenticateWithEmailAndFingerPrint(String requestId, boolean discoverSSO, String accountEmail, LowLevelEnforcementType enforcementType) {
        // A null provider means no SSO provider app is available for fingerprint logins, and the
        // login fails before any request.
        String provider = SsoProviderUris.getProvider(context);

        if (provider == null) {
            LowLevelAuthenticationApiErrorData errorData =
                    LowLevelAuthenticationApiErrorData.NOLOCALUSERSTORAGE;
            errorData.set_message("no sso provider with fingerprint for this account");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        } else {
            // The fingerprint is looked up by email and the configured country code and then sent
            // as the password, with sendUserGivenLoginOnError set to true.
            String fingerPrintValue = FingerPrintStore.getFingerPrint(accountEmail, context, configuration.getCountryCode());
            if (fingerPrintValue != null) {
                authenticate(requestId, discoverSSO, accountEmail, true, fingerPrintValue, true, enforcementType);
            } else {
                LowLevelAuthenticationApiErrorData errorData =
                        LowLevelAuthenticationApiErrorData.NOAUTHENTICATEDUSER;
                errorData.set_message("no fingerprint registred for this account");
                (new ErrorReporter(this, requestId)).finishWithError(errorData);
            }
        }
    }

    @Override
    public void authenticateWithEmailAndPassword(String requestId, boolean discoverSSO,
                                                 String email, String password,
                                                 boolean sendUserGivenLoginOnError, LowLevelEnforcementType enforcementType) {
        authenticate(requestId, discoverSSO, email, true, password,
                sendUserGivenLoginOnError, enforcementType);
    }

    @Override
    public void authenticateWithLastStoredIdentity(String requestId) {
        // getLastStoredIdentity may return null for a hidden identity, and in that case the lookup
        // may also have removed it.
        LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl) getLastStoredIdentity();
        if (identity != null) {
            // Re-login is implicit with discovery on, and the origin recorded in the stored
            // identity is reused so the request matches how that identity first logged in.
            doAuthenticate(requestId, new AuthOrigin(identity.getOrigin()),
                    true, true, null, null, null, null, identity, false, false, LowLevelEnforcementType.none);
        } else {
            LowLevelAuthenticationApiErrorData errorData =
                    LowLevelAuthenticationApiErrorData.USERNOTFOUNDINSHAREDSTORAGE;
            errorData.set_message("Unable to authenticate with last stored identity, no stored identity available");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        }
    }

    @Override
    public void authenticateWithMsisdnAndFingerPrint(String requestId, boolean discoverSSO, String msisdn, LowLevelEnforcementType enforcementType) {
        // Same flow as the email fingerprint login, keyed by MSISDN, and authenticate removes
        // spaces from the MSISDN.
        String provider = SsoProviderUris.getProvider(context);

        if (provider == null) {
            LowLevelAuthenticationApiErrorData errorData =
                    LowLevelAuthenticationApiErrorData.NOLOCALUSERSTORAGE;
            errorData.set_message("no sso provider with fingerprint for this account");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        } else {
            String fingerPrintValue = FingerPrintStore.getFingerPrint(msisdn, context, configuration.getCountryCode());
            if (fingerPrintValue != null) {
                authenticate(requestId, discoverSSO, msisdn, false, fingerPrintValue, true, enforcementType);
            } else {
                LowLevelAuthenticationApiErrorData errorData =
                        LowLevelAuthenticationApiErrorData.NOAUTHENTICATEDUSER;
                errorData.set_message("no fingerprint registred for this account");
                (new ErrorReporter(this, requestId)).finishWithError(errorData);
            }
        }
    }

    @Override
    public void authenticateWithMsisdnAndPassword(String requestId, boolean discoverSSO, String msisdn,
                                                  String password, boolean sendUserGivenLoginOnError, LowLevelEnforcementType enforcementType) {
        authenticate(requestId, discoverSSO, msisdn, false, password,
                sendUserGivenLoginOnError, enforcementType);
    }

    @Override
    public void authenticateWithSsoIdentity(String identityId, String requestId) {
        // The SSO store is searched by phone or email for the configured platform; the id is also
        // sent as the login as typed.
        LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl) LowLevelSsoIdentityHandler.Companion.getIdentityByTelOrEmail(identityId, context, configuration.getLowLevelAuthenticationPlatform().name());
        if (identity != null) {
            doAuthenticate(requestId, new AuthOrigin(identity.getOrigin()), true, true, identityId, null, null, null, identity, false, false, LowLevelEnforcementType.none);
        } else {
            LowLevelAuthenticationApiErrorData errorData = LowLevelAuthenticationApiErrorData.USERNOTFOUNDINSHAREDSTORAGE;
            errorData.set_message("Unable to authenticate with sso identity, identity not found");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        }
    }

    @Override
    public void authenticateWithStoredIdentity(String identityId, String requestId) {
        // getStoredIdentity may hide and remove the identity, in which case
        // USERNOTFOUNDINSHAREDSTORAGE is reported.
        LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl) getStoredIdentity(identityId);
        if (identity != null) {
            doAuthenticate(requestId, new AuthOrigin(identity.getOrigin()), true, true, null, null, null, null, identity, false, false, LowLevelEnforcementType.none);
        } else {
            LowLevelAuthenticationApiErrorData errorData = LowLevelAuthenticationApiErrorData.USERNOTFOUNDINSHAREDSTORAGE;
            errorData.set_message("Unable to authenticate with stored identity, identity not found");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        }
    }

    /**
     * translateErrorData runs once per listener, so each listener receives the same refined error
     * constant.
     */
    protected void notifyAuthenticationFailure(String requestId, LowLevelAuthenticationApiErrorData error) {
        ArrayList copy;
        copy = new ArrayList();
        copy.addAll(authenticationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            LowLevelAuthenticationListener item = (LowLevelAuthenticationListener) copy.get(i);
            item.onAuthenticationFailure(requestId, translateErrorData(error));
        }
    }

    /**
     * Posts the next confirmation poll after the period, unless polling was stopped by clearing
     * pollingState.
     */
    protected void resumeConfirmationPolling() {
        if (pollingState != null) {
            schedulePoolingConfirmation(pollingState.getPeriod(), "mcConfirmAuthenticatePoolingId");
        }
    }

    protected void notifyConfirmationSuccess(String requestId) {
        List<LowLevelConfirmationAuthenticationListener> copy;
        copy = new ArrayList<>();
        copy.addAll(confirmationListeners);
        for (int i = 0, size = copy.size(); i < size; i++) {
            copy.get(i).confirmationAuthentSuccess();
        }
    }

    @Override
    public void cancelOngoingAuthenticationRequest(String requestId) {
        requestQueue.cancelAll(requestId);
    }

    /**
     * requestId goes into the request parameters, while authentificationId is the Volley tag and
     * the id the handler reports under, so cancellation uses authentificationId.
     */
    @Override
    public void confirmationAuthentMethod(String method,
                                          String requestId,
                                          String authentificationId) {
        ConfirmationMethodParams params =
                new ConfirmationMethodParams(configuration, requestId, method);
        AuthenticationResponseHandler authenticationHandler =
                new AuthenticationResponseHandler(this, authentificationId);
        JsonObjectRequest request =
                new ConfirmationMethodRequest(params, authenticationHandler,
                        authenticationHandler);
        request.setTag(authentificationId);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public void confirmationByMobileConnect(String method,
                                            String requestId,
                                            String authentificationId) {

        // The polling listener gets the same params, so it can build the follow-up requests of the
        // confirmation flow.
        RequestParams params = new RequestParams(configuration, requestId, method);
        PollingResponseListener listener =
                new PollingResponseListener(this, params, authentificationId);
        JsonObjectRequest request = new AuthenticationRequest(params, listener, listener);
        request.setTag(authentificationId);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public void confirmationCancel() {

    }

    @Override
    public void confirmationPassword(String confirmPwd,
                                     String requestId,
                                     String password,
                                     String authentificationId) {
        // The confirmation password and the password both travel in the params; the handler
        // reports under authentificationId.
        PasswordVerifyParams params =
                new PasswordVerifyParams(configuration, requestId, confirmPwd, password);
        VolleyResponseHandler handler = new VolleyResponseHandler(this, authentificationId);
        JsonObjectRequest request = new PasswordRequest(params, handler, handler);
        request.setTag(authentificationId);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    /**
     * The cast requires the identity passed in to be this package's implementation type.
     */
    @Override
    public void forceUpdate(String requestId, LowLevelAuthenticationIdentity identity) {
        if (identity != null) {
            // Discovery is on only when a visible stored identity exists for the login; that
            // lookup may itself hide and remove it.
            boolean discoverSso = getStoredIdentity(identity.getUserGivenLogin()) != null;
            // performForceUpdate is true, so doAuthenticate sends just "name=value" from the
            // identity and no USSO token.
            doAuthenticate(requestId, new AuthOrigin(identity.getOrigin()), false, discoverSso, identity.getUserGivenLogin(), null, null, null, (LowLevelAuthenticationIdentityImpl) identity, false, true, LowLevelEnforcementType.none);
        } else {
            LowLevelAuthenticationApiErrorData errorData =
                    LowLevelAuthenticationApiErrorData.FORCEUPDATEFAILED;
            errorData.set_message("Unable to update identity, no identity provided");
            (new ErrorReporter(this, requestId)).finishWithError(errorData);
        }
    }

    /**
     * return the currently autenticated identity
     *
     * @return the currently autenticated identity
     */
    @Override
    public LowLevelAuthenticationIdentity getCurrentIdentity() {
        return currentIdentity;
    }

    @Override
    public String[] getEmailsOrTelsOfSsoIdentities() {
        // Read straight from the SSO handler, with no sync filtering.
        return LowLevelSsoIdentityHandler.Companion.getUserGivenLogins(context, configuration);
    }

    @Override
    public String[] getEmailsOrTelsOfStoredIdentities() {
        // Each stored login is kept only if shouldHideStoredIdentity lets it through, and that
        // check can remove identities from the store.
        String[] storedIdentities = LowLevelIdentityStore.Companion.getStoredLogins(context, configuration);
        String[] result = null;

        if (storedIdentities != null) {
            List<String> visibleStoredIds = new ArrayList<String>();
            for (int index = 0, size = storedIdentities.length; index < size; index++) {
                String tmp = storedIdentities[index];
                LowLevelAuthenticationIdentityImpl storedIdentity = (LowLevelAuthenticationIdentityImpl)
                        LowLevelIdentityStore.Companion.getIdentityByLogin(tmp, context, configuration.getCountryCode());
                if (!shouldHideStoredIdentity(storedIdentity.getIdentifier())) {
                    visibleStoredIds.add(tmp);
                }
            }

            // Returns null rather than an empty array when the store has no logins or all of them
            // were hidden.
            if (!visibleStoredIds.isEmpty()) {
                String[] tmpArray = new String[]{};
                // The empty array only supplies the element type; toArray allocates one of the
                // right size.
                result = visibleStoredIds.toArray(tmpArray);
            }
        }

        return result;
    }

    @Override
    public LowLevelAuthenticationIdentity getLastStoredIdentity() {
        // The last identity is returned only if it survives the sync check; a hidden one becomes
        // null.
        LowLevelAuthenticationIdentityImpl lastId = LowLevelIdentityStore.Companion.getLastIdentity(context);
        if (lastId != null && shouldHideStoredIdentity(lastId.getIdentifier())) {
            lastId = null;
        }
        return lastId;
    }

    @Override
    public String getLowLevelApiVersion() {
        // "all" is returned only when no configuration was given.
        String version = "all";
        if (configuration != null) {
            version = configuration.getLowLevelApiVersion();
        }
        return version;
    }

    @Override
    public String getSsoAdditonalInfo(String userGivenLogin) {
        // Returns the additional info of the first SSO entry whose login equals the argument
        // exactly, or null when there is none or the handler returns null.
        SsoUserGivenLogin[] usersList = LowLevelSsoIdentityHandler.Companion.getSsoUserGivenLogins(context, configuration);
        String result = null;

        if (usersList != null) {
            boolean found = false;
            for (int index = 0; !found && index < usersList.length; index++) {
                SsoUserGivenLogin val = usersList[index];
                if (val.getUserGivenLogin().equals(userGivenLogin)) {
                    result = val.getAdditionalInfo();
                    found = true;
                }
            }
        }

        return result;
    }

    @Override
    public LowLevelAuthenticationIdentity getStoredIdentity(String identityId) {
        // Lookup by login and country code; a hidden identity is returned as null.
        LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl) LowLevelIdentityStore.Companion.getIdentityByLogin(identityId, context, configuration.getCountryCode());
        if (identity != null && shouldHideStoredIdentity(identity.getIdentifier())) {
            identity = null;
        }

        return identity;
    }

    @Override
    public String getUserAgent(Context context) {
        return HostResolver.helper.buildUserAgent(context);
    }

    @Override
    public SsoUserGivenLogin[] getUserGivenLoginsOfSsoIdentities() {
        return LowLevelSsoIdentityHandler.Companion.getSsoUserGivenLogins(context, configuration);
    }

    @Override
    public boolean isFingerPrintAvailable(String userGivenLogin) {
        // Delegates to the fingerprint store with the whole configuration.
        return FingerPrintStore.hasFingerPrint(userGivenLogin, context, configuration);
    }

    /**
     * On API 23 and above, a login counts as connected when its SSO identity has a non-empty USSO
     * token. That identity is found by phone or email, or through the identifier of a stored
     * identity for that login. Below API 23 the stored identity's cookie value decides.
     */
    @Override
    public boolean isSsoConnected(String login) {
        boolean userConnectedFlag = true;
        if (Build.VERSION.SDK_INT >= 23) {
            LowLevelAuthenticationIdentityImpl identity =
                    (LowLevelAuthenticationIdentityImpl) LowLevelSsoIdentityHandler.Companion.getIdentityByTelOrEmail(login, context, configuration.getLowLevelAuthenticationPlatform().name());

            if (identity == null) {
                LowLevelAuthenticationIdentityImpl legacyIdentity =
                        (LowLevelAuthenticationIdentityImpl) LowLevelIdentityStore.Companion.getIdentityByLogin(login, context, configuration.getLowLevelAuthenticationPlatform().name());
                if (legacyIdentity != null && legacyIdentity.getIdentifier() != null) {
                    identity =
                            (LowLevelAuthenticationIdentityImpl) LowLevelSsoIdentityHandler.Companion.getIdentityByHash(legacyIdentity.getIdentifier(), context, configuration.getLowLevelAuthenticationPlatform().name());
                }
            }

            // A missing identity and a null or empty token both give false.
            if (identity == null || TextUtils.isEmpty(identity.getUssoToken())) {
                userConnectedFlag = false;
            }
        } else {
            LowLevelAuthenticationIdentityImpl identity =
                    (LowLevelAuthenticationIdentityImpl) LowLevelIdentityStore.Companion.getIdentityByLogin(login, context, configuration.getCountryCode());
            // Below API 23 no SSO lookup is made, so only the stored cookie value counts.
            if (identity == null || TextUtils.isEmpty(identity.getCookieValue())) {
                userConnectedFlag = false;
            }
        }

        return userConnectedFlag;
    }

    @Override
    public void mobileConnectAuhentication(String msisdn,
                                           String serviceName,
                                           boolean longCookie,
                                           boolean isEmail,
                                           String requestId,
                                           LowLevelEnforcementType enforcementType) {
        // Starts a Mobile Connect login. The listener receives the enforcement type so that
        // polling, started through notifyMobileConnectAuthentStart, keeps the same mode.
        AuthOrigin authOrigin = new AuthOrigin(AuthOrigin.MOBILE_CONNECT);
        boolean enforcedMode = enforcementType == LowLevelEnforcementType.enforcednocookie
                || enforcementType == LowLevelEnforcementType.enforcedwithcookie;
        MobileConnectParams params =
                new MobileConnectParams(context, configuration, authOrigin, msisdn, serviceName, isEmail ? "email" : "msisdn", enforcedMode ? false : longCookie, enforcementType);
        AuthenticationResponseListener listener =
                new AuthenticationResponseListener(this, requestId, enforcementType);
        JsonObjectRequest request = new LoginJsonRequest(params, listener, listener);
        request.setTag(requestId);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public void mobileConnectAvailable(String url,
                                       Boolean isEmail,
                                       String requestId) {

        // The URL given by the caller is passed into the params along with the login type; replies
        // go to a BaseResponseListener under requestId.
        AvailabilityParams params = new AvailabilityParams(context,
                configuration, url, isEmail ? "email" : "msisdn");
        BaseResponseListener listener = new BaseResponseListener(this, requestId);
        JsonObjectRequest request = new AvailabilityRequest(params, listener, listener);
        request.setTag(requestId);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    /**
     * Stops Mobile Connect authentication. Clearing pollingState makes posted polls do nothing,
     * queued requests tagged "mcAuthenticatePoolingId" are cancelled, and all Mobile Connect
     * listeners are dropped, so callers must add them again for the next flow.
     */
    @Override
    public void mobileConnectCancel() {
        pollingState = null;
        requestQueue.cancelAll("mcAuthenticatePoolingId");
        if (mobileConnectListeners != null) {
            mobileConnectListeners.clear();
        }
    }

    @Override
    public void removeConfirmationListener(LowLevelConfirmationAuthenticationListener listener) {
        // Removal of an unregistered listener leaves the list unchanged.
        if (listener == null || this.confirmationListeners == null) {
            return;
        }
        this.confirmationListeners.remove(listener);
    }

    @Override
    public void removeFingerPrintAccount(String login) {
        FingerPrintStore.removeFingerPrint(login, context, configuration.getCountryCode());
    }

    @Override
    public synchronized void removeListener(LowLevelAuthenticationListener listener) {
        // An empty list returns early, so remove is only reached when there is something to
        // remove.
        if (listener == null || this.authenticationListeners.size() <= 0) {
            return;
        }
        this.authenticationListeners.remove(listener);
    }

    @Override
    public void removeMobileConnectAvailableListener(LowLevelMobileConnectAvailableListener listener) {
        // Same early return as removeListener, without the synchronization.
        if (listener == null || this.mobileConnectListeners.size() <= 0) {
            return;
        }
        this.mobileConnectListeners.remove(listener);
    }

    /**
     * Removes the stored identity first and then the SSO entry; only the SSO removal decides the
     * return value.
     */
    @Override
    public boolean removeSsoIdentity(String userGivenLogin) {
        removeStoredIdentity(userGivenLogin);
        boolean result = LowLevelSsoIdentityHandler.Companion.removeIdentityByTelOrEmail(userGivenLogin, context, configuration.getCountryCode());
        return result;
    }

    @Override
    public boolean removeStoredIdentity(String identityId) {
        // The identity is looked up in the stored identities first and in the SSO identities
        // second. Either way only the stored entry with that identifier is removed, and false is
        // returned when no identifier was found.
        boolean removed = false;
        LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl)
                LowLevelIdentityStore.Companion.getIdentityByLogin(identityId, context, configuration.getCountryCode());

        if (identity == null) {
            identity = (LowLevelAuthenticationIdentityImpl)
                    LowLevelSsoIdentityHandler.Companion.getIdentityByTelOrEmail(identityId, context, configuration.getCountryCode());
        }

        if (identity != null && identity.getIdentifier() != null) {
            // currentIdentity is cleared first when it is the identity being removed.
            if (currentIdentity != null
                    && currentIdentity.getIdentifier().equals(identity.getIdentifier())) {
                currentIdentity = null;
            }
            removed = LowLevelIdentityStore.Companion.removeIdentity(identity.getIdentifier(), context, configuration);
        }
        return removed;
    }

    @Override
    public void setCertificatePinningListener(final LowLevelAuthenticationCPListener listener) {
        // Read by executeRequest at each login, so a new listener applies from the next login
        // request on.
        certificatePinningListener = listener;
    }

    @Override
    public void setNewCookieValueForIdentity(LowLevelAuthenticationIdentity identity,
                                             String newCookieValue) {
        // Both the stored record and the passed-in object get the new value; a null cookie or
        // identity changes nothing.
        if ((newCookieValue != null) && (identity != null)) {
            LowLevelIdentityStore.Companion.updateCookieValue(context, ((LowLevelAuthenticationIdentityImpl) identity).getIdentifier(), newCookieValue);
            ((LowLevelAuthenticationIdentityImpl) identity).setCookieValue(newCookieValue);
        }
    }

    public void setRemoteConfig(String requestId, JwtResponseHandler.RemoteCongigErrorData error, Jwt response) {
        // Both values are printed whatever the outcome.
        System.out.println("remote config error:" + error);
        System.out.println("remote config response:" + response);
        // Only a response that came with no error replaces the shared remoteConfig; an error keeps
        // the previous value.
        if (error == null) {
            remoteConfig = response;
        }
    }

    /**
     * The SSO identity is looked up by phone or email before the stored identity. On API 23 and
     * above the stored identity is removed and the SSO identity disconnected. Below API 23 the
     * stored identity is kept, but its cookie value is set to null and the last-identity marker is
     * reset.
     */
    @Override
    public void setSsoDisconnected(String userGivenLogin) {
        if (userGivenLogin != null) {
            LowLevelAuthenticationIdentityImpl identity = (LowLevelAuthenticationIdentityImpl)
                    LowLevelSsoIdentityHandler.Companion.getIdentityByTelOrEmail(userGivenLogin, context, configuration.getCountryCode());

            if (identity == null) {
                identity = (LowLevelAuthenticationIdentityImpl)
                        LowLevelIdentityStore.Companion.getIdentityByLogin(userGivenLogin, context, configuration.getCountryCode());
            }

            if (identity != null && identity.getIdentifier() != null) {
                if (currentIdentity != null
                        && currentIdentity.getIdentifier().equals(identity.getIdentifier())) {
                    currentIdentity = null;
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    LowLevelIdentityStore.Companion.removeIdentity(identity.getIdentifier(),
                            context, configuration);
                    LowLevelSsoIdentityHandler.Companion.disconnectIdentity(userGivenLogin, context, configuration);
                } else {
                    LowLevelIdentityStore.Companion.updateCookieValue(context, identity.getIdentifier(), null);
                    LowLevelIdentityStore.Companion.resetLastIdentity(context);
                }
            }
        }
    }

    @Override
    public void setSyncStoredIdentitiesWithSsoIdentities(boolean enabled) {
        // Read by shouldHideStoredIdentity each time, so the change applies from the next lookup
        // on.
        syncStoredIdentities = enabled;
    }

    @Override
    public void shutdownAndReleaseCurrentAuthenticationSession() {
        // Only the in-memory identity is dropped; stored and SSO identities are left as they are.
        currentIdentity = null;
    }

    @Override
    public boolean signOutAndRemoveLastStoredIdentity() {
        // Clears the last stored identity and the current one, and returns true whatever the store
        // call did.
        LowLevelIdentityStore.Companion.removeLastIdentity(context, configuration);
        currentIdentity = null;
        return true;
    }


}
