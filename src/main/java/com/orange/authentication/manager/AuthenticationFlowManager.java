/*
 * Coordinates one sign-in attempt between the low-level network client and the caller's listener,
 * and turns backend outcomes into dialogs, listener callbacks, analytics events and error reports.
 * The constructors all funnel into initialize, which creates a per-manager low-level client.
 * Dialog-showing, non-mobile-connect managers, and those built by getInstance, become the static
 * shared instance that cancelAllRequests tears down. On success, onAuthenticationSuccess resolves
 * the login from the stored identity, then processAuthentication either opens the fingerprint
 * enrolment dialog or calls notifySuccess, which may hand off to a configured extra process whose
 * result returns through onExtraProcessSuccess or onExtraProcessFail. Static state shared across
 * managers holds the last error text, the identity and a one-day encrypted password cache.
 */
package com.orange.authentication.manager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.orange.authentication.lowLevelApi.api.LowLeveLMobileConnectPollingData;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationListener;
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener;
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData;
import com.orange.authentication.lowLevelApi.api.LowLevelUtils;
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiExtraProcess;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiExtraProcessListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures;
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData;
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener;
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl;
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen;
import com.orange.authentication.manager.ui.AnalyticsEvent;
import com.orange.authentication.manager.ui.AuthReporter;
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker;
import com.orange.authentication.manager.ui.ButtonStyles;
import com.orange.authentication.manager.ui.ErrorReporter;
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment;
import com.orange.authentication.manager.ui.fragment.TemporaryPasswordDialogFragment;
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * This object is intended to be the interface between the orange authentication API and the client
 * application calling it (managing the UI if necessary etc...)
 *
 */
public class AuthenticationFlowManager implements
        LowLevelAuthenticationListener,
        LowLevelMobileConnectAvailableListener,
        ClientAuthenticationApiExtraProcessListener {

//c'est cet object qu'il faut reseter pour la deconnexion/connexion

    private boolean ssoEnabled;
    /**
     * True for the two UI constructors and false for the headless one; updateListener and
     * clearListeners also reset it to false. It decides whether warnings are shown as dialogs,
     * whether initialize registers the shared instance, and which branch notifySuccess takes.
     */
    private boolean showDialog;
    private boolean fingerprintEnabled;
    /**
     * Starts true in initialize and is cleared the first time onMobileConnectAuthentStart adds
     * this manager as a listener on the low-level client, so the manager is never added twice.
     */
    private boolean pendingRegistration;
    /**
     * Set from the caller's flag by authenticateWithPassword and forced to true by
     * authenticateWithCipher; while true, processAuthentication never offers fingerprint
     * enrolment.
     */
    private boolean usePassword;
    /**
     * Device-lock flag from the last authenticate call; it selects the enforcement type sent with
     * the login and, when true, also suppresses fingerprint enrolment.
     */
    private boolean withDeviceLock;

    private ClientAuthenticationApiConfigurationImpl settings;

    /**
     * Caller's callback for the current attempt. clearListeners nulls it after a success or an
     * extra-process failure, and notifySuccess treats a null field as an attempt that has already
     * ended and returns without notifying.
     */
    private ClientAuthenticationApiListener listener;

    /**
     * Non-null only when built by the mobile connect constructor. It keeps the manager out of the
     * shared slot, routes mobile connect errors to per-code screen states, and stops the
     * temporary-password dialog from opening.
     */
    private MobileConnetAvailableApiListener mobileConnectListener;

    private Context context;

    /**
     * Login handed to the password and fingerprint login calls, used to remove the stored
     * fingerprint account on failure and formatted into the contract-unavailable title;
     * getInstance builds its manager with a null login.
     */
    private String login;

    private boolean rememberLogin;

    /**
     * Optional views from the login screen; on temporary or non-compliant password errors the
     * field is emptied and the button hidden, and a non-empty field is one of the preconditions
     * for fingerprint enrolment.
     */
    private Button loginButton;
    private EditText loginField;

    /**
     * Low-level client created by initialize for this manager only; cancelAllRequests reaches it
     * through the shared instance.
     */
    private LowLevelAuthenticationUsingVolley volley;

    /**
     * Dialog currently shown by this manager, either the waiting dialog or a warning from
     * processAuthentication; dismissLoadingDialog closes it and drops the reference.
     */
    private WasSimpleDialogFragment loadingDialog;

    /**
     * Static and shared by every manager: this ciphertext, secretKey and cacheTime together form
     * the password cache, and every clearing path resets all three at once.
     */
    private static byte[] encryptedPassword;
    /**
     * Millisecond timestamp of the last successful encryption; 0 marks an empty cache, and
     * decryptPassword only returns a value while the cache is less than one day old.
     */
    private static Long cacheTime = 0L;
    /**
     * AES key for encryptedPassword; a new key replaces it on each encryptPassword call, so only
     * the latest ciphertext can be decrypted.
     */
    private static SecretKey secretKey = null;

    /**
     * Last localized error text produced by showError or showAirplaneModeError;
     * onAuthenticationSuccess resets it to null, and getErrorMessage exposes it.
     */
    protected static String errorMessage = null;
    /**
     * Sign-in method name attached to both the success and failure analytics events; starts as
     * autre.
     */
    protected static ClientAuthenticationApiAnalyticsEvent.EventMethode eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.autre;
    /**
     * Account identifier read when masking the failure analytics value and passed to the error
     * reporter with most error reports.
     */
    protected static String identifier = null;

    /**
     * Identity copied from the low-level client by onAuthenticationSuccess; getUserLogin and
     * onExtraProcessSuccess dereference it, so they need a successful authentication to have run
     * first.
     */
    private static LowLevelAuthenticationIdentity identity = null;
    /**
     * Shared manager used by getInstance and cancelAllRequests; written only through the
     * synchronized setInstance.
     */
    private static AuthenticationFlowManager instance = null;

    /**
     * Constructor dedicated to mobile connect.
     */
    public AuthenticationFlowManager(ClientAuthenticationApiConfigurationImpl settings, Context context, ClientAuthenticationApiListener listener, MobileConnetAvailableApiListener mobileConnectListener, String login, boolean ssoEnabled, boolean rememberLogin) {
        // Shows dialogs but, because mobileConnectListener is passed, initialize does not make it
        // the shared instance; it has no login views and fingerprint is disabled.
        initialize(true, listener, mobileConnectListener, context, login, null, null, rememberLogin, false, settings, ssoEnabled);
    }

    /**
     * Login-screen constructor: it shows dialogs and has no mobile connect listener, so initialize
     * registers it as the shared instance.
     */
    public AuthenticationFlowManager(ClientAuthenticationApiConfigurationImpl settings, Context context, ClientAuthenticationApiListener listener, boolean ssoEnabled, String login, EditText loginField, Button loginButton, boolean rememberLogin, boolean fingerprintEnabled) {
        initialize(true, listener, null, context, login, loginField, loginButton, rememberLogin, fingerprintEnabled, settings, ssoEnabled);
    }

    /**
     * Headless constructor: showDialog is false and rememberLogin is forced true, so initialize
     * does not register it; getInstance stores it in the shared slot itself.
     */
    public AuthenticationFlowManager(ClientAuthenticationApiConfigurationImpl settings, String login, Context context, ClientAuthenticationApiListener listener, boolean ssoEnabled) {
        initialize(false, listener, null, context, login, null, null, true, false, settings, ssoEnabled);
    }

    /**
     * Maps the device-lock flag to an enforcement level: false gives none, and true gives
     * enforcedwithcookie or enforcednocookie depending on whether the configuration has cookie
     * enforcement.
     */
    private LowLevelEnforcementType getEnforcementType(Boolean enforce, ClientAuthenticationApiConfigurationImpl settings) {
        LowLevelEnforcementType enforcement = LowLevelEnforcementType.none;

        if (enforce == true) {
            enforcement = (settings.hasEnforcementWithCookie()) ? LowLevelEnforcementType.enforcedwithcookie : LowLevelEnforcementType.enforcednocookie;
        }

        return enforcement;
    }

    /**
     * Lazily creates a headless manager on the first call. Later calls reuse whatever shared
     * instance exists, even one made by the login-screen constructor, and only swap in the new
     * context and listener.
     */
    protected static AuthenticationFlowManager getInstance(ClientAuthenticationApiConfigurationImpl settings, Context context, ClientAuthenticationApiListener listener, boolean ssoEnabled) {
        if (instance == null) {
            setInstance(new AuthenticationFlowManager(settings, null, context, listener, ssoEnabled));
        } else {
            instance.updateListener(context, listener);
        }

        return instance;
    }

    /**
     * Reusing the shared instance also turns dialogs off, so errors reach only the listener from
     * then on.
     */
    private void updateListener(Context context, ClientAuthenticationApiListener listener) {
        this.listener = listener;
        this.context = context;
        this.showDialog = false;
    }

//after a request failure the listener is notified or an alert message is shown
    static void showError(Context context, boolean showLoading, ClientAuthenticationApiListener listener, int stringId, boolean orangeDesign, ClientAuthenticationApiErrorData clientAuthenticationApiErrorData) {
        // Resolves the message from the string id; only the empty-login string takes an argument,
        // which is the configured account type.
        AuthenticationFlowManager.errorMessage = (stringId == R.string.wass_login_error_empty_login) ?
                context.getString(stringId, ClientAuthenticationApiImplTwoScreen.getConfiguration().getAccountType())
                : context.getString(stringId);

        // A failure while notifying or showing the dialog, such as a context that is not an
        // AppCompatActivity, is logged and the error still gets reported below.
        try {
            // Whatever showLoading is, a non-null listener always receives the message; the
            // warning dialog appears only when showLoading is true and there is no listener.
            if (!showLoading) {
                if (listener != null) {
                    listener.OnAuthenticationError(AuthenticationFlowManager.errorMessage);
                }
            } else {
                if (listener != null) {
                    listener.OnAuthenticationError(AuthenticationFlowManager.errorMessage);
                } else {
                    AlertDialogHelper.INSTANCE.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), WasSimpleDialogFragment.createWarning(context, AuthenticationFlowManager.errorMessage), "authenticate_with_pwd");
                }
            }
        } catch (Exception e) {
            Log.e("errorAfterRequest", e.getMessage());
        }

        // Copies the resolved text into the payload matching the error kind, skipping a null
        // payload; any kind other than the three named ones is treated as a user cancellation.
        if (clientAuthenticationApiErrorData.getTypeError() == ClientAuthenticationApiErrorData.TypeOfError.MC_ERROR) {
            if (clientAuthenticationApiErrorData.getMcError() != null) clientAuthenticationApiErrorData.getMcError().set_message(errorMessage);
        } else if (clientAuthenticationApiErrorData.getTypeError() == ClientAuthenticationApiErrorData.TypeOfError.WT_API_ERROR) {
            if (clientAuthenticationApiErrorData.getLowLevelError() != null) clientAuthenticationApiErrorData.getLowLevelError().set_message(errorMessage);
        } else if (clientAuthenticationApiErrorData.getTypeError() == ClientAuthenticationApiErrorData.TypeOfError.UI_ERROR) {
            if (clientAuthenticationApiErrorData.getHighLevelError() != null) clientAuthenticationApiErrorData.getHighLevelError().set_message(errorMessage);
        }  else {
            if (clientAuthenticationApiErrorData.getUserCancellation() != null) clientAuthenticationApiErrorData.getUserCancellation().set_message(errorMessage);
        }

        // Every showError call ends in the error reporter, using the static identifier.
        showErrorMessage(identifier, clientAuthenticationApiErrorData);
    }

//send error and failure log from authentication
    private void trackLowLevelError(LowLevelAuthenticationApiErrorData backendError) {
        //send analytics error Params
        if (backendError != null && (LowLevelAuthenticationApiErrorData.MISSINGPARAMETERINRESPONSE.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.NETWORKERROR.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.NOTREACHABLE.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.INVALIDCREDENTIALS.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.CHECKEDIDENTITYDONOTMATCH.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.CERTIFICATEISSUE.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.BLACKLISTED.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.TEMPORARYPASSWORD.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD.getType().equals(backendError.getType())
                || LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT.getType().equals(backendError.getType()))) {
            // Only the thirteen backend types listed above produce this backend-failure event;
            // others, such as the internal or force-update errors, produce none here, though
            // onAuthenticationFailure still logs its own failure event.
            AnalyticsEvent.Params params = new AnalyticsEvent.Params();

            //send messageLog
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.message.name(), backendError.getType());

            //send event
            AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.BackendKoEvent(params), context.getApplicationContext());
        }
    }

    /**
     * Synchronized so the identity written on a callback thread is published as a whole to readers
     * such as getUserLogin.
     */
    protected synchronized static void setIdentity(LowLevelAuthenticationIdentity identity) {
        AuthenticationFlowManager.identity = identity;
    }

    /**
     * Sends a backend-failure event whose message is "mc:" plus the mapped enum name; for example
     * code 2081 gives "mc:MC_TIME_OUT". A null error sends nothing.
     */
    private void trackMobileConnectError(LowLevelMobileConnectErrorData lowLevelMobileConnectErrorData) {
        if (lowLevelMobileConnectErrorData != null) {
            StringBuffer stringBuffer = new StringBuffer("mc:");

            ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData authenticationApiErrorData;

            // A "date_issue" message takes precedence over any code.
            if ("date_issue".equals(lowLevelMobileConnectErrorData.getMessage())) {
                authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DATE_ISSUE;
            } else {
                // Codes not listed fall to MC_OTHER, so a new backend code is still logged as
                // "mc:MC_OTHER".
                switch (lowLevelMobileConnectErrorData.getCode()) {
                    case 2080:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_CANCEL;
                        break;
                    case 2081:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_TIME_OUT;
                        break;
                    case 2073:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_BLOCK_ACCOUNT;
                        break;
                    case 2077:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_NEW_CODE_NOT_AVAILABLE;
                        break;
                    case 2079:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_SIM_CHANGED;
                        break;
                    case 2075:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DUPLICATE_AUTHENT;
                        break;
                    case 2074:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_MOBILE_UNAVAILABLE;
                        break;
                    case 2072:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_CONTRACT_UNAVAILABLE;
                        break;
                    case 2085:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_FIRST_CONNECT;
                        break;
                    default:
                        authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_OTHER;
                }
            }

            stringBuffer.append(authenticationApiErrorData.name());

            AnalyticsEvent.Params params = new AnalyticsEvent.Params();
            //send messageLog
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.message.name(), stringBuffer.toString());

            //send event
            AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.BackendKoEvent(params), context.getApplicationContext());
        }
    }
//Decides whether fingerprint authentication is launched or success is notified directly

    private void processAuthentication(ClientAuthenticationApiListener listener, String responseLogin, String identifier, String requestId) {
        //success, should we take control for fingerprint?
        try {
            // Enrolment is offered only when all hold: the request id check passes, a listener
            // exists, dialogs are on, the device can use biometrics, the login field has text,
            // fingerprint is enabled and neither the password nor device-lock flag is set. If any
            // fails, success is reported directly.
            if (requestId != "LiveBoxPuloRequestId" && listener != null && showDialog && BiometricSupport.BiometricSupportCompanion.canUseBiometrics(context) && loginField != null && loginField.getText() != null && loginField.getText().length() > 0 && fingerprintEnabled && !usePassword && !withDeviceLock) {
                // The dialog receives this manager, the identifier and the listener, so completing
                // the flow is handed over to it instead of notifySuccess being called here.
                FingerprintEnrollDialog.Companion.showFingerprintEnrollDialog(context, settings, this, identifier, listener, rememberLogin);
            } else {
                notifySuccess(responseLogin, listener, requestId);
            }
        } catch (Exception e) {
            // Any exception while deciding or notifying becomes an internal high-level error; the
            // warning dialog with the exception text is added only when dialogs are on.
            if (showDialog) {
                loadingDialog = WasSimpleDialogFragment.createWarning(context, context.getString(R.string.wass_password_error_other) + e.getMessage());
                AlertDialogHelper.INSTANCE.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), loadingDialog, "authenticate_with_pwd");
            }

            ClientAuthenticationApiErrorData.HighLevelError highLevelError = new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR);
            highLevelError.getHighLevelError().set_message(e.getMessage());
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.getValue());
            showErrorMessage(identifier, highLevelError);
        }
    }

    // Sets the shared instance
    private synchronized static void setInstance(AuthenticationFlowManager newInstance) {
        instance = newInstance;
    }

    /**
     * A null argument empties the cache; otherwise a fresh 256-bit AES key is generated, the UTF-8
     * bytes are encrypted and the timestamp is set. Any exception empties the whole cache so a key
     * and ciphertext from different calls never sit together.
     */
    protected static void encryptPassword(String plainData) {
        try {
            if (plainData != null) {
                byte[] key = new byte[32];
                SecureRandom secureRandom = new SecureRandom();
                secureRandom.nextBytes(key);

                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                // The generator is seeded with the SecureRandom instance, so every call produces a
                // new key and the previous ciphertext becomes unreadable.
                keyGenerator.init(256, secureRandom);

                secretKey = keyGenerator.generateKey();

                // decryptPassword uses the same "AES" transformation string, so both sides resolve
                // to the same provider mode and padding and the ciphertext round-trips.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);

                encryptedPassword = cipher.doFinal(plainData.getBytes(Charset.forName("UTF-8")));
                // Starts the one-day validity window checked by decryptPassword.
                cacheTime = System.currentTimeMillis();
            } else {
                secretKey = null;
                encryptedPassword = null;
                cacheTime = 0L;
            }
        } catch (Exception e) {
            secretKey = null;
            encryptedPassword = null;
            cacheTime = 0L;
        }
    }

    /**
     * Every error path in this class ends here, handing the typed error and the identifier to the
     * error reporter.
     */
    static void showErrorMessage(String identifier, ClientAuthenticationApiErrorData clientAuthenticationApiErrorData) {
        ErrorReporter.Companion.reportError(clientAuthenticationApiErrorData, identifier);
    }

    /**
     * Shared setup for all constructors; settings must be non-null because the low-level client
     * configuration is read from it at the end.
     */
    private void initialize(boolean showDialog, ClientAuthenticationApiListener listener, MobileConnetAvailableApiListener mobileConnectListener, Context context, String login, EditText loginField, Button loginButton, boolean rememberLogin, boolean fingerprintEnabled, ClientAuthenticationApiConfigurationImpl settings, boolean ssoEnabled) {
        this.showDialog = showDialog;

        // Only a dialog-showing manager without a mobile connect listener, that is one built by
        // the login-screen constructor, replaces the shared instance here.
        if (!showDialog || mobileConnectListener != null) {
            //This instance is not registered as the shared instance
        } else {
            setInstance(this);
        }

        this.listener = listener;
        this.mobileConnectListener = mobileConnectListener;
        this.context = context;
        this.login = login;
        this.loginField = loginField;
        this.loginButton = loginButton;
        this.rememberLogin = rememberLogin;
        this.fingerprintEnabled = fingerprintEnabled;
        this.settings = settings;
        this.ssoEnabled = ssoEnabled;
        // Arms the one-time listener registration done on the first mobile connect start.
        this.pendingRegistration = true;
        // Each manager gets its own low-level client, so requests started by one manager are only
        // cancelled through the shared instance's client.
        volley = new LowLevelAuthenticationUsingVolley(context, settings.getLowLevelAuthenticationConfiguration());
    }

//Returns either the login typed by the user or the one from the backend response (stored in the identity)

    protected static String getUserLogin() {
        // Requires identity to be set by a prior success. A user-given login that is a phone
        // number for the configured country is converted to international form, another user-given
        // login is returned as typed, and with no user-given login the identity's msisdn is
        // converted.
        String countryCode = ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader();
        String userlogin;
        if (identity.getUserGivenLogin() != null) {
            if (LowLevelUtils.Companion.isMsisdn(identity.getUserGivenLogin(), countryCode)) {
                userlogin = LowLevelUtils.Companion.phoneNumberToInternationalMsisdn(identity.getUserGivenLogin(), ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader());
            } else {
                userlogin = identity.getUserGivenLogin();
            }
        } else {
            userlogin = LowLevelUtils.Companion.phoneNumberToInternationalMsisdn(identity.getMsisdn(), ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader());
        }
        return userlogin;
    }

    /**
     * Does not call any listener: it only stores the airplane-mode text, flags the tracker and
     * reports the error without an identifier.
     */
    public static void showAirplaneModeError(Context context) {
        errorMessage = context.getString(R.string.wass_dialog_airplane_message);

        ClientAuthenticationApiErrorData.HighLevelError highLevelError = new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.AIRPLANEMODE);
        highLevelError.getHighLevelError().set_message(errorMessage);
        AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isAirplaneMode.getValue());
        showErrorMessage(null, highLevelError);
    }

//Getters
    public static LowLevelAuthenticationIdentity getIdentity() {
        return identity;
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns null once the cache is empty or stale: after encryption at time t, a read at t plus
     * 23 hours decrypts, while a read at t plus 25 hours returns null; an empty cache has
     * cacheTime 0 and always fails the age test.
     */
    private static String decryptPassword() {
        String password = null;
        if (System.currentTimeMillis() - cacheTime < DateUtils.DAY_IN_MILLIS && encryptedPassword != null && secretKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, secretKey);

                password = new String(cipher.doFinal(encryptedPassword), Charset.forName("UTF-8"));
            } catch (Exception e) {
                // A failed decryption empties the whole cache so later reads return null without
                // retrying.
                secretKey = null;
                encryptedPassword = null;
                cacheTime = 0L;
            }
        }
        return password;
    }

    /**
     * Public entry to the cached password; returns null under the same conditions as
     * decryptPassword.
     */
    public static String getPassword() {
        return decryptPassword();
    }

    /**
     * Removes the shared instance, which may be a different manager than this one, from this
     * manager's client; nothing happens when there is no shared instance.
     */
    private void removeVolleyListener() {
        if (volley != null && instance != null) {
            volley.removeListener(instance);
        }
    }

    /**
     * Cancels all ongoing requests and releases the shared instance
     */
    public static void cancelAllRequests() {
        // Cancels the six named requests on the shared instance's client, covering the password,
        // SSO or store, LiveBoxPulo and three mobile connect requests, then shuts the session
        // down.
        if (instance != null) {
            LowLevelAuthenticationUsingVolley volley = instance.getVolley();

            if (volley != null) {
                volley.cancelOngoingAuthenticationRequest("HighLevelRequestId");
                volley.cancelOngoingAuthenticationRequest("SsoOrStoreRequestId");
                volley.cancelOngoingAuthenticationRequest("LiveBoxPuloRequestId");
                volley.cancelOngoingAuthenticationRequest("mcAuthenticateId");
                volley.cancelOngoingAuthenticationRequest("mcAvailableId");
                volley.cancelOngoingAuthenticationRequest("mcAuthenticatePoolingId");
                volley.shutdownAndReleaseCurrentAuthenticationSession();
            }

            // After cancellation the shared manager stops receiving client callbacks and the
            // password cache is emptied.
            instance.removeVolleyListener();
            encryptPassword(null);
        }
        // Runs even with no shared instance, so after this call the next getInstance always builds
        // a fresh manager.
        setInstance(null);
    }

    /**
     * After this runs, notifySuccess returns early and error paths no longer call a listener, so a
     * late duplicate callback cannot notify the caller twice.
     */
    private void clearListeners() {
        AuthenticationFlowManager.this.showDialog = false;
        AuthenticationFlowManager.this.listener = null;
    }
    // Dismiss the waiting dialog
    protected void dismissLoadingDialog() {
        // Safe to call repeatedly; every callback calls it first, so any waiting dialog is closed
        // whatever the outcome.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    // Show the waiting dialog
    protected void showLoadingDialog(Context context) {
        // The context must be an AppCompatActivity because of the cast; a dialog already held in
        // loadingDialog is replaced without being dismissed.
        loadingDialog = WasSimpleDialogFragment.createWaiting(context.getString(R.string.wass_login_loading));
        AlertDialogHelper.INSTANCE.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), loadingDialog, "authenticate_with_pwd");
    }

    /**
     * Used to call listener to notify success
     */
    public void notifySuccess(String responseLogin, ClientAuthenticationApiListener listener, String request) {
        //notify success finally
        if (this.showDialog) {
            // In dialog mode the field only gates the call: the listener passed as the argument is
            // the one notified below.
            if (this.listener == null) {
                //we got what was cancelled in some other call nothing to do here
                return;
            }
        } else {
            // Headless mode runs the configured extra process first, except for HighLevelRequestId
            // and LiveBoxPulo requests; its outcome returns through onExtraProcessSuccess or
            // onExtraProcessFail on this manager.
            ClientAuthenticationApiExtraProcess extraProcess = ClientAuthenticationApiImplTwoScreen.getConfiguration().getExtraProcess();
            if (extraProcess != null && !"HighLevelRequestId".equals(request) && !"LiveBoxPuloRequestId".equals(request)) {
                // Copies captured by the anonymous Thread below.
                final AuthenticationFlowManager finalHandler = this;
                final ClientAuthenticationApiExtraProcess finalExportProcess = extraProcess;
                // The extra process runs off the calling thread, so it may block without holding
                // up the callback that reported success.
                new Thread() {
                    @Override
                    public void run() {
                        finalExportProcess.runExtraProcessOnAuthenticationSuccess(finalHandler);
                    }
                }.start();
                // Returns without notifying or clearing the listener; the extra-process callbacks
                // finish the attempt.
                return;
            }
            if (AuthenticationFlowManager.this.listener == null) {
                //we got what was cancelled in some other call nothing to do here
                return;
            }
        }
        // Notifies, then clears the listener and dialog flag so the attempt ends once.
        listener.OnAuthenticationSuccess(responseLogin);
        clearListeners();
    }

    /**
     * Authenticates with provided password.
     */
    public void authenticateWithPassword(String pwd, boolean isUsePassword, boolean isUseLock) {
        // The flags are stored before the login call so processAuthentication sees them when the
        // success callback arrives.
        this.usePassword = isUsePassword;
        this.withDeviceLock = isUseLock;

        // A null or empty password never reaches the network: it is reported as INVALID_PWD with
        // the empty-password message.
        if (!TextUtils.isEmpty(pwd)) {
            // Passes this manager as the handler, so the outcome arrives through
            // onAuthenticationSuccess or onAuthenticationFailure.
            AuthenticationFacade.Companion.loginWithPassword(listener, this, login, context, rememberLogin, getEnforcementType(isUseLock, settings), settings, pwd, fingerprintEnabled);
        } else {
            AuthenticationErrorHandler.Companion.handleAuthenticationError(context, listener, null, R.string.wass_password_error_empty_password, new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.INVALID_PWD), ClientAuthenticationApiTFFeatures.FeatureEventValue.isInvalidPwd.getValue(), this);
        }
    }

//Authenticates with fingerprint once a cipher is available

    public void authenticateWithCipher(Cipher cipher, boolean isUseLock) {
        // Forcing usePassword to true means a successful fingerprint login never reopens the
        // enrolment dialog.
        usePassword = true;
        this.withDeviceLock = isUseLock;

        // The cipher is only checked for null; the login call below does not receive it.
        if (cipher != null) {
            AuthenticationFacade.Companion.loginWithFingerPrint(listener, this, login, context, rememberLogin, getEnforcementType(isUseLock, settings), settings);
        } else {
            AuthenticationErrorHandler.Companion.handleAuthenticationError(context, listener, null, R.string.wass_password_error_empty_password, new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.INVALID_PWD), ClientAuthenticationApiTFFeatures.FeatureEventValue.isInvalidPwd.getValue(), this);
        }
    }

//returns the volley instance for this manager
    public LowLevelAuthenticationUsingVolley getVolley() {
        return volley;
    }

//All methods and actions needed to be triggered when the WT API call failed
    @Override
    public void onAuthenticationFailure(String request, LowLevelAuthenticationApiErrorData backendError) {
        // The steps run in a fixed order: close the waiting dialog, empty the password cache,
        // record the error type, log the failure event, then show a message chosen by type. A null
        // error or request throws inside the try and ends as an internal high-level error.
        try {
            dismissLoadingDialog();

            // Empties the password cache so getPassword never returns a password from a failed
            // attempt.
            encryptPassword(null);

            AuthenticationFeatureTracker.getInstance().setErrorFromType(backendError.getType());

            //event AuthFail
            AnalyticsEvent.Params params = new AnalyticsEvent.Params();
            // The identifier is masked before it goes into the analytics bundle.
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name(), AccountMasker.Companion.maskAccount(identifier));
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name(), eventMethod.name());
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.message.name(), backendError.getType());
            params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.status.name(), ClientAuthenticationApiAnalyticsEvent.EventAuthenticationStatus.error.name());
            AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.AuthErrorEvent(params), context.getApplicationContext());

            // A second, backend-failure event is added only for the types trackLowLevelError
            // lists.
            trackLowLevelError(backendError);

            // A failed HighLevelRequestId login removes the stored fingerprint account for this
            // login.
            if (request.equals("HighLevelRequestId")) {
                // Remove the stored fingerprint account when the request failed
                AuthenticationStorageHelper.Companion.removeFingerPrintAccount(settings, login, context);
            }
            //blacklisted
            if (LowLevelAuthenticationApiErrorData.BLACKLISTED.getType().equals(backendError.getType())) {
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.BLACK_LISTED, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_dialog_blacklisted_message, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            }
            // temporarypassword and expired and not compliant
            else if (LowLevelAuthenticationApiErrorData.TEMPORARYPASSWORD.getType().equals(backendError.getType()) || LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT.getType().equals(backendError.getType()) || LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD.getType().equals(backendError.getType())) {
                // Starts from the temporary-password case and message; an expired password
                // switches both, while a non-compliant password switches only the case and keeps
                // the temporary-password message.
                int typeMessageTemporaryPassword = TemporaryPasswordDialogFragment.CASE.TEMPORARY.getValue();
                int stringRALErrorId = R.string.wass_dialog_temporarypassword_message;
                if (LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD.getType().equalsIgnoreCase(backendError.getType())) {
                    typeMessageTemporaryPassword = TemporaryPasswordDialogFragment.CASE.EXPIRED.getValue();
                    stringRALErrorId = R.string.wass_dialog_temporarypasswordexpired_message;
                } else if (LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT.getType().equalsIgnoreCase(backendError.getType())) {
                    typeMessageTemporaryPassword = TemporaryPasswordDialogFragment.CASE.NOTCOMPLIANT.getValue();
                }

                // Clears the field bound as loginField so the rejected entry is not resubmitted.
                if (loginField != null) {
                    loginField.setText(""); //reset pwd
                }

                if (loginButton != null) {
                    loginButton.setVisibility(View.GONE);//hide button
                }

                // Exactly one of the three events matches, because this branch is entered only for
                // these three types.
                AnalyticsEvent.Params params2 = new AnalyticsEvent.Params();
                if (LowLevelAuthenticationApiErrorData.TEMPORARYPASSWORD.getType().equals(backendError.getType())) {
                    AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.MdpTemporaireEvent(params2), context.getApplicationContext());
                } else if (LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD.getType().equals(backendError.getType())) {
                    AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.MdpTemporaireExpireEvent(params2), context.getApplicationContext());
                } else if (LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT.getType().equals(backendError.getType())) {
                    AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.MdpNonConformiteCnilEvent(params2), context.getApplicationContext());
                }

                // Only a dialog-showing manager not built for mobile connect reports the error and
                // opens the temporary-password dialog with the backend's own message.
                if (showDialog && mobileConnectListener == null) { //If coming from  MC, there is no allowed identity to manage MDP
                    AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.TEMPORY_PASSWORD, backendError.getType(), context);

                    showErrorMessage(identifier, new ClientAuthenticationApiErrorData.LowLevelError(backendError));
                    TemporaryPasswordDialogFragment.Companion.newInstance(backendError.get_message(), settings.hasOrangeDesign(), ssoEnabled, login, typeMessageTemporaryPassword).show(context);
                } else { //no allowed identity managing MDP
                    // Other managers, including mobile connect ones, get the plain error message
                    // chosen above instead of the dialog.
                    AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                    showError(context, showDialog, listener, stringRALErrorId, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
                }
            }
            //maximumphonetimeoffsetoutdated
            else if (LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED.getType().equals(backendError.getType())) {
                // A phone time offset that is too large gets its own message.
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_dialog_phonetimeoffsetoutdated_message, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            }
            //missingparameterinresponse,badparameterinresponse,networkerror,notreachable,novalidbackendresponse,certificateissue,checkedIdentityDonotmatch
            else if (LowLevelAuthenticationApiErrorData.MISSINGPARAMETERINRESPONSE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.NETWORKERROR.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.NOTREACHABLE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.CERTIFICATEISSUE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.CHECKEDIDENTITYDONOTMATCH.getType().equals(backendError.getType())) {
                // Transport, response-format, certificate and identity-mismatch errors all share
                // the no-valid-backend-response message.
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_dialog_novalidbackendresponse_message, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            }
            //force update failed, no authenticated user, user not found in shared storage, no local storage
            else if (LowLevelAuthenticationApiErrorData.FORCEUPDATEFAILED.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.NOAUTHENTICATEDUSER.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.USERNOTFOUNDINSHAREDSTORAGE.getType().equals(backendError.getType())
                    || LowLevelAuthenticationApiErrorData.NOLOCALUSERSTORAGE.getType().equals(backendError.getType())) {
                // Missing local or shared identity and force-update failures share one message.
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_login_error_forceupdate_no_identity, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            } else if (LowLevelAuthenticationApiErrorData.LLINTERNALERROR.getType().equals(backendError.getType())) {
                // A low-level internal error is shown with the no-connectivity title string.
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_dialog_noconnectivity_title, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            } else {
                // Any type not matched above, including invalid credentials, gets the generic
                // invalid-password message.
                AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, backendError.getType(), context);

                showError(context, showDialog, listener, R.string.wass_password_error_invalid, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.LowLevelError(backendError));
            }
            // exception in onAuthentificationfailed
        } catch (Exception e) {
            // Any exception raised while handling the failure is reported as an internal
            // high-level error with the exception message.
            ClientAuthenticationApiErrorData.HighLevelError highLevelError = new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR);
            highLevelError.getHighLevelError().set_message(e.getMessage());
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.getValue());
            showErrorMessage(identifier, highLevelError);
        }
    }

//Called when the low level authentication succeeded

    @Override
    public void onAuthenticationSuccess(String request) {
        // Clears the last error text so getErrorMessage no longer reports a failure once a login
        // succeeds.
        errorMessage = null;

        dismissLoadingDialog();
        AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.SUCCESS, null, context);

        // With no client, or no identity from it, nothing further happens and the listener is
        // never notified.
        if (volley != null) {
            setIdentity(volley.getCurrentIdentity());

            String userLogin = "";
            Boolean isAlias = false;

            if (identity != null) {
                String responseLogin;
                // Two logins are derived: userLogin, in international form for phone numbers, goes
                // to analytics and becomes the identifier, while responseLogin, in local form for
                // phone numbers, is what the listener receives.
                if (identity.getUserGivenLogin() != null) {
                    if (LowLevelUtils.Companion.isMsisdn(identity.getUserGivenLogin(), settings.getCountryHeader())) {
                        userLogin = LowLevelUtils.Companion.phoneNumberToInternationalMsisdn(identity.getUserGivenLogin(), ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader());
                        responseLogin = LowLevelUtils.Companion.phoneNumberToLocale(settings.getCountryHeader(), identity.getUserGivenLogin());
                        isAlias = false;
                    } else {
                        userLogin = identity.getUserGivenLogin();
                        // A non-phone login that differs from the identity's email counts as an
                        // alias; analytics then records "alias" instead of the masked login.
                        isAlias = identity.getUserGivenLogin().equals(identity.getEmail()) ? false : true;
                        responseLogin = identity.getUserGivenLogin();
                    }
                } else {
                    // Without a user-given login the msisdn is used when it is a phone number for
                    // the country, otherwise the email.
                    if (LowLevelUtils.Companion.isMsisdn(identity.getMsisdn(), settings.getCountryHeader())) {
                        userLogin = LowLevelUtils.Companion.phoneNumberToInternationalMsisdn(identity.getMsisdn(), ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader());
                        responseLogin = LowLevelUtils.Companion.phoneNumberToLocale(settings.getCountryHeader(), identity.getMsisdn());
                        isAlias = false;
                    } else {
                        userLogin = identity.getEmail();
                        responseLogin = identity.getEmail();
                        isAlias = false;
                    }
                }

                //send event success login
                AnalyticsEvent.Params params = new AnalyticsEvent.Params();
                // Aliases are never logged, masked or not.
                if (isAlias) {
                    params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name(), ClientAuthenticationApiAnalyticsEvent.EventLoginType.alias.name());
                } else {
                    params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name(), AccountMasker.Companion.maskAccount(userLogin));
                }
                params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name(), eventMethod.name());
                // The fingerprint value records whether fingerprint was enabled for this manager,
                // not whether it was used.
                if (fingerprintEnabled) {
                    params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.empreinte.name(), ClientAuthenticationApiAnalyticsEvent.EventWidgetStatus.on.name());
                } else {
                    params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.empreinte.name(), ClientAuthenticationApiAnalyticsEvent.EventWidgetStatus.off.name());
                }
                params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.status.name(), ClientAuthenticationApiAnalyticsEvent.EventAuthenticationStatus.ok.name());
                AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.AuthSuccessEvent(params), context.getApplicationContext());

                // userLogin becomes the identifier passed on to the fingerprint dialog or to error
                // reporting.
                processAuthentication(listener, responseLogin, userLogin, request);
            }
        }
    }

    // Case of extra process failed
    @Override
    public void onExtraProcessFail(String message) {
        // The listener, if still present, gets the extra process's message and is cleared; the
        // error is reported even when no listener remains.
        if (listener != null) {
            listener.OnAuthenticationError(message);
            clearListeners();
        }

        ClientAuthenticationApiErrorData.HighLevelError highLevelError = new ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.EXTRAPROCESS);
        highLevelError.getHighLevelError().set_message(message);
        AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isExtraProcess.getValue());
        showErrorMessage(null, highLevelError);
    }

    /**
     * Used to receive callback for the extra process
     */
    @Override
    public void onExtraProcessSuccess() {
        // getUserLogin reads the identity stored by onAuthenticationSuccess before the extra
        // process was started, so the login comes from the backend response.
        if (listener != null) {
            listener.OnAuthenticationSuccess(getUserLogin());
            clearListeners();
        }
    }

    /**
     * Closes the dialog, logs analytics, then maps the failure: a date issue goes through
     * showError, and otherwise, only with a mobile connect listener, each code picks a title, a
     * tracker value and a screen state for the mobile connect screen.
     */
    @Override
    public void onMobileConnectAuthentError(String s, LowLevelMobileConnectErrorData lowLevelMobileConnectErrorData) {
        dismissLoadingDialog();

        trackMobileConnectError(lowLevelMobileConnectErrorData);

        //event McErreur
        AnalyticsEvent.Params params = new AnalyticsEvent.Params();
        // Unlike trackMobileConnectError, this line dereferences the error data, so a null error
        // cannot be handled here.
        params.getBundle().putString(ClientAuthenticationApiAnalyticsEvent.EventKey.item_name.name(), lowLevelMobileConnectErrorData.getMessage());
        AnalyticsEvent.Helper.trackEvent(new AnalyticsEvent.McErreurEvent(params), context.getApplicationContext());

        int code = lowLevelMobileConnectErrorData.getCode();

        // Starts as MC_OTHER carrying the backend message; without a mobile connect listener and
        // without a date issue it stays that way.
        ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_OTHER;
        authenticationApiErrorData.set_message(lowLevelMobileConnectErrorData.getMessage());

        // Date issues are checked before the code and take the showError path whether or not a
        // mobile connect listener exists.
        if ("date_issue".equals(lowLevelMobileConnectErrorData.getMessage())) {
            AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, context.getString(R.string.wass_dialog_phonetimeoffsetoutdated_message), context);

            authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DATE_ISSUE;

            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcDateIssue.getValue());
            showError(context, showDialog, listener, R.string.wass_dialog_phonetimeoffsetoutdated_message, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.MCError(authenticationApiErrorData));
        } else if (mobileConnectListener != null) {
            String title;

            // Each code maps to the same enum as trackMobileConnectError, so the logged name and
            // the reported error agree.
            switch (code) {
                case 2080:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_CANCEL;
                    title = context.getString(R.string.wass_mc_error_cancel_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcCancel.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_cancel_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2081:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_TIME_OUT;
                    title = context.getString(R.string.wass_mc_error_timeout_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcTimeOut.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_timeout_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2073:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_BLOCK_ACCOUNT;
                    title = context.getString(R.string.wass_mc_error_blocked_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcBlockAccount.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_blocked_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2077:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_NEW_CODE_NOT_AVAILABLE;
                    title = context.getString(R.string.wass_mc_error_newcode_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcNewCodeNotAvailable.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, title, R.string.wass_mc_error_newcode_message, ButtonStyles.Companion.getAlertIcon()));
                    break;
                case 2079:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_SIM_CHANGED;
                    title = context.getString(R.string.wass_mc_error_sim_changed_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcSimChanged.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_sim_changed_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2075:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DUPLICATE_AUTHENT;
                    title = context.getString(R.string.wass_mc_error_duplicate_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcDuplicateAuthent.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_duplicate_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2074:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_MOBILE_UNAVAILABLE;
                    title = context.getString(R.string.wass_mc_error_contract_unavailable_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcMobileUnavailable.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, title, R.string.wass_mc_error_contract_unavailable_message, ButtonStyles.Companion.getBlockedIcon()));
                    break;
                case 2072:
                    authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_CONTRACT_UNAVAILABLE;
                    // Only code 2072 formats the login into its title; code 2074 reads the same
                    // title string without formatting.
                    title = String.format(context.getString(R.string.wass_mc_error_contract_unavailable_title), login);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcContractUnavailable.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, title, R.string.wass_mc_error_contract_unavailable_message, ButtonStyles.Companion.getAlertIcon()));
                    break;
                // Unknown codes keep MC_OTHER with the backend message set above.
                default:
                    title = context.getString(R.string.wass_mc_error_other_title);
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcOther.getValue());
                    mobileConnectListener.authentError(new MobileConnectFragment.VisibilityData(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, title, R.string.wass_mc_error_other_message, ButtonStyles.Companion.getAlertIcon()));
                    break;
            }
        }
        // Runs on every path, so the reporter always receives the final mapped error for this
        // failure.
        showErrorMessage(identifier, new ClientAuthenticationApiErrorData.MCError(authenticationApiErrorData));
    }

    /**
     * Closes the dialog, registers this manager on its client once, then tells the mobile connect
     * listener the flow has started.
     */
    @Override
    public void onMobileConnectAuthentStart(String s, LowLeveLMobileConnectPollingData lowLeveLMobileConnectPollingData) {
        dismissLoadingDialog();

        // Without this registration, later client callbacks for the flow would not reach this
        // manager; the flag keeps it to a single add.
        if (pendingRegistration) {
            // Register this listener only once
            volley.addListener(this);
            pendingRegistration = false;
        }

        if (mobileConnectListener != null) {
            mobileConnectListener.started();
        }
    }

    /**
     * Closes the dialog and passes the msisdn to the mobile connect listener, if there is one.
     */
    @Override
    public void onMobileConnectAvailable(String s, String msisdn) {
        dismissLoadingDialog();

        if (mobileConnectListener != null) {
            mobileConnectListener.available(msisdn);
        }
    }

    /**
     * Closes the dialog and logs analytics; a date issue goes through showError, while other
     * errors reach the mobile connect listener only if it exists.
     */
    @Override
    public void onMobileConnectUnAvailable(String s, LowLevelMobileConnectErrorData lowLevelMobileConnectErrorData) {
        dismissLoadingDialog();

        trackMobileConnectError(lowLevelMobileConnectErrorData);

        if ("date_issue".equals(lowLevelMobileConnectErrorData.getMessage())) {
            AuthReporter.Companion.reportAuthEvent(AuthReporter.AuthEvent.DENY, context.getString(R.string.wass_dialog_phonetimeoffsetoutdated_message), context);

            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcDateIssue.getValue());
            showError(context, showDialog, listener, R.string.wass_dialog_phonetimeoffsetoutdated_message, settings.hasOrangeDesign(), new ClientAuthenticationApiErrorData.MCError(ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DATE_ISSUE));
        } else if (mobileConnectListener != null) {
            // Any code other than first connection is passed on as MC_OTHER carrying the backend
            // message, with no error report beyond the analytics event.
            ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_OTHER;
            authenticationApiErrorData.set_message(lowLevelMobileConnectErrorData.getMessage());

            //first connection
            if (lowLevelMobileConnectErrorData.getCode() == 2085) { //first connect
                authenticationApiErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_FIRST_CONNECT;
                // A first connection carries the configured forgotten URL as its location, so the
                // listener can send the user there.
                authenticationApiErrorData.set_location(settings.getForgottenUrl());
                authenticationApiErrorData.set_message(lowLevelMobileConnectErrorData.getMessage());

                AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isFirstConnect.getValue());
                showErrorMessage(identifier, new ClientAuthenticationApiErrorData.MCError(authenticationApiErrorData));
            }
            // The listener receives MC_OTHER or MC_FIRST_CONNECT, whichever was chosen above.
            mobileConnectListener.unavailable(authenticationApiErrorData);
        }
    }
}
