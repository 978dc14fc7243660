package com.orange.authentication.manager.highLevelApi.client.api;

/** Fingerprint settings of the configuration. */
public interface ClientAuthenticationApiFingerPrintConfiguration {
    boolean isFingerPrintMandatoryForSso();

    void setFingerPrintMandatoryForSso(boolean fingerPrintMandatoryForSso);
}
