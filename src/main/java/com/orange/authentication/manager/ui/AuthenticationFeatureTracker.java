/*
 * Collects statistics about an authentication flow and sends them to a listener as a Bundle of
 * string values at fixed milestones. The statistics are counters, error and cancellation codes,
 * connection type, proxy, signing chain, accessibility, and typing and interaction timings, all
 * kept in one shared instance from getInstance. Flow code calls the record, counter and setter
 * methods as events happen, and the finish methods compute frequencies before calling a
 * notifyEndOf method. Each notifyEndOf method builds the bundle with buildFeatureBundle and passes
 * it to the listener held by ClientAuthenticationApiImplTwoScreen, then clears state at its own
 * scope. That scope is the error and connection state after a request, the counters after a
 * session, and the typing stats after each finishTypingPassword.
 */
package com.orange.authentication.manager.ui;

import android.content.Context;
import android.os.Bundle;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData;
import com.orange.authentication.lowLevelApi.api.LowLevelUtils;
import com.orange.authentication.manager.R;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeaturesListener;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeaturesType;
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen;

/**
 * Classe de suivi des caracteristiques de l'authentification
 */

public class AuthenticationFeatureTracker implements ClientAuthenticationApiTFFeatures {
    /**
     * Joins the parts of composite values such as a code followed by its detail text. It is static
     * and not final, so changing it affects every bundle built afterwards.
     */
    private static String separator = "_";
    /**
     * Default for httpSigningChain, so buildFeatureBundle finds length 0 and reports the
     * no-signature code instead of an empty concatenation.
     */
    private static final String[] emptySigningChain = new String[0];

    /**
     * Cleared by resetCumulatedCounters, so it describes the current session only.
     */
    private boolean endingAsAuthenticationSuccess;
    private String httpProxy;
    private boolean hasHttpProxy;
    private String httpUserAgent;
    private String[] httpSigningChain;
    private int typeOfConnexion;

    /**
     * Raw error text set through setStackTraceOfException. It is copied into the bundle only when
     * typeOfException equals Error_other; otherwise only the code is sent.
     */
    private String stackTraceOfException;
    /**
     * Holds either an error code mapped by setErrorFromType or a value given to
     * setUserCancelOrError. Every notifyEndOf method sets it back to noUserOrCancelError after
     * sending, so a value appears in the next notification only.
     */
    private int userCancelOrError;

    /**
     * The counters below are zeroed by resetCumulatedCounters at the end of a session.
     * nbCumulatedAuthenticationSuccess is the exception: only resetState clears it, so it keeps
     * counting across sessions.
     */
    private int nbCumulatedRequest;
    private int nbCumulatedAuthenticationSuccess;
    private int nbCumulatedPasswordChange;
    private int nbCumulatedTemporaryPasswordChange;
    private int nbCumulatedUserFP;
    private int nbCumulatedAuthenticationDeny;
    private int nbCumulatedUserBlackListed;
    private int nbCumulatedNsruAccountCreation;
    private int typeOfException;

    /**
     * Set to the default design value by resetState. buildFeatureBundle does not write it, so it
     * is exposed only through getTypeOfDesign.
     */
    private int typeOfDesign;
    private boolean hasAccessibility;

    /**
     * Totals are milliseconds summed from System.currentTimeMillis differences, and the LastTime
     * fields are the marks those differences start from. Frequencies are stored as events per
     * millisecond; the getters multiply them by 1000 to give events per second.
     */
    private long interactionLoggingTotal;
    private long interactionPasswordTotal;
    private int typingPasswordKeystrokes;
    private int interactionLoggingCount;
    private int interactionPasswordCount;
    private float typingPasswordFrequency;
    private float interactionLoggingFrequency;
    private float interactionPasswordFrequency;
    private long typingLoggingMark;
    private long typingLoggingTotal;
    private long typingPasswordTotal;
    private int typingLoggingCount;
    private float typingLoggingFrequency;
    private long interactionLoggingLastTime;
    private long typingPasswordLastTime;
    private long interactionPasswordLastTime;

    /**
     * Public and created lazily by getInstance. notifyListener always reads this instance, so data
     * set on any other AuthenticationFeatureTracker never reaches the listener.
     */
    public static AuthenticationFeatureTracker instance;

    /**
     * Converts the tracker's state to strings keyed by FeatureEvent names, turning booleans into
     * FeatureEventValue codes. For example, a proxy "p:8080" with connection code C gives
     * typeOfConnexion = C + "_" + the httpProxy_ON code + "_p:8080". Without a proxy it is C + "_"
     * + the httpProxy_OFF code.
     */
    private Bundle buildFeatureBundle(AuthenticationFeatureTracker authenticationFeatureTracker) {
        Bundle bundle = new Bundle();
        if (authenticationFeatureTracker.isEndingAsAuthenticationSuccess()) {
            bundle.putString(FeatureEvent.isEndingAsAuthenticationSuccess.toString(), Integer.toString(FeatureEventValue.isEndingAsAuthenticationSuccess_YES.getValue()));
        } else {
            bundle.putString(FeatureEvent.isEndingAsAuthenticationSuccess.toString(), Integer.toString(FeatureEventValue.isEndingAsAuthenticationSuccess_NO.getValue()));
        }
        bundle.putString(FeatureEvent.deviceId.toString(), authenticationFeatureTracker.getDeviceId());
        bundle.putString(FeatureEvent.userAgent.toString(), authenticationFeatureTracker.getHttpUserAgent());
        // The stack trace is appended only for Error_other. Codes set by mapErrorMessage,
        // including Exception_other, are sent as the bare code.
        if (authenticationFeatureTracker.getTypeOfException() == FeatureEventValue.Error_other.getValue()) {
            bundle.putString(FeatureEvent.messageErrorOrException.toString(), Integer.toString(authenticationFeatureTracker.getTypeOfException()) + separator + authenticationFeatureTracker.getStackTraceOfException());
        } else {
            bundle.putString(FeatureEvent.messageErrorOrException.toString(), Integer.toString(authenticationFeatureTracker.getTypeOfException()));
        }

        String httpProxyCommand = authenticationFeatureTracker.getHasHttpProxy() ?
                Integer.toString(FeatureEventValue.httpProxy_ON.getValue()) + separator + authenticationFeatureTracker.getHttpProxy() :
                Integer.toString(FeatureEventValue.httpProxy_OFF.getValue());
        bundle.putString(FeatureEvent.typeOfConnexion.toString(), Integer.toString(authenticationFeatureTracker.getTypeOfConnexion()) + separator + httpProxyCommand);
        bundle.putString(FeatureEvent.nbCumulatedTemporaryPasswordChange.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedTemporaryPasswordChange()));
        // Certificates are concatenated with no delimiter. A null chain, which setHttpSigningChain
        // accepts, and an empty chain both produce the No_signature_debug_apk code.
        StringBuilder apkSignatures = new StringBuilder();
        if (authenticationFeatureTracker.getHttpSigningChain() != null && authenticationFeatureTracker.getHttpSigningChain().length > 0) {
            for (String certificate : authenticationFeatureTracker.getHttpSigningChain()) {
                apkSignatures.append(certificate);
            }
            bundle.putString(FeatureEvent.signingChain.toString(), apkSignatures.toString());
        } else {
            bundle.putString(FeatureEvent.signingChain.toString(), Integer.toString(FeatureEventValue.No_signature_debug_apk.getValue()));
        }
        if (authenticationFeatureTracker.getHasAccessibility()) {
            bundle.putString(FeatureEvent.hasAccessibility.toString(), Integer.toString(FeatureEventValue.hasAccessibility_ON.getValue()));
        } else {
            bundle.putString(FeatureEvent.hasAccessibility.toString(), Integer.toString(FeatureEventValue.hasAccessibility_OFF.getValue()));
        }

        bundle.putString(FeatureEvent.nbCumulatedAuthenticationDeny.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedAuthenticationDeny()));
        bundle.putString(FeatureEvent.nbCumulatedAuthenticationSuccess.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedAuthenticationSuccess()));
        bundle.putString(FeatureEvent.nbCumulatedUserFP.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedUserFP()));
        bundle.putString(FeatureEvent.nbCumulatedRequest.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedRequest()));
        bundle.putString(FeatureEvent.nbCumulatedUserBlackListed.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedUserBlackListed()));
        bundle.putString(FeatureEvent.nbCumulatedPasswordChange.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedPasswordChange()));
        bundle.putString(FeatureEvent.nbCumulatedNsruAccountCreation.toString(), Integer.toString(authenticationFeatureTracker.getNbCumulatedNsruAccountCreation()));
        // The total-time getters return long milliseconds, which are widened to float before
        // Float.toString, so 1234 ms is written as "1234.0". The frequencies arrive already scaled
        // by 1000.
        bundle.putString(FeatureEvent.totalTimeTypingLogging.toString(), Float.toString(authenticationFeatureTracker.getTotalTimeTypingLogging()));
        bundle.putString(FeatureEvent.frequencyTypingLogging.toString(), Float.toString(authenticationFeatureTracker.getFrequencyTypingLogging()));
        bundle.putString(FeatureEvent.totalTimeTypingPassword.toString(), Float.toString(authenticationFeatureTracker.getTotalTimeTypingPassword()));
        bundle.putString(FeatureEvent.frequencyTypingPassword.toString(), Float.toString(authenticationFeatureTracker.getFrequencyTypingPassword()));
        bundle.putString(FeatureEvent.totalTimeInteractionLogging.toString(), Float.toString(authenticationFeatureTracker.getTotalTimeInteractionLogging()));
        bundle.putString(FeatureEvent.frequencyInteractionLogging.toString(), Float.toString(authenticationFeatureTracker.getFrequencyInteractionLogging()));
        bundle.putString(FeatureEvent.totalTimeInteractionPassword.toString(), Float.toString(authenticationFeatureTracker.getTotalTimeInteractionPassword()));
        bundle.putString(FeatureEvent.frequencyInteractionPassword.toString(), Float.toString(authenticationFeatureTracker.getFrequencyInteractionPassword()));
        // Taken when the bundle is built, so it marks the notification, not the tracked events.
        bundle.putString(FeatureEvent.timestamp.toString(), Long.toString(System.currentTimeMillis()));
        bundle.putString(FeatureEvent.errorOrUserCancellation.toString(), Integer.toString(authenticationFeatureTracker.getUserCancelOrError()));
        return bundle;
    }

    /**
     * Starts the logging interaction mark at construction time through resetLoggingStats.
     */
    public AuthenticationFeatureTracker() {
        resetState();
    }

    /**
     * With no listener registered nothing is sent, but the callers still clear userCancelOrError
     * and run their resets afterwards, so that data is dropped.
     */
    private void notifyListener(ClientAuthenticationApiTFFeaturesListener clientAuthenticationApiTFFeaturesListener, ClientAuthenticationApiTFFeaturesType clientAuthenticationApiTFFeaturesType) {
        if (clientAuthenticationApiTFFeaturesListener != null) {
            clientAuthenticationApiTFFeaturesListener.traceTFFeatures(buildFeatureBundle(AuthenticationFeatureTracker.getInstance()), clientAuthenticationApiTFFeaturesType);
        }
    }

    /**
     * Full reset, and the only path that zeroes nbCumulatedAuthenticationSuccess and the logging
     * stats. The password marks are left as they are, 0 on a new instance. Call
     * restartPasswordTracking before recording password events, or the first gap is measured from
     * the epoch.
     */
    public void resetState() {
        httpSigningChain = emptySigningChain;
        httpUserAgent = "";
        typeOfDesign = FeatureEventValue.typeOfDesign_ORANGE.getValue();
        nbCumulatedAuthenticationSuccess = 0;
        resetLoggingStats();
        resetErrorState();
        resetCumulatedCounters();
    }

    /**
     * Session scope: called after the END_OF_AUTHENTICATION_SESSION notification. It also clears
     * the success flag, but leaves nbCumulatedAuthenticationSuccess untouched.
     */
    protected void resetCumulatedCounters() {
        nbCumulatedUserFP = 0;
        nbCumulatedRequest = 0;
        nbCumulatedPasswordChange = 0;
        nbCumulatedTemporaryPasswordChange = 0;
        nbCumulatedNsruAccountCreation = 0;
        nbCumulatedAuthenticationDeny = 0;
        nbCumulatedUserBlackListed = 0;
        endingAsAuthenticationSuccess = false;
    }

    /**
     * Each counter method adds one. The value reaches the listener in every later notification
     * until resetCumulatedCounters runs at the end of the session.
     */
    protected void authenticationDeny() {
        nbCumulatedAuthenticationDeny ++;
    }

    protected void authenticationSuccess() {
        nbCumulatedAuthenticationSuccess ++;
    }

    protected void temporaryPasswordChange() {
        nbCumulatedTemporaryPasswordChange ++;
    }

    protected void userBlackListed() {
        nbCumulatedUserBlackListed ++;
    }

    protected void setEndingAsAuthenticationSuccess(boolean endingAsAuthenticationSuccess) {
        this.endingAsAuthenticationSuccess = endingAsAuthenticationSuccess;
    }

    public void nsruAccountCreation() {
        nbCumulatedNsruAccountCreation ++;
    }

    protected void setHasAccessibility(boolean hasAccessibility) {
        this.hasAccessibility = hasAccessibility;
    }

    protected void request() {
        nbCumulatedRequest ++;
    }

    /**
     * Stores the given array reference as is. Null is allowed and handled when the bundle is
     * built.
     */
    protected void setHttpSigningChain(String [] certificates) {
        this.httpSigningChain = certificates;
    }

    protected void setHttpUserAgent(String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }

    public void setTypeOfDesign (int typeOfDesignform) {
        typeOfDesign = typeOfDesignform;
    }

    public void finishInteractionLogging() {
        // Interactions per millisecond of accumulated gap time: for example, 5 interactions over
        // 2500 ms give 0.002, reported as 2.0. The logging totals are not reset here, so repeated
        // calls report values accumulated since the last resetState.
        interactionLoggingFrequency = ((float)interactionLoggingCount / (float)interactionLoggingTotal);
        notifyEndOfTypingLogin();
    }

    /**
     * Computed from the total after the time since the last mark is added. With no accumulated
     * time the frequency is -1, which the getter reports as -1000.
     */
    public void finishTypingPassword() {
        // The elapsed time is added before the frequency is computed, so both the bundle's total
        // and the frequency include the last gap.
        typingPasswordTotal += System.currentTimeMillis() - typingPasswordLastTime;
        typingPasswordLastTime = System.currentTimeMillis();
        // Example: 20 keystrokes over 4000 ms give 0.005, which getFrequencyTypingPassword reports
        // as 5.0.
        typingPasswordFrequency = (typingPasswordTotal != 0)?
                ((float)(typingPasswordKeystrokes) / (float)(typingPasswordTotal)) :
                -1;

        notifyEndOfTypingPassword();

        // Runs after the notification so the bundle still holds this span's values. It also moves
        // the mark to now, so the next span starts at this finish.
        resetTypingPasswordStats();
    }

    public void finishInteractionPassword() {
        // With a zero total the previous frequency is kept, which is 0 after resetPasswordStats.
        // The totals are not reset here, so they keep accumulating until restartPasswordTracking.
        if (interactionPasswordTotal != 0) {
            interactionPasswordFrequency = ((float)interactionPasswordCount / (float)interactionPasswordTotal);
        }

        notifyEndOfAuthenticationPassword();
    }

    /**
     * Clears both the typing and the interaction password stats and moves both marks to now,
     * starting a fresh measurement.
     */
    public void restartPasswordTracking() {
        resetPasswordStats();
    }

    protected void setTypeOfConnexion(String typeOfConnexionString) {
        // Substring match on the enum names. The mobile check runs first, so a string containing
        // both names maps to mobile, and anything else maps to OTHER. A null argument throws
        // NullPointerException from contains.
        FeatureEventValue featureEventValue = typeOfConnexionString.contains(ClientAuthenticationApiAnalyticsEvent.EventConnexionType.mobile.name()) ?
                FeatureEventValue.typeOfConnexion_MOBILE_DATA :
                typeOfConnexionString.contains(ClientAuthenticationApiAnalyticsEvent.EventConnexionType.wifi.name())?
                        FeatureEventValue.typeOfConnexion_WIFI:
                        FeatureEventValue.typeOfConnexion_OTHER;
        typeOfConnexion = featureEventValue.getValue();
    }

    public void setErrorFromType(String type) {
        // Each check calls equals on the known type, so a null type matches nothing and falls
        // through to isLlInternalError without throwing. The first match wins.
        FeatureEventValue featureEventValue = LowLevelAuthenticationApiErrorData.MISSINGPARAMETERINRESPONSE.getType().equals(type) ?
                FeatureEventValue.isMissingParameterInResponse :
                LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE.getType().equals(type) ?
                        FeatureEventValue.isBadParameterValueInResponse:
                        LowLevelAuthenticationApiErrorData.NETWORKERROR.getType().equals(type) ?
                                FeatureEventValue.isNetworkError :
                                LowLevelAuthenticationApiErrorData.NOTREACHABLE.getType().equals(type) ?
                                        FeatureEventValue.isNotReachable :
                                        LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE.getType().equals(type) ?
                                                FeatureEventValue.isNoValidBackendResponse :
                                                LowLevelAuthenticationApiErrorData.INVALIDCREDENTIALS.getType().equals(type) ?
                                                        FeatureEventValue.isInvalidCredentials:
                                                        LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED.getType().equals(type) ?
                                                                FeatureEventValue.isMaximumPhoneTimeOffsetOutdated:
                                                                LowLevelAuthenticationApiErrorData.FORCEUPDATEFAILED.getType().equals(type) ?
                                                                        FeatureEventValue.isForceUpdateFailed:
                                                                        LowLevelAuthenticationApiErrorData.NOLOCALUSERSTORAGE.getType().equals(type) ?
                                                                                FeatureEventValue.isNoLocalUserStorage:
                                                                                LowLevelAuthenticationApiErrorData.USERNOTFOUNDINSHAREDSTORAGE.getType().equals(type) ?
                                                                                        FeatureEventValue.isUserNotFoundInSharedStorage:
                                                                                        LowLevelAuthenticationApiErrorData.CHECKEDIDENTITYDONOTMATCH.getType().equals(type) ?
                                                                                                FeatureEventValue.isCheckedIdentityDoNotMatch:
                                                                                                LowLevelAuthenticationApiErrorData.CERTIFICATEISSUE.getType().equals(type) ?
                                                                                                        FeatureEventValue.isCertificateIssue:
                                                                                                        LowLevelAuthenticationApiErrorData.NOAUTHENTICATEDUSER.getType().equals(type) ?
                                                                                                                FeatureEventValue.isNoAuthenticatedUser :
                                                                                                                LowLevelAuthenticationApiErrorData.BLACKLISTED.getType().equals(type) ?
                                                                                                                        FeatureEventValue.isBlacklisted:
                                                                                                                        LowLevelAuthenticationApiErrorData.TEMPORARYPASSWORD.getType().equals(type) ?
                                                                                                                                FeatureEventValue.isTemporaryPassword:
                                                                                                                                LowLevelAuthenticationApiErrorData.EXPIREDTEMPORARYPASSWORD.getType().equals(type) ?
                                                                                                                                        FeatureEventValue.isExpiredTemporaryPassword:
                                                                                                                                        LowLevelAuthenticationApiErrorData.PASSWORDNOTCOMPLIANT.getType().equals(type) ?
                                                                                                                                                FeatureEventValue.isPasswordCompliant:
                                                                                                                                                FeatureEventValue.isLlInternalError
        ;
        // Stored in the same field as user cancellations, so it replaces any earlier cancellation
        // code and is cleared after the next notification.
        setUserCancelOrError(featureEventValue.getValue()) ;
    }


    /**
     * Classifies error text by checking whether it contains each localized string resource in
     * turn; the first match wins. A message that contains the text of two resources gets the
     * earlier branch. The Context is needed to resolve the strings, and a null error throws
     * NullPointerException.
     */
    private void mapErrorMessage(String error, Context context) {
        FeatureEventValue featureEventValue;
        if (error.contains(context.getString(R.string.wass_dialog_phonetimeoffsetoutdated_message))) {
            featureEventValue = FeatureEventValue.Error_wrong_date;
        } else if (error.contains(context.getString(R.string.wass_login_error_empty_login))) {
            featureEventValue = FeatureEventValue.Error_empty_login_authent;
        } else if (error.contains(context.getString(R.string.wass_login_error_invalid_login))) {
            featureEventValue = FeatureEventValue.Error_wrong_login_authent;
        } else if (error.contains(context.getString(R.string.wass_password_error_empty_password))) {
            featureEventValue = FeatureEventValue.Error_pwd_mandatory;
        } else if (error.contains(context.getString(R.string.wass_password_error_invalid))) {
            featureEventValue = FeatureEventValue.Error_authent;
        } else if (error.contains(context.getString(R.string.wass_password_error_invalid_max_try_reached))) {
            featureEventValue = FeatureEventValue.Error_max_try_reached;
        } else if (error.contains(context.getString(R.string.wass_password_lost_error_wait))) {
            featureEventValue = FeatureEventValue.Error_wait;
        } else if (error.contains(context.getString(R.string.wass_dialog_airplane_message))) {
            featureEventValue = FeatureEventValue.Error_air_plane_mode;
        } else if (error.contains(context.getString(R.string.wass_dialog_blacklisted_message))) {
            featureEventValue = FeatureEventValue.Error_blacklisted;
        } else if (error.contains(context.getString(R.string.wass_dialog_noconnectivity_message))) {
            featureEventValue = FeatureEventValue.Error_no_connectivity;
        } else if (error.contains(context.getString(R.string.wass_fingerprint_error_enrollment))) {
            featureEventValue = FeatureEventValue.Error_enrollment;
        } else if (error.contains(context.getString(R.string.wass_fingerprint_error_fingerprint))) {
            featureEventValue = FeatureEventValue.Error_fingerprint;
        } else if (error.contains(context.getString(R.string.wass_fingerprint_error_sso_fingerprint))) {
            featureEventValue = FeatureEventValue.Error_sso_fingerprint;
        } else if (error.contains(context.getString(R.string.wass_login_error_forceupdate_no_identity))) {
            featureEventValue = FeatureEventValue.Error_no_identity;
        } else if (error.contains(context.getString(R.string.wass_dialog_temporarypassword_message))) {
            featureEventValue = FeatureEventValue.Error_dialog_message_temporary;
        } else if (error.contains(context.getString(R.string.wass_dialog_temporarypasswordexpired_message))) {
            featureEventValue = FeatureEventValue.Error_dialog_message_expired;
        } else if (error.contains(context.getString(R.string.was_sdk_error_configuration))) {
            featureEventValue = FeatureEventValue.Error_configuration;
        } else if (error.contains(context.getString(R.string.was_sdk_error_no_footer))) {
            featureEventValue = FeatureEventValue.Error_no_footer;
        } else if (error.contains(context.getString(R.string.wass_mc_error_blocked_title))) {
            featureEventValue = FeatureEventValue.Error_mc_block_title;
        } else if (error.contains(context.getString(R.string.wass_mc_error_sim_changed_title))) {
            featureEventValue = FeatureEventValue.Error_mc_sim_title;
        } else if (error.contains(context.getString(R.string.wass_mc_error_duplicate_title))) {
            featureEventValue = FeatureEventValue.Error_mc_doubleconnect_title;
        } else if (error.contains(context.getString(R.string.wass_mc_error_newcode_title))) {
            featureEventValue = FeatureEventValue.Error_mc_newcodeblock_title;
        } else if (error.contains(context.getString(R.string.wass_mc_error_timeout_title))) {
            featureEventValue = FeatureEventValue.Error_mc_tm_title;
        } else if (error.contains(context.getString(R.string.wass_mc_error_contract_unavailable_title))) {
            featureEventValue = FeatureEventValue.Error_mc_mobileunavailable;
        } else if (error.contains(context.getString(R.string.wass_mc_error_contract_unavailable_title))) {
            featureEventValue = FeatureEventValue.Error_mc_contractunavailable;
        } else if (error.contains(context.getString(R.string.wass_mc_error_other_title))) {
            featureEventValue = FeatureEventValue.Error_mc_error_title;
        } else if (error.contains(context.getString(R.string.wass_login_error_johndoe))) {
            featureEventValue = FeatureEventValue.Error_mc_error_johndoe;
        } else {
            // No resource text matched: the code is Exception_other, and the early return skips
            // the shared assignment below.
            this.typeOfException = FeatureEventValue.Exception_other.getValue();
            return;
        }
        this.typeOfException = featureEventValue.getValue();
    }

    /**
     * Only counts keystrokes; finishTypingPassword measures the time as one span since its last
     * mark.
     */
    public void recordTypingPassword() {
        typingPasswordKeystrokes ++ ;
    }

    public void recordInteractionPassword() {
        // Adds the gap since the previous event or reset. For example, with a mark at 1000 and
        // events at 1400 and 2100, the total is 1100 ms and the count is 2.
        interactionPasswordTotal += System.currentTimeMillis() - interactionPasswordLastTime;
        interactionPasswordLastTime = System.currentTimeMillis();

        interactionPasswordCount ++;
    }

    /**
     * The time is read once so the total and the mark stay consistent. After resetLoggingStats the
     * first gap is measured from the reset time.
     */
    public void recordInteractionLogging() {
        long now = System.currentTimeMillis();
        interactionLoggingTotal += now - interactionLoggingLastTime;
        interactionLoggingLastTime = now;

        interactionLoggingCount ++;
    }

    //------------------------------------------------------------------------------
    //
    // Accesseurs
    //
    //------------------------------------------------------------------------------


    public static AuthenticationFeatureTracker getInstance() {
        // Creates the shared tracker on first use, and its constructor runs a full resetState.
        if (instance == null){
            synchronized (AuthenticationFeatureTracker.class){
                instance = new AuthenticationFeatureTracker();
            }
        }

        return instance;
    }

    @Override
    public int getNbCumulatedRequest() {
        return nbCumulatedRequest;
    }

    @Override
    public long getTotalTimeTypingLogging() {
        return typingLoggingTotal;
    }

    @Override
    public float getFrequencyTypingLogging() {
        // Converts events per millisecond to events per second: 0.004 becomes 4.0. The same
        // scaling applies to the other frequency getters.
        return typingLoggingFrequency * 1000;
    }

    @Override
    public long getTotalTimeTypingPassword() {
        return typingPasswordTotal;
    }

    @Override
    public float getFrequencyTypingPassword() {
        return typingPasswordFrequency * 1000;
    }

    @Override
    public long getTotalTimeInteractionLogging() {
        return interactionLoggingTotal;
    }

    @Override
    public float getFrequencyInteractionLogging() {
        return interactionLoggingFrequency * 1000;
    }

    @Override
    public long getTotalTimeInteractionPassword() {
        return interactionPasswordTotal;
    }

    @Override
    public float getFrequencyInteractionPassword() {
        return interactionPasswordFrequency * 1000;
    }

    @Override
    public String getHttpUserAgent() {
        return httpUserAgent;
    }

    @Override
    public String[] getHttpSigningChain() {
        return httpSigningChain;
    }

    @Override
    public int getTypeOfDesign() {
        return typeOfDesign;
    }

    protected void setHttpProxy(String proxy) {
        // Presence follows from non-null only. An empty string counts as a proxy, so the bundle
        // gets the ON code followed by the separator and nothing after it.
        this.httpProxy = proxy;
        hasHttpProxy = proxy != null;
    }


    @Override
    public boolean getHasHttpProxy() {
        return hasHttpProxy;
    }

    @Override
    public String getHttpProxy() {
        return httpProxy;
    }

    protected void setStackTraceOfException(String stackTraceOfException, Context context) {
        // The text is kept for the bundle and classified at once into typeOfException. Both are
        // cleared by resetErrorState after the next request notification.
        this.stackTraceOfException = stackTraceOfException;
        mapErrorMessage(stackTraceOfException,context);
    }

    @Override
    public String getStackTraceOfException() {
        return stackTraceOfException;
    }

    @Override
    public String getDeviceId() {
        // Read from LowLevelUtils each time a bundle is built, not cached here.
        return LowLevelUtils.Companion.getDeviceId();
    }

    /**
     * Private and called only from resetState, so the logging totals and counts accumulate across
     * requests and sessions until a full reset.
     */
    private void resetLoggingStats() {
        typingLoggingTotal = 0;
        interactionLoggingTotal = 0;

        typingLoggingCount = 0;
        interactionLoggingCount = 0;

        typingLoggingFrequency = 0;
        interactionLoggingFrequency = 0;

        typingLoggingMark = 0;
        interactionLoggingLastTime = System.currentTimeMillis();
    }

    /**
     * Resets only the typing side. The interaction password totals continue to accumulate until
     * restartPasswordTracking.
     */
    private void resetTypingPasswordStats() {
        typingPasswordTotal = 0;

        typingPasswordKeystrokes = 0;

        typingPasswordFrequency = 0;

        typingPasswordLastTime = System.currentTimeMillis();
    }

    private void resetPasswordStats() {
        typingPasswordTotal = 0;
        interactionPasswordTotal = 0;

        typingPasswordKeystrokes = 0;
        interactionPasswordCount = 0;

        typingPasswordFrequency = 0;
        interactionPasswordFrequency = 0;

        typingPasswordLastTime = System.currentTimeMillis();
        interactionPasswordLastTime = System.currentTimeMillis();
    }

    /**
     * Request scope: the proxy, accessibility, connection type and error fields must be set again
     * before each request's notification, because this runs after every
     * END_OF_AUTHENTICATION_REQUEST.
     */
    protected void resetErrorState() {
        stackTraceOfException = "";
        typeOfException = FeatureEventValue.No_error.getValue();

        httpProxy = "";
        hasHttpProxy = false;

        hasAccessibility = false;

        typeOfConnexion = FeatureEventValue.typeOfConnexion_OTHER.getValue();

        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
    }

    //------------------------------------------------------------------------------
    //
    //  NOTIFICATIONS
    //
    //------------------------------------------------------------------------------

    protected void notifyEndOfAuthenticationRequest() {
        // Sends before resetting so the bundle holds this request's error, proxy and connection
        // state.
        notifyListener(ClientAuthenticationApiImplTwoScreen.getTFFeaturesListener(), ClientAuthenticationApiTFFeaturesType.END_OF_AUTHENTICATION_REQUEST);
        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
        resetErrorState();
    }

    protected void notifyEndOfTypingPassword() {
        // Clears only the cancellation or error code; finishTypingPassword resets the typing stats
        // itself.
        notifyListener(ClientAuthenticationApiImplTwoScreen.getTFFeaturesListener(), ClientAuthenticationApiTFFeaturesType.END_OF_TYPING_PASSWORD);
        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
    }

    protected void notifyEndOfAuthenticationPassword() {
        notifyListener(ClientAuthenticationApiImplTwoScreen.getTFFeaturesListener(), ClientAuthenticationApiTFFeaturesType.END_OF_AUTHENTICATION_PASSWORD);
        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
    }

    protected void notifyEndOfTypingLogin() {
        notifyListener(ClientAuthenticationApiImplTwoScreen.getTFFeaturesListener(), ClientAuthenticationApiTFFeaturesType.END_OF_TYPING_LOGIN);
        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
    }

    public void notifyEndOfAuthenticationSession() {
        // The counters are cleared after sending, so this bundle carries the session's final
        // values. nbCumulatedAuthenticationSuccess is not cleared.
        notifyListener(ClientAuthenticationApiImplTwoScreen.getTFFeaturesListener(), ClientAuthenticationApiTFFeaturesType.END_OF_AUTHENTICATION_SESSION);
        resetCumulatedCounters();
        userCancelOrError = FeatureEventValue.noUserOrCancelError.getValue();
    }

    /**
     * Overwrites any code set by setErrorFromType. The value stays until the next notification
     * clears it.
     */
    public void setUserCancelOrError(int userCancelOrError) {
        this.userCancelOrError = userCancelOrError;
    }

    @Override
    public int getUserCancelOrError() {
        return userCancelOrError;
    }

    @Override
    public int getTypeOfConnexion() {
        return typeOfConnexion;
    }

    @Override
    public int getTypeOfException() {
        return typeOfException;
    }

    @Override
    public boolean getHasAccessibility() {
        return hasAccessibility;
    }

    @Override
    public int getNbCumulatedAuthenticationDeny() {
        return nbCumulatedAuthenticationDeny;
    }

    @Override
    public int getNbCumulatedAuthenticationSuccess() {
        return nbCumulatedAuthenticationSuccess;
    }

    @Override
    public int getNbCumulatedUserFP() {
        return nbCumulatedUserFP;
    }

    @Override
    public int getNbCumulatedPasswordChange() {
        return nbCumulatedPasswordChange;
    }

    @Override
    public int getNbCumulatedTemporaryPasswordChange() {
        return nbCumulatedTemporaryPasswordChange;
    }

    @Override
    public int getNbCumulatedUserBlackListed() {
        return nbCumulatedUserBlackListed;
    }

    @Override
    public int getNbCumulatedNsruAccountCreation() {
        return nbCumulatedNsruAccountCreation;
    }

    @Override
    public boolean isEndingAsAuthenticationSuccess() {
        return endingAsAuthenticationSuccess;
    }

}
