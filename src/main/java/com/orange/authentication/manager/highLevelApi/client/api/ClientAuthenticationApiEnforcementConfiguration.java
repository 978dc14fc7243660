package com.orange.authentication.manager.highLevelApi.client.api;

/** How an enforced sign-in re-authenticates: Mobile Connect, fingerprint, then password. */
public enum ClientAuthenticationApiEnforcementConfiguration {
    STANDARD_MODE_MC_FP_PWD
}
