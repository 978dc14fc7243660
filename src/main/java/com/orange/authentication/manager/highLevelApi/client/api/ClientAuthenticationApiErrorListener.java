package com.orange.authentication.manager.highLevelApi.client.api;

/** Told of every error the library reports (ClientAuthenticationApi.setAuthenticationErrorListener). */
public interface ClientAuthenticationApiErrorListener {
    void traceError(ClientAuthenticationApiErrorData error, String stackTrace);
}
