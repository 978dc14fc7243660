/*
 * Holds the code-configuration URL used for Mobile Connect, which starts at PROD_FR and can only
 * ever be set to that same value.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiMobileConnectConfiguration;
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnectApiCodeConfUrl;

public class MobileConnectConfigurationImpl implements ClientAuthenticationApiMobileConnectConfiguration {
    private MobileConnectApiCodeConfUrl url;

    public MobileConnectConfigurationImpl() {
        url = MobileConnectApiCodeConfUrl.PROD_FR;
    }

    @Override
    public MobileConnectApiCodeConfUrl getUrl() {
        return url;
    }

    @Override
    public void setUrl(MobileConnectApiCodeConfUrl url) {
        // Any other constant, and null, throws IllegalArgumentException before the field changes,
        // so the stored URL remains PROD_FR.
        if (url != MobileConnectApiCodeConfUrl.PROD_FR) {
            throw new IllegalArgumentException("Setting alternate CodeConf URL platform is available only in debug mode");
        }
        this.url = url;
    }
}
