package com.orange.authentication.manager.highLevelApi.client.api;

/** Told when the extra process after a sign-in ends. */
public interface ClientAuthenticationApiExtraProcessListener {
    void onExtraProcessSuccess();

    void onExtraProcessFail(String message);
}
