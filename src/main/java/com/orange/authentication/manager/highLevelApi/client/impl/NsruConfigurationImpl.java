/*
 * Holds whether NSRU is enabled, which is off by default, together with its platform URL, which
 * starts at PROD_FR and cannot be changed to anything else through the setter.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiNsruConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiNsruUrl;

public class NsruConfigurationImpl implements ClientAuthenticationApiNsruConfiguration {
    private boolean enabled = false;
    private ClientAuthenticationApiNsruUrl url;

    public NsruConfigurationImpl() {
        url = ClientAuthenticationApiNsruUrl.PROD_FR;
    }

    @Override
    public ClientAuthenticationApiNsruUrl getUrl() {
        return url;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag has no constraint and can be switched at any time, independently of the URL.
        this.enabled = enabled;
    }

    @Override
    public void setUrl(ClientAuthenticationApiNsruUrl url) {
        // Every value other than PROD_FR, null included, is rejected with IllegalArgumentException
        // before assignment, so url never changes from its initial value.
        if (url != ClientAuthenticationApiNsruUrl.PROD_FR) {
            throw new IllegalArgumentException("Setting alternate NSRU platform is available only in debug mode");
        }
        this.url = url;
    }
}
