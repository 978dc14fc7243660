package com.orange.authentication.manager.highLevelApi.client.api;

/** Steps of a sign-in at which the feature counters are handed to the listener. */
public enum ClientAuthenticationApiTFFeaturesType {
    END_OF_AUTHENTICATION_REQUEST,
    END_OF_TYPING_PASSWORD,
    END_OF_AUTHENTICATION_PASSWORD,
    END_OF_TYPING_LOGIN,
    END_OF_AUTHENTICATION_SESSION
}
