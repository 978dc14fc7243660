package com.orange.authentication.manager.highLevelApi.client.api;

/** Thrown by the ClientAuthenticationApi calls that can't be served. */
public class ClientAuthenticationApiException extends Exception {
    public ClientAuthenticationApiException(String message) {
        super(message);
    }
}
