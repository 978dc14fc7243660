/*
 * Holds the client-side settings for the authentication screens, and hands the low-level ones
 * (service id, platform, country code, filter types and extra parameters) to a low-level
 * configuration that the constructor builds from the Android context. Plain fields keep the UI and
 * flow settings. The filter rule is not stored here: it lives as filter types in the low-level
 * configuration and is mapped back to a rule, a help message, a hint or a phone-only flag by
 * comparing arrays with each rule's types. The class also serves as the low-level extra-process
 * callback and passes account-removal events on to the client's extra process once one is
 * registered.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import android.content.Context;
import android.text.TextUtils;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiExtraProcess;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationPlatform;
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationConfigurationImpl;
import com.orange.authentication.manager.R;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiEnforcementConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiExtraProcess;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFingerPrintConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiForgottenUrl;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiMobileConnectConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiNsruConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiSsoConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.BUSINESS;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.INTERNET_OR_MERGED;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.INTERNET_OR_MERGED_NSRU;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.MOBILE_OR_INTERNET_OR_MERGED;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.MOBILE_OR_INTERNET_OR_MERGED_NSRU;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.MOBILE_OR_MERGED;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.NONE;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.NO_RULE;
import static com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule.NSRU;

public class ClientAuthenticationApiConfigurationImpl implements ClientAuthenticationApiConfiguration,LowLevelAuthenticationApiExtraProcess {
    /**
     * Sentinel that getHelpMessage compares with equals: a help message equal to it means none was
     * set, so a default is resolved. It is also the starting value of both short-session texts.
     */
    private static String emptyString = "";
    private LowLevelAuthenticationConfiguration config;
    private String accountType;
    private boolean orangeDesign;
    private String login;
    /**
     * Null default, so getLogin returns null until setLogin is called.
     */
    private static final String defaultLogin = null;
    private String forgottenUrl;
    private String createPasswordUrl;
    /**
     * Written only by resolveFilterHint, which recomputes it on every call instead of reusing it.
     */
    private String filterHint;
    /**
     * Starts as the empty sentinel. Once getHelpMessage resolves a default, the field keeps that
     * text, so later filter-rule or design changes do not alter it unless setHelpMessage puts back
     * an empty string.
     */
    private String helpMessage;
    private boolean defaultStaySignedOptIn;
    private ClientAuthenticationApiExtraProcess extraProcess;
    private ClientAuthenticationApiFingerPrintConfiguration fingerPrintConfiguration;
    private ClientAuthenticationApiMobileConnectConfiguration mobileConnectConfiguration;
    private ClientAuthenticationApiNsruConfiguration nsruConfiguration;
    private boolean loginWithLiveboxPrimaryAccount;
    private String shortSessionWarning = emptyString;
    private String shortSessionWarningTitle = emptyString;
    private static final ClientAuthenticationApiExtraProcess defaultExtraProcess = null;
    private ClientAuthenticationApiEnforcementConfiguration enforcementConfiguration;
    private String enforcementMessage;
    private String imageFooter;
    private String alternativeTitle;
    /**
     * Boxed flags: their setters accept null, and the is-getters return the Boolean unchanged.
     */
    private Boolean backArrowVisible;
    private Boolean helpOpenAtStartup;
    /**
     * Boxed, but set only through boolean setters and given a value in the constructor, so the
     * unboxing in the has-getters never meets null.
     */
    private Boolean enforcementWithCookie;
    private Boolean firstConnection;

    /**
     * Every setting receives a default here; the low-level configuration created first is the one
     * object that all delegating getters and setters use for the rest of this instance's life.
     */
    public ClientAuthenticationApiConfigurationImpl(Context context) {
        config = new LowLevelAuthenticationConfigurationImpl(context);
        orangeDesign = true;
        login = defaultLogin;
        forgottenUrl = ClientAuthenticationApiForgottenUrl.PROD.toString();
        createPasswordUrl = "https://mdp.brand.example/?";
        defaultStaySignedOptIn = true;
        extraProcess = defaultExtraProcess;
        // Same value that setOrangeDesign(true) would assign, which keeps accountType consistent
        // with orangeDesign starting as true.
        accountType = "Acme";
        nsruConfiguration = new NsruConfigurationImpl();
        fingerPrintConfiguration = new FingerPrintConfigurationImpl();
        // Set explicitly on the freshly created holder, so fingerprint starts as not mandatory for
        // SSO.
        fingerPrintConfiguration.setFingerPrintMandatoryForSso(false);
        mobileConnectConfiguration = new MobileConnectConfigurationImpl();
        loginWithLiveboxPrimaryAccount = true;
        enforcementConfiguration = ClientAuthenticationApiEnforcementConfiguration.STANDARD_MODE_MC_FP_PWD;
        alternativeTitle = null;
        backArrowVisible = true;
        helpOpenAtStartup = false;
        helpMessage = emptyString;
        enforcementWithCookie = false;
        firstConnection = true;
    }

    public LowLevelAuthenticationConfiguration getLowLevelAuthenticationConfiguration() {
        return config;
    }

    @Override
    public void addExtraAuthenticationParameter(String s) {
        // Parameters are kept only in the low-level configuration; the get and removeAll methods
        // read and clear the same list.
        config.addExtraAuthenticationParameter(s);
    }

    @Override
    public void disableLowLevelTrustManagerServerCheck() {
        config.disableLowLevelTrustManagerServerCheck();
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    public String getAlternativeTitle() {
        return alternativeTitle;
    }

    @Override
    public String[] getAvailableForgottenUrls() {
        return ClientAuthenticationApiForgottenUrl.Companion.getArray();
    }

    @Override
    public String[] getAvailablePlatforms() {
        return config.getAvailablePlatforms();
    }

    @Override
    public String getCountryHeader() {
        return config.getCountryCode();
    }

    @Override
    public String getCreatePasswordUrl() {
        return createPasswordUrl;
    }

    @Override
    public ClientAuthenticationApiEnforcementConfiguration getEnforcementConfiguration() {
        return enforcementConfiguration;
    }

    // Messages longer than 240 characters are truncated
    @Override
    public String getEnforcementMessage() {
        // A null or empty message gives null. One of 239 characters is returned unchanged, one of
        // exactly 240 goes through substring and comes back the same, and one of 300 becomes its
        // first 240 characters.
        return !TextUtils.isEmpty(enforcementMessage) ?
                enforcementMessage.length() < 240 ?
                        enforcementMessage :
                        enforcementMessage.substring(0,240) :
                null;
    }

    @Override
    public ArrayList getExtraAuthenticationParameters() {
        return config.getExtraAuthenticationParameters();
    }

    @Override
    public ClientAuthenticationApiExtraProcess getExtraProcess() {
        return extraProcess;
    }

    @Override
    @Deprecated
    public ClientAuthenticationApiFingerPrintConfiguration getFPConfiguration() {
        return fingerPrintConfiguration;
    }

    @Override
    public ClientAuthenticationApiFilterRule getFilterRule() {
        // Returned when no rule's filter types equal the low-level ones.
        ClientAuthenticationApiFilterRule filterRule = NO_RULE;
        for (ClientAuthenticationApiFilterRule cFilter :
                Arrays.asList(ClientAuthenticationApiFilterRule.values())) {
            // Rules are tried in enum declaration order, so if two rules carry equal type arrays,
            // the first declared one is returned.
            if (Arrays.equals(cFilter.getFilterTypes(), config.getFilterTypes())) {
                filterRule = cFilter;
                break;
            }
        }
        return filterRule;
    }

    @Override
    public String[] getFilterRuleNames() {
        List<String> list = new ArrayList<>();
        for (ClientAuthenticationApiFilterRule filterRule :
                ClientAuthenticationApiFilterRule.values()) {
            list.add(filterRule.name());
        }
        // Names come out in enum declaration order, one entry per constant.
        return list.toArray(new String[list.size()]);
    }

    @Override
    public String getForgottenUrl() {
        return forgottenUrl;
    }

    // Resolves a default help message from the filter rule only when none has been set
    @Override
    public String getHelpMessage(Context context) {
        // Runs only when the message equals the empty sentinel; a message set to null skips
        // resolution and null is returned.
        if (emptyString.equals(helpMessage)) {
            if (Arrays.equals(BUSINESS.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_business_help);
            } else if (Arrays.equals(INTERNET_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_internet_help);
            } else if (Arrays.equals(INTERNET_OR_MERGED_NSRU.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_internet_and_nsru_help);
            } else if (Arrays.equals(MOBILE_OR_INTERNET_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
                // The current account type is passed as a format argument, so the text depends on
                // the design chosen before the first call.
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_public_help, getAccountType());
            } else if (Arrays.equals(MOBILE_OR_INTERNET_OR_MERGED_NSRU.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_default_help, getAccountType());
            } else if (Arrays.equals(MOBILE_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_mobile_help, getAccountType());
            } else if (Arrays.equals(NO_RULE.getFilterTypes(), config.getFilterTypes())) {
                // NO_RULE, NONE and MOBILE_OR_INTERNET_OR_MERGED_NSRU all resolve to the same
                // default help text.
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_default_help, getAccountType());
            } else if (Arrays.equals(NONE.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_default_help, getAccountType());
            } else if (Arrays.equals(NSRU.getFilterTypes(), config.getFilterTypes())) {
                helpMessage =  context.getResources().getString(R.string.wass_login_filter_nsru_help);
            }
        }
        // If no rule matches, the field stays empty and the empty string is returned, so the next
        // call tries to resolve again.
        return helpMessage;
    }

    @Override
    public String getImageFooter() {
        return imageFooter;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public String getLowLevelApiVersion() {
        return config.getLowLevelApiVersion();
    }

    @Override
    public LowLevelAuthenticationPlatform getLowLevelAuthenticationPlatform() {
        return config.getLowLevelAuthenticationPlatform();
    }

    @Override
    public ClientAuthenticationApiMobileConnectConfiguration getMobileConnectConfiguration() {
        return mobileConnectConfiguration;
    }

    @Override
    public ClientAuthenticationApiNsruConfiguration getNsruConfiguration() {
        return nsruConfiguration;
    }

    @Override
    public String getServiceId() {
        return config.getServiceId();
    }

    @Override
    public String getShortSessionWarning() {
        return shortSessionWarning;
    }

    @Override
    public String getShortSessionWarningTitle() {
        return shortSessionWarningTitle;
    }

    @Override
    public ClientAuthenticationApiSsoConfiguration getSsoConfiguration() {
        // Returns a fixed constant that no field backs.
        return ClientAuthenticationApiSsoConfiguration.RE_AUTHENTICATION_WITH_FP_OR_MC_OR_PWD;
    }

    @Override
    public boolean hasDefaultStaySignedOptIn() {
        return defaultStaySignedOptIn;
    }

    @Override
    public boolean hasEnforcementWithCookie() {
        return enforcementWithCookie;
    }

    @Override
    public boolean hasFirstConnection() {
        return firstConnection;
    }

    @Override
    public boolean hasLoginWithLiveboxPrimaryAccount() {
        return loginWithLiveboxPrimaryAccount;
    }

    @Override
    public boolean hasOrangeDesign() {
        return orangeDesign;
    }

    @Override
    public boolean hasPhoneNumberLoginOnly() {
        // True only when the filter types equal those of BUSINESS or MOBILE_OR_MERGED.
        return Arrays.equals(BUSINESS.getFilterTypes(), config.getFilterTypes()) || Arrays.equals(MOBILE_OR_MERGED.getFilterTypes(), config.getFilterTypes());
    }

    @Override
    public Boolean isBackArrowVisible() {
        return backArrowVisible;
    }

    @Override
    public Boolean isHelpOpenAtStatup() {
        return helpOpenAtStartup;
    }

    @Override
    public void removeAllExtraAuthenticationParameter() {
        config.removeAllExtraAuthenticationParameter();
    }

    @Override
    public void runExtraProcessOnAccountRemovedFromStoredIdentities(LowLevelAuthenticationIdentity identity) {
        // The extra process starts as null and the setter accepts null, so account-removal
        // callbacks are dropped when no client handler is present.
        if (null != extraProcess) {
            extraProcess.runExtraProcessOnAccountRemoved(identity);
        }
    }

    @Override
    public void setAlternativeTitle(String alternativeTitle) {
        this.alternativeTitle = alternativeTitle;
    }

    @Override
    public void setBackArrowVisibility(Boolean backArrowVisibility) {
        this.backArrowVisible = backArrowVisibility;
    }

    @Override
    public void setCountryHeader(String countryCode) {
        this.config.setCountryCode(countryCode);
    }

    @Override
    public void setDefaultStaySignedOptIn(boolean defaultStaySignedOptIn) {
        this.defaultStaySignedOptIn = defaultStaySignedOptIn;
    }

    @Override
    public void setEnforcementConfiguration(ClientAuthenticationApiEnforcementConfiguration enforcementConfiguration) {
        this.enforcementConfiguration = enforcementConfiguration;
    }

    @Override
    public void setEnforcementMessage(String enforcementMessage) {
        this.enforcementMessage = enforcementMessage;
    }

    @Override
    public void setEnforcementWithCookie(boolean enforcementWithCookie) {
        this.enforcementWithCookie = enforcementWithCookie;
    }

    @Override
    public void setExtraProcess(ClientAuthenticationApiExtraProcess extraProcess) {
        this.extraProcess = extraProcess;
        // Registers this object as the low-level callback, so removal events go through
        // runExtraProcessOnAccountRemovedFromStoredIdentities to the client handler stored just
        // above.
        this.config.setExtraProcess(this);
    }

    @Override
    @Deprecated
    public void setFPConfiguration(ClientAuthenticationApiFingerPrintConfiguration fpConfiguration) {
        this.fingerPrintConfiguration = fpConfiguration;
    }

    @Override
    public void setFilterRule(ClientAuthenticationApiFilterRule filterRule) {
        // Only the rule's filter types are stored; getFilterRule later recovers the rule by array
        // comparison. A null rule throws NullPointerException here.
        this.config.setFilterTypes(filterRule.getFilterTypes());
    }

    @Override
    public void setFirstConnection(boolean firstConnection) {
        this.firstConnection = firstConnection;
    }

    @Override
    public void setForgottenUrl(String forgottenUrl) {
        this.forgottenUrl = forgottenUrl;
    }

    @Override
    public void setHelpMessage(String helpMessage) {
        this.helpMessage = helpMessage;
    }

    @Override
    public void setHelpOpenAtStartup(Boolean helpOpenAtStartup) {
        this.helpOpenAtStartup = helpOpenAtStartup;
    }

    @Override
    public void setImageFooter(String imageFooter) {
        this.imageFooter = imageFooter;
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public void setLoginWithLiveboxPrimaryAccount(boolean loginWithLiveboxPrimaryAccount) {
        this.loginWithLiveboxPrimaryAccount = loginWithLiveboxPrimaryAccount;
    }

    @Override
    public void setLowLevelAuthenticationPlatform(LowLevelAuthenticationPlatform lowLevelAuthenticationPlatform) {
        this.config.setLowLevelAuthenticationPlatform(lowLevelAuthenticationPlatform);
    }

    @Override
    public void setMobileConnectConfiguration(ClientAuthenticationApiMobileConnectConfiguration mobileConnectConfiguration) {
        this.mobileConnectConfiguration = mobileConnectConfiguration;
    }

    @Override
    public void setNsruConfiguration(ClientAuthenticationApiNsruConfiguration nsruConfiguration) {
        this.nsruConfiguration = nsruConfiguration;
    }

    @Override
    public void setOrangeDesign(boolean orangeDesign) {
        this.orangeDesign = orangeDesign;
        // Also switches the account type between its two fixed values, which feeds the format
        // arguments of the help message and the hint.
        this.accountType = orangeDesign ? "Acme" : "Nimbo";
    }

    @Override
    public void setServiceId(String serviceId) {
        this.config.setServiceId(serviceId);
    }

    @Override
    public void setShortSessionWarning(String shortSessionWarning) {
        this.shortSessionWarning = shortSessionWarning;
    }

    @Override
    public void setShortSessionWarningTitle(String shortSessionWarningTitle) {
        this.shortSessionWarningTitle = shortSessionWarningTitle;
    }

    @Override
    public void setSsoConfiguration(ClientAuthenticationApiSsoConfiguration ssoConfiguration) {
    }

    public String resolveFilterHint(Context c) {
        // The default hint is loaded first and kept when the filter types match none of the rules
        // below.
        final String defaultFilterHint = c.getResources().getString(R.string.wass_login_filter_default_hint);
        // Assigned before the branches so that a call that finds no match does not return a hint
        // left over from an earlier call.
        filterHint = defaultFilterHint;
        if (Arrays.equals(BUSINESS.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_business_hint);
        } else if (Arrays.equals(INTERNET_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_internet_hint);
        } else if (Arrays.equals(INTERNET_OR_MERGED_NSRU.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_internet_and_nsru_hint);
        } else if (Arrays.equals(MOBILE_OR_INTERNET_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_public_hint);
        } else if (Arrays.equals(MOBILE_OR_INTERNET_OR_MERGED_NSRU.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_default_hint);
        } else if (Arrays.equals(MOBILE_OR_MERGED.getFilterTypes(), config.getFilterTypes())) {
            // MOBILE_OR_MERGED is the only branch that formats the hint with the account type.
            filterHint = c.getResources().getString(R.string.wass_login_filter_mobile_hint, getAccountType());
        } else if (Arrays.equals(NO_RULE.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_default_hint);
        } else if (Arrays.equals(NONE.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_default_hint);
        } else if (Arrays.equals(NSRU.getFilterTypes(), config.getFilterTypes())) {
            filterHint = c.getResources().getString(R.string.wass_login_filter_internet_and_nsru_hint);
        }

        // Unlike the help message, the hint is recomputed on every call, so it follows filter-rule
        // and design changes immediately.
        return filterHint;
    }
}
