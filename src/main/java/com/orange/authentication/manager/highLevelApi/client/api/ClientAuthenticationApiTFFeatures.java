package com.orange.authentication.manager.highLevelApi.client.api;

/** Counters and values gathered during a sign-in (AuthenticationFeatureTracker) and the keys and codes they are handed on under. */
public interface ClientAuthenticationApiTFFeatures {
    int getNbCumulatedRequest();
    long getTotalTimeTypingLogging();
    float getFrequencyTypingLogging();
    long getTotalTimeTypingPassword();
    float getFrequencyTypingPassword();
    long getTotalTimeInteractionLogging();
    float getFrequencyInteractionLogging();
    long getTotalTimeInteractionPassword();
    float getFrequencyInteractionPassword();
    String getHttpUserAgent();
    String[] getHttpSigningChain();
    int getTypeOfDesign();
    boolean getHasHttpProxy();
    String getHttpProxy();
    String getStackTraceOfException();
    String getDeviceId();
    int getUserCancelOrError();
    int getTypeOfConnexion();
    int getTypeOfException();
    boolean getHasAccessibility();
    int getNbCumulatedAuthenticationDeny();
    int getNbCumulatedAuthenticationSuccess();
    int getNbCumulatedUserFP();
    int getNbCumulatedPasswordChange();
    int getNbCumulatedTemporaryPasswordChange();
    int getNbCumulatedUserBlackListed();
    int getNbCumulatedNsruAccountCreation();
    boolean isEndingAsAuthenticationSuccess();

    enum FeatureEvent {
        deviceId, errorOrUserCancellation, frequencyInteractionLogging, frequencyInteractionPassword, frequencyTypingLogging, frequencyTypingPassword, hasAccessibility, isEndingAsAuthenticationSuccess, messageErrorOrException, nbCumulatedAuthenticationDeny, nbCumulatedAuthenticationSuccess, nbCumulatedNsruAccountCreation, nbCumulatedPasswordChange, nbCumulatedRequest, nbCumulatedTemporaryPasswordChange, nbCumulatedUserBlackListed, nbCumulatedUserFP, signingChain, timestamp, totalTimeInteractionLogging, totalTimeInteractionPassword, totalTimeTypingLogging, totalTimeTypingPassword, typeOfConnexion, userAgent
    }

    enum FeatureEventValue {
        Error_air_plane_mode(0),
        Error_authent(1),
        Error_blacklisted(2),
        Error_configuration(3),
        Error_dialog_message_expired(4),
        Error_dialog_message_temporary(5),
        Error_empty_login_authent(6),
        Error_enrollment(7),
        Error_fingerprint(8),
        Error_max_try_reached(9),
        Error_mc_block_title(10),
        Error_mc_contractunavailable(11),
        Error_mc_doubleconnect_title(12),
        Error_mc_error_johndoe(13),
        Error_mc_error_title(14),
        Error_mc_mobileunavailable(15),
        Error_mc_newcodeblock_title(16),
        Error_mc_sim_title(17),
        Error_mc_tm_title(18),
        Error_no_connectivity(19),
        Error_no_footer(20),
        Error_no_identity(21),
        Error_other(22),
        Error_pwd_mandatory(23),
        Error_sso_fingerprint(24),
        Error_wait(25),
        Error_wrong_date(26),
        Error_wrong_login_authent(27),
        Exception_other(28),
        No_error(29),
        No_signature_debug_apk(30),
        hasAccessibility_OFF(31),
        hasAccessibility_ON(32),
        httpProxy_OFF(33),
        httpProxy_ON(34),
        isAirplaneMode(35),
        isBadParameterValueInResponse(36),
        isBiometricEnrolment(37),
        isBiometricPwd(38),
        isBiometricSso(39),
        isBlacklisted(40),
        isCertificateIssue(41),
        isCheckedIdentityDoNotMatch(42),
        isEndingAsAuthenticationSuccess_NO(43),
        isEndingAsAuthenticationSuccess_YES(44),
        isExpiredTemporaryPassword(45),
        isExtraProcess(46),
        isFirstConnect(47),
        isForceUpdateFailed(48),
        isHlInternalError(49),
        isInvalidCredentials(50),
        isInvalidLogin(51),
        isInvalidPwd(52),
        isLlInternalError(53),
        isMaximumPhoneTimeOffsetOutdated(54),
        isMcBlockAccount(55),
        isMcCancel(56),
        isMcContractUnavailable(57),
        isMcDateIssue(58),
        isMcDuplicateAuthent(59),
        isMcMobileUnavailable(60),
        isMcNewCodeNotAvailable(61),
        isMcOther(62),
        isMcSimChanged(63),
        isMcTimeOut(64),
        isMissingParameterInResponse(65),
        isNetworkError(66),
        isNoAuthenticatedUser(67),
        isNoConfiguration(68),
        isNoConnectivity(69),
        isNoIdentity(70),
        isNoLocalUserStorage(71),
        isNoValidBackendResponse(72),
        isNotReachable(73),
        isPasswordCompliant(74),
        isTemporaryPassword(75),
        isUserCancelAuthentication(76),
        isUserCancelBiometricEnrolment(77),
        isUserCancelMc(78),
        isUserNotFoundInSharedStorage(79),
        noUserOrCancelError(80),
        typeOfConnexion_MOBILE_DATA(81),
        typeOfConnexion_OTHER(82),
        typeOfConnexion_WIFI(83),
        typeOfDesign_ORANGE(84),
        typeOfDesign_SOSH(85);

        private final int value;

        FeatureEventValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
