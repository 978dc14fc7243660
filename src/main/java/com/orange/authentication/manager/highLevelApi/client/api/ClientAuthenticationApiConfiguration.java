package com.orange.authentication.manager.highLevelApi.client.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationPlatform;

import java.util.ArrayList;

/**
 * This class define the configuration that must be given to the Authentication API.<br/>
 */
public interface ClientAuthenticationApiConfiguration {

    // region Constants

    /**
     * Login mode constant. User will be asked to enter its email or his phone number to start the
     * authentication.
     */
    int EMAIL_AND_PHONE_NUMBER = 0;

    /**
     * Login mode constant. User will be asked only to enter its email to start authentication.
     */
    int EMAIL_ONLY = 1;

    /**
     * Login mode constant. User will be asked only to enter its phone number enter to start authentication.
     */
    int PHONE_NUMBER_ONLY = 2;

    // endregion

    void setEnforcementMessage(String enforcementMessage);

    /**
     * Sets a title string to be used in place of the default one; no null rule is declared here,
     * unlike the help and warning setters.
     */
    void setAlternativeTitle(String title);

    /**
     * Returns the value given to setAlternativeTitle; no default is defined by this interface.
     */
    String getAlternativeTitle();

    /**
     * Set low level authentication platform that will actually be used to authenticate.
     *
     * @param platform The platform to be used.
     *
     * @see LowLevelAuthenticationPlatform
     */
    void setLowLevelAuthenticationPlatform(@NonNull final LowLevelAuthenticationPlatform platform);

    /**
     * Return the current low level authentication platform that is used by the client api..
     *
     * @return The current authentication platform.
     *
     * @see LowLevelAuthenticationPlatform
     */
    @NonNull
    LowLevelAuthenticationPlatform getLowLevelAuthenticationPlatform();

    /**
     * Get all available authentication platforms.
     *
     * @return All possible subset authentication platform that may be choosen.
     *
     * @see LowLevelAuthenticationPlatform
     */
    String[] getAvailablePlatforms();

    /**
     * Return Version of the LowLevelAPI
     */
    String getLowLevelApiVersion();

    /**
     * Read-only: there is no matching setter, so the account type comes from the implementation
     * rather than from the client.
     */
    String getAccountType();

    /**
     * Set the Login to be pre-filled-in by ClientLoginEntry or to be directly affected to the
     * DefaultIdentity.
     *
     * @param login The login that will be used to query identity or the one that is pre-filled-in.
     *
     **/

    void setLogin(@NonNull final String login);

    /**
     * Return the current login.
     *
     * @return The login that will be used to query identity or the one that is pre-filled-in
     */
    String getLogin();

    /**
     * Set whether this is the first connection.
     *
     * @param firstConnection first connection flag
     */
    void setFirstConnection(final boolean firstConnection);

    /**
     * Reads back the flag set through setFirstConnection.
     */
    boolean hasFirstConnection();

    /**
     * Turns on or off login through the Livebox primary account; hasLoginWithLiveboxPrimaryAccount
     * reports the current setting.
     */
    void setLoginWithLiveboxPrimaryAccount(final boolean enable);

    /**
     * Returns the flag set through setLoginWithLiveboxPrimaryAccount.
     */
    boolean hasLoginWithLiveboxPrimaryAccount();

    /**
     * Return the Country Code to be transmitted with MSISDN as the msisdn parameter.
     *
     * @return The countryHeader that will be used to overwrite the defaultValue
     */
    String getCountryHeader();



    /**
     * Sets the country code sent with the MSISDN parameter; null is accepted, and getCountryHeader
     * documents this value as overriding the default.
     */
    void setCountryHeader(@Nullable String countryHeader);

    /**
     * Set the help message
     *
     * @param message Hint message defined by user
     */
    void setHelpMessage(@Nullable final String message);

    /**
     * get help message
     *
     * @param context The context
     */
    @Nullable
    String getHelpMessage(final Context context);

    /**
     * Set the Help message visibility at the start of the authentication UI
     *
     * @param open Help message visibility
     *
     */
    void setHelpOpenAtStartup(@Nullable final Boolean open);

    /**
     * Get Help message visibility at startup
     *
     */
    Boolean isHelpOpenAtStatup();


    /**
     * Set Title message when Authentication expireDate is close
     *
     * @param message Hint message defined by user
     */
    void setShortSessionWarningTitle(@Nullable final String message);

    /**
     * get Title of the message when Authentication expireDate is close and we ask by default to stay signed
     */
    @Nullable
    String getShortSessionWarningTitle();

    /**
     * Set  message when Authentication expireDate is close
     *
     * @param message Hint message defined by user
     */
    void setShortSessionWarning(@Nullable final String message);

    /**
     * get message when Authentication expireDate is close
     *
     */
    @Nullable
    String getShortSessionWarning();

    /**
     * get Back Arrow on Authentication WebView
     *
     * @return boolean
     */

    Boolean isBackArrowVisible();

    /**
     * Set wether the Back Arrow on Authentication WebView is visible or not
     *
     * @param visibility a boolean to manage the back arrow visibilty
     */
    void setBackArrowVisibility(final Boolean visibility);


    /**
     * Disable the server check of the low level trust manager.
     */
    void disableLowLevelTrustManagerServerCheck();

    /**
     * get the MobileConnect Configuration
     *
     * @return An object modelizing Mobile Connect Configuration
     */
    @NonNull
    ClientAuthenticationApiMobileConnectConfiguration getMobileConnectConfiguration();

    /**
     * Set the MobileConnect Configuration
     *
     * @param mobileConnectConfig
     */

    void setMobileConnectConfiguration(@NonNull final ClientAuthenticationApiMobileConnectConfiguration mobileConnectConfig);

    /**
     * Get the ServiceId for Signin with Mobile Connection Process
     *
     * @return serviceId is set to null by default
     */
    @Nullable
    String getServiceId();

    /**
     * Set the ServiceId for Signin with Mobile Connection Process
     *
     * @param serviceId the service id
     */
    void setServiceId(@Nullable final String serviceId);

    /**
     * Return the List of Available Forgotten Password Urls
     */
    @NonNull
    String[] getAvailableForgottenUrls();

    /**
     * Get the currently set URL to recover forgotten Password
     *
     * @return the url to recover a forgotten password
     */
    @Nullable
    String getForgottenUrl();

    /**
     * Set the currently set URL to recover forgotten Password
     *
     * @param url the url to recover a forgotten password
     */
    void setForgottenUrl(@Nullable final String url);

    /**
     * Get the URL to create a Password
     *
     * @return the url to create a password
     */
    @Nullable
    String getCreatePasswordUrl();


    /**
     * get the Footer Image file
     *
     * @return a String to the image path
     */
    @Nullable
    String getImageFooter();

    /**
     * Set the Footer Image file
     *
     * @param imageFooter is set to null by default
     */
    void setImageFooter(@Nullable final String imageFooter);


    /**
     * Add some specific authentication parameters.<br/>
     *
     * @param param Parameter in the format : key:value.
     */
    void addExtraAuthenticationParameter(@NonNull final String param);

    /**
     * Return the optional extra authentication parameters that have been added through
     * {@link #addExtraAuthenticationParameter(String)} method.<br/>
     *
     * @return the extra authentication parameters
     */
    @Nullable
    ArrayList getExtraAuthenticationParameters();

    /**
     * Remove the extra tracking parameters
     */
    void removeAllExtraAuthenticationParameter();


    /**
     * Specify ClientFilterRule selected by ClientUser
     *
     * @param filterRule
     */
    void setFilterRule(@NonNull final ClientAuthenticationApiFilterRule filterRule);

    /**
     * Return all the Name of Available ClientFilterRule.
     *
     * @return
     */
    @NonNull
    String[] getFilterRuleNames();

    /**
     * Return the Instance of Selected ClientFilterRule.
     *
     * @return
     */
    @Nullable
    ClientAuthenticationApiFilterRule getFilterRule();

    /**
     * May return null when no NSRU configuration has been set, so callers must check before
     * reading isEnabled or getUrl.
     */
    @Nullable
    ClientAuthenticationApiNsruConfiguration getNsruConfiguration();

    /**
     * Replaces the NSRU configuration; null is not accepted, so getNsruConfiguration can only go
     * back to null if the implementation resets it.
     */
    void setNsruConfiguration(@NonNull final ClientAuthenticationApiNsruConfiguration nsruConfiguration);

    /**
     * Return if this extra Process should be launched in parallel
     *
     * @return
     */
    @Nullable
    ClientAuthenticationApiExtraProcess getExtraProcess();

    /**
     * Set a list of optional Processes which have to be run in parallel of the AuthentProcess
     * *
     *
     * @param extraProcess @see Enumeration ClientAuthenticationApiExtraProcess
     */
    void setExtraProcess(@Nullable final ClientAuthenticationApiExtraProcess extraProcess);

    /**
     * Specify if Orange Design is used within the Client Application layout
     *
     * @param enable
     */
    void setOrangeDesign(final boolean enable);

    /**
     * Reads back the flag set through setOrangeDesign.
     */
    boolean hasOrangeDesign();

    /**
     * Has no setter of its own; the result follows the chosen login mode, one of
     * EMAIL_AND_PHONE_NUMBER, EMAIL_ONLY or PHONE_NUMBER_ONLY.
     */
    boolean hasPhoneNumberLoginOnly();

    /**
     * set a flag which defines that defaultStaySignedOptIn
     *
     * @param checked true if Logged user Staysigned is checked by default
     */
    void setDefaultStaySignedOptIn(final boolean checked);

    /**
     * get a flag which defines that defaultStaySignedOptIn is checked
     *
     * @return true if Logged user Staysigned is checked by default
     */
    boolean hasDefaultStaySignedOptIn();


    /**
     * FingerPrintConfiguration
     **/
    /**
     * Set the FingerPrintConfiguration
     *
     * @param fpConfiguration
     */
    @Deprecated
    void setFPConfiguration(@NonNull final ClientAuthenticationApiFingerPrintConfiguration fpConfiguration);

    /**
     * Get the FingerPrint Configuration
     *
     * @return Object with values of FingerPrint enabled
     */
    @NonNull
    @Deprecated
    ClientAuthenticationApiFingerPrintConfiguration getFPConfiguration();


    /**
     * Sso configuration
     * */

    /**
     * Set the SsoConfiguration
     *
     * @param ssoConfiguration
     */
     @Deprecated
    void setSsoConfiguration(@NonNull final ClientAuthenticationApiSsoConfiguration ssoConfiguration);

    /**
     * Get the Sso Configuration
     *
     * @return Object with values of SSO enabled
     */
    @Deprecated
    ClientAuthenticationApiSsoConfiguration getSsoConfiguration();

    /**
     * Enforcement Message
     * */

    /**
     * Get enforcement message
     * */
    String getEnforcementMessage();

    /**
     * Set the list of Enforcement Configurations
     * (one for each possible action:
     * grant an usage, revoke an usage,
     * display an usage status, start process, stop process)
     * It will replace existing map
     *
     * @param newEnforcementConfiguration
     */
    void setEnforcementConfiguration(@NonNull ClientAuthenticationApiEnforcementConfiguration newEnforcementConfiguration);

    /**
     * Get the list of Enforcement Configurations
     *
     * @return list of Enforcement Configuration objects (null if not configured)
     */
    @Nullable
    ClientAuthenticationApiEnforcementConfiguration getEnforcementConfiguration();

    /**
     * Specify if cookie must be deleted before enforcement procss
     *
     * @param enabled
     */
    void setEnforcementWithCookie(final boolean enabled);

    /**
     * Get  if cookie is deleted before enforcement procss
     *
     * @return enabled
     */
    boolean hasEnforcementWithCookie();
}
