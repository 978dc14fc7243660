package com.orange.authentication.manager.highLevelApi.client.api;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;

import java.net.HttpCookie;

/**
 * API to manipulate the Authentication Manager.
 */
public interface ClientAuthenticationApi {

   /**
    * Check MobileConnections availability in the device.<br/>
    *
    * The result is available via the callback {@link ClientAuthenticationApiMobileConnectListener}
    */
   void checkMobileConnectAvailability(final String countryCode,
                                       final String serviceId,
                                       @NonNull final ClientAuthenticationApiMobileConnectListener listener) throws ClientAuthenticationApiException;

   /**
    * Create an Authentication Configuration to help to fill it
    * and then set the configuration object into the API
    *
    * @return A Default Authentication Configuration
    *
    * @see #setAuthenticationConfiguration
    */
   @NonNull
   ClientAuthenticationApiConfiguration createAuthenticationConfiguration() throws ClientAuthenticationApiException;

   /**
    * Get the Authentication Configuration in order to modify it.
    *
    * @return The Authentication Configuration that has been associated to the API.
    *
    * @see #setAuthenticationConfiguration
    */
   @NonNull
   ClientAuthenticationApiConfiguration getAuthenticationConfiguration() throws ClientAuthenticationApiException;

   /**
    * Set the Authentication Configuration to the API.<br/>
    * Note that <b>it will override previous configuration set</b>.
    *
    * @param configuration The configuration to set.
    *
    * @see #createAuthenticationConfiguration
    * @see ClientAuthenticationApiConfiguration
    */
   void setAuthenticationConfiguration(@NonNull final ClientAuthenticationApiConfiguration configuration) throws ClientAuthenticationApiException;

   /**
    * Return Version of the ClientAPI
    **/
   @NonNull
   String getApiVersion();

   /**
    * Return the description of the last known error that has been encountered during authentication.<br/>
    * <br/>
    * Please note that <b>it is always the last error</b>. So, if authentication is restart with SKIP_UI mode, in case of failure the error
    * will be overwritten with the last error.<br/>
    * <br/>
    * That's why if you want to keep the first error encountered, you must use the method in your {@link ClientAuthenticationApiErrorListener}<br/>
    * <br/>
    * Most of time this method needs to be called when you get the ERROR callback of the passed {@link ClientAuthenticationApiListener}.<br/>
    * <br/>
    * See {@link #setAuthenticationErrorListener(com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorListener)} to set the error listener.<br/>
    *
    * @return Textual description of last known error if available. Null otherwise.
    *
    * @see ClientAuthenticationApiErrorListener
    */
   @Nullable
   String getLastKnownError() throws ClientAuthenticationApiException;

   /**
    * Set the Authentication Error Listener.<br/>
    * This listener will be called as soon that an error is encountered during the authentication.<br/>
    * <br/>
    * For more information, see {@link com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorListener}
    *
    * @param errorListener The error listener to set.
    * @see ClientAuthenticationApiErrorListener
    */
   void setAuthenticationErrorListener(@NonNull final ClientAuthenticationApiErrorListener errorListener);


   /**
    * Set the Authentication Analytics Listener.<br/>
    * <p>
    * This listener will be called as soon touch points are reached during the authentication.<br/>
    * <br/>
    * For more information, see {@link com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsListener}
    *
    * @param analyticsListener The analytics listener to set.
    * @see ClientAuthenticationApiAnalyticsListener
    */
   void setAnalyticsListener(@NonNull final ClientAuthenticationApiAnalyticsListener analyticsListener);


   /**
    * Set the Authentication TF Features Listener.<br/>
    * <p>
    * This listener will be called as soon as an event on one of the TFFeatures id performed.
    * For exemple if the user asks to receive the passcode by sms.<br/>
    * <br/>
    *
    * @param tfFeaturesListener The TF features listener to set.
    * @see ClientAuthenticationApiTFFeaturesListener
    */
   void setTFFeaturesListener(@NonNull final ClientAuthenticationApiTFFeaturesListener tfFeaturesListener);

   /**
    * Sign In using the UI.<br/>
    * If a session already exists, it will return it else authentication activity (on foreground) will
    * be launched.<br/>
    *
    * @param authenticationListener The authentication listener to be notified of the result.
    *
    * @see ClientAuthenticationApiListener
    */
   void signInWithUI(@NonNull ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;


   /**
    * Reconnect to a specific account using the stored identity
    * <br/>
    * If a session already exists, it will return it else authentication activity (on foreground) will
    * be launched.<br/>
    *
    * @param email  Login with which the user wishes to get a session.
    * @param authenticationListener The authentication listener to be notified of the result.
    *
    */
   void signInEnforcement(@Nullable final String email, @NonNull final ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;


   /**
    * Reconnect silently using the last valid identity (if present and not expired).
    *
    * @param authenticationListener The authentication listener to be notified of the result.
    *
    * @see ClientAuthenticationApiListener
    */
   void signInSilentlyUsingLastIdentity(@NonNull ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;

   /**
    * Reconnect silently using the stored identity associated to the specified email/phone (if present and not expired).
    *
    * @param emailOrTel            Identity account with which the user wishes to try to get a session.
    * @param authenticationListener The authentication listener to be notified of the result.
    *
    * @see ClientAuthenticationApiListener
    */
   void signInSilentlyUsingStoredIdentity(@NonNull String emailOrTel, @NonNull ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;

   /**
    * Invalidate an Identity and perform a new authentication with same credentials
    * If a session already exists, it will return it else authentication activity (on foreground) will
    * be launched.<br/>
    *
    * A successful new authentication will result in a new valid Identity to be stored
    *   (or its previous value if correctly identified during authentication)
    *
    * @param identity                      Identity with which the user wishes to validate
    * @param identityListener              The authentication listener to be notified of the result.
    *
    * @see ClientAuthenticationApiListener
    */
   void forceUpdate(final LowLevelAuthenticationIdentity identity, final ClientAuthenticationApiListener identityListener) throws ClientAuthenticationApiException;


   /**
    * Sign out of an existing session
    */
   void signOut() throws ClientAuthenticationApiException;

   /**
    * Return the last stored identity.<br/>
    *
    * Note that it doesn't mean that it was the last successful identity stored or that the session it refers to is still valid on server side.
    * To be validated, it will be necessary to perform a signInSilentlyUsingLastIdentity().
    *
    * @return Last stored identity or null if none is present or available.
    */
   @Nullable
   LowLevelAuthenticationIdentity getLastStoredIdentity() throws ClientAuthenticationApiException;

   /**
    * Return a table with emails of all stored identities.<br/>
    *
    * @return All emails for each identity stored.
    */
   @Nullable
   String[] getEmailsOrTelsOfStoredIdentities() throws ClientAuthenticationApiException;

   /**
    * Return a table with emails of all stored identities that are not in sync with the ones in SSO.
    *
    * @return All emails for each identity stored.
    */
   @Nullable
   String[] getEmailsOrTelsOfStoredIdentitiesWithNoSyncWithSso() throws ClientAuthenticationApiException;


   /**
    * Return a table with emails of all stored sso identities.<br/>
    *
    * @return All emails for each identity stored.
    */
   @Nullable
   String[] getEmailsOrTelsOfSsoIdentities() throws ClientAuthenticationApiException;

   /**
    * Return last stored identity if set, null otherwise.
    *
    * @return Last stored identity created.
    *
    */
   @Nullable
   LowLevelAuthenticationIdentity getLastStoredIdentityWithNoSyncWithSso() throws ClientAuthenticationApiException;

   /**
    * Return identity of specified email or phone if set, null otherwise.
    *
    * @param login of identity which is looked for
    *
    * @return sought identity if exists, null otherwise
    *
    */
   @Nullable
   LowLevelAuthenticationIdentity getStoredIdentity(@NonNull final String login) throws ClientAuthenticationApiException;

   /**
    * Return identity of specified email or phone if set, null otherwise.
    *
    * @param login of identity which is looked for
    *
    * @return sought identity if exists, null otherwise
    *
    */
   @Nullable
   LowLevelAuthenticationIdentity getStoredIdentityWithNoSyncWithSso(@NonNull final String login) throws ClientAuthenticationApiException;

   /**
    * Remove the stored identity with the specified login (email or phone number)
    *
    * @param emailOrTel
    */
   void removeStoredIdentity(@NonNull final String emailOrTel) throws ClientAuthenticationApiException;

   /**
    * Return password of last successful authentication.<br/>
    * Beware: this can be null (if user ran ServerSSO Challenge directly) or even be simply wrong (if loginEntry has transcoded some part of the password for example)<br/>
    *
    * @return Last validated password if available. Null otherwise.
    *
    * @deprecated use of this method is discouraged because it exposes sensitive user data.
    */
   @Nullable
   @Deprecated
   String getUserPasswordOfLastSuccessFulAuthentication() throws ClientAuthenticationApiException;

   /**
    * Return Current Successful Session
    *
    * @return
    *
    */
   @Nullable
   LowLevelAuthenticationIdentity getCurrentSessionIdentity() throws ClientAuthenticationApiException;

   /**
    * Retrieve the assigned Cookie Value for the given Identity
    *
    * @param identity
    *
    * @return an HttpCookie Object
    */
   @Nullable
   HttpCookie getHttpCookieOfIdentity(@NonNull final LowLevelAuthenticationIdentity identity) throws ClientAuthenticationApiException;


   /**
    * Set a new Cookie Value for the given identity as the last known value if it is already tracked.
    *
    * @param identity
    * @param newCookieValue
    *
    */
   void setNewCookieValueForIdentity(@NonNull final LowLevelAuthenticationIdentity identity, @NonNull final String newCookieValue);

   /**
    * Request confirmation to perform an authentication
    *
    * @param emailOrTel            Identity with which the user wishes to try to get a session.
    * @param authenticationListener The authentication listener to be notified of the result.
    *
    * @see ClientAuthenticationApiListener
    */
   void signInConfirmationAuthent(@NonNull String emailOrTel, @NonNull ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;


   /**
    * Starts an intent for use as an activity for result using the Authentication
    * <br/>
    * If a session already exists, it will return it else authentication activity (on foreground) will
    * be launched.<br/>
    *
    * @param activity The activity to be used to perform activity for result
    * @param requestCode The request code to be reported in {@link Activity#onActivityResult(int, int, Intent) Activity.onActivityResult()}
    *
    *
     * @see ClientAuthenticationApiListener
    */
   void startActivityForResult(Activity activity, int requestCode) throws ClientAuthenticationApiException;


   /**
    * Starts an intent for use as an activity for result using the Authentication
    * <br/>
    * If a session already exists, it will return it else authentication activity (on foreground) will
    * be launched.<br/>
    *
    * @param fragment The fragment of the calling activity
    * @param requestCode The request code to be reported in {@link Activity#onActivityResult(int, int, Intent) Activity.onActivityResult()}
    *
    *
    * @see ClientAuthenticationApiListener
    */
   void startActivityForResult(Fragment fragment, int requestCode) throws ClientAuthenticationApiException;

   /**
    * Removes an AuthenticationApiListener from the authentication API.
    *
    * @param authenticationListener The listener to be removed.
    */
   void removeAuthenticationApiListener(@NonNull final ClientAuthenticationApiListener authenticationListener) throws ClientAuthenticationApiException;
}
