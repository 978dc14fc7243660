/*
 * Holds one flag saying whether fingerprint is mandatory for SSO; it starts false and is read and
 * written through the getter and setter alone, with no validation.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFingerPrintConfiguration;

@Deprecated
public class FingerPrintConfigurationImpl implements ClientAuthenticationApiFingerPrintConfiguration {
    private boolean fingerPrintMandatoryForSso;

    @Override
    public boolean isFingerPrintMandatoryForSso() {
        return fingerPrintMandatoryForSso;
    }

    @Override
    public void setFingerPrintMandatoryForSso(boolean fingerPrintMandatoryForSso) {
        this.fingerPrintMandatoryForSso = fingerPrintMandatoryForSso;
    }
}
