package com.orange.authentication.manager.highLevelApi.client.api;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity;

/** The host app's own steps run after a sign-in or when an account goes (ClientAuthenticationApiConfiguration.setExtraProcess). */
public interface ClientAuthenticationApiExtraProcess {
    void runExtraProcessOnAuthenticationSuccess(ClientAuthenticationApiExtraProcessListener listener);

    void runExtraProcessOnAccountRemoved(LowLevelAuthenticationIdentity identity);

    void runExtraProcessOnAccountDisconnectedFromSso(LowLevelAuthenticationIdentity identity);

    String getMessageForProgresssBar();
}
