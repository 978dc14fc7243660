package com.orange.authentication.manager.highLevelApi.client.api;

/** How an SSO account re-authenticates: fingerprint, Mobile Connect or password. */
public enum ClientAuthenticationApiSsoConfiguration {
    RE_AUTHENTICATION_WITH_FP_OR_MC_OR_PWD
}
