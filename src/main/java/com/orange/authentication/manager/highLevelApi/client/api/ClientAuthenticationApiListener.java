package com.orange.authentication.manager.highLevelApi.client.api;

/** Result of a sign-in started through ClientAuthenticationApi. */
public interface ClientAuthenticationApiListener {
    void OnAuthenticationSuccess(String sessionId);

    void OnAuthenticationError(String error);
}
