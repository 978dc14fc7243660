/*
 * Holds the mutable settings of the low-level authentication API behind the
 * LowLevelAuthenticationConfiguration interface. These cover service id, operator code, country
 * code, target platform, long-term cookie permission, filter types, an optional extra-process hook
 * and a list of extra request parameter names. Values start from fixed defaults and change only
 * through the setters. The user agent is built once in the constructor and has no setter.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.Context;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiExtraProcess;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration;
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationPlatform;
import com.orange.authentication.lowLevelApi.api.LowLevelFilterType;

import java.util.ArrayList;
import java.util.List;

public class LowLevelAuthenticationConfigurationImpl implements LowLevelAuthenticationConfiguration {

    private static final LowLevelAuthenticationPlatform DEFAULT_PLATFORM =
            LowLevelAuthenticationPlatform.PROD_FR;

    /**
     * Static, and this class only ever sets it to false, so one call to
     * disableLowLevelTrustManagerServerCheck affects every configuration in the process.
     */
    protected static boolean sslCheckEnabled = true;

    private final String lowLevelUserAgent;
    private LowLevelFilterType[] filterTypes;
    private LowLevelAuthenticationApiExtraProcess extraProcess;

    private String mobileCountryOperator = "OFR";
    private String serviceId = "SDKAPI";
    private boolean allowLongTermCookie = true;
    private LowLevelAuthenticationPlatform platform = DEFAULT_PLATFORM;
    /**
     * Null until the first add. It can also be empty but non-null when every name offered was
     * rejected, and removeAllExtraAuthenticationParameter sets it back to null.
     */
    private ArrayList<String> extraAuthenticationParameters = null;
    private String countryCode = "33";

    public LowLevelAuthenticationConfigurationImpl(Context context) {
        // The Context is used only here; no reference to it is kept.
        this.lowLevelUserAgent = HostResolver.helper.buildUserAgent(context);
    }

    /*
   *
   * Public function override from the interface
   * */

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public LowLevelAuthenticationApiExtraProcess getExtraProcess() {
        return extraProcess;
    }

    @Override
    public void setExtraProcess(LowLevelAuthenticationApiExtraProcess extraProcess) {
        this.extraProcess = extraProcess;
    }

    @Override
    public LowLevelFilterType[] getFilterTypes() {
        return filterTypes;
    }

    @Override
    public void setFilterTypes(LowLevelFilterType[] filterTypes) {
        this.filterTypes = filterTypes;
    }

    @Override
    public String getMobileCountryOperator() {
        return mobileCountryOperator;
    }

    @Override
    public void setMobileCountryOperator(String mco) {
        mobileCountryOperator = mco;
    }

    @Override
    public boolean hasAllowLongTermCookie() {
        return allowLongTermCookie;
    }

    @Override
    public void setAllowLongTermCookie(boolean value) {
        allowLongTermCookie = value;
    }

    @Override
    public void disableLowLevelTrustManagerServerCheck() {
        sslCheckEnabled = false;
    }

    @Override
    public String getLowLevelApiVersion() {
        return "10.4.3-1";
    }

    @Override
    public String getLowLevelUserAgent() {
        return lowLevelUserAgent;
    }

    @Override
    public void addExtraAuthenticationParameter(String name) {
        // The list is created before any check, so a rejected first name still leaves an empty,
        // non-null list.
        if (this.extraAuthenticationParameters == null)
            this.extraAuthenticationParameters = new ArrayList<>();

        // Skips names already listed or found among WtApiRequest's default parameter names, which
        // keeps duplicates and default names out.
        if (!this.extraAuthenticationParameters.contains(name) &&
                !WtApiRequest.Companion.getDefaultParamNames().contains(name))
            this.extraAuthenticationParameters.add(name);
    }

    @Override
    public void removeAllExtraAuthenticationParameter() {
        // Clearing first also empties the list for any caller still holding the reference returned
        // earlier by the getter.
        if (this.extraAuthenticationParameters != null) {
            this.extraAuthenticationParameters.clear();
        }

        this.extraAuthenticationParameters = null;
    }

    @Override
    public ArrayList<String> getExtraAuthenticationParameters() {
        // Returns the internal list itself, so a caller's changes alter this configuration.
        return this.extraAuthenticationParameters;
    }

    @Override
    public LowLevelAuthenticationPlatform getLowLevelAuthenticationPlatform() {
        return platform;
    }

    @Override
    public String[] getAvailablePlatforms() {
        // Collects the enum constant names in declaration order, whatever platform is currently
        // selected.
        List<String> platformNames = new ArrayList<String>();
        for (LowLevelAuthenticationPlatform platform : LowLevelAuthenticationPlatform.values()) {
            platformNames.add(platform.name());
        }
        String[] paths = new String[platformNames.size()];
        return platformNames.toArray(paths);
    }

    @Override
    public void setLowLevelAuthenticationPlatform(LowLevelAuthenticationPlatform platform) {
        this.platform = platform;
    }

    @Override
    public String[] getExpectedFPs() {
        return null;
    }

    @Override
    public String[] getExpectedMcFPs() {
        return null;
    }

    @Override
    public boolean isCPEnforced() {
        return false;
    }

    @Override
    public void setCPEnforced(boolean CPEnforced) {
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
