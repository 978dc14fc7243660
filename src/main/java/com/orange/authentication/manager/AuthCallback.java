/*
 * Receives either a login with its type, or an error with two codes.
 */
package com.orange.authentication.manager;

public interface AuthCallback {

  void onLoginResult(String login, int typeLogin);

  void onLoginError(String codeSDK, int codeError);
}
