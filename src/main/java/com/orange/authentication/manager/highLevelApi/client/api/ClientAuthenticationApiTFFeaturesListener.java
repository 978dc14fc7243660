package com.orange.authentication.manager.highLevelApi.client.api;

import android.os.Bundle;

/** Receives the feature counters of a sign-in at each of its ClientAuthenticationApiTFFeaturesType steps. */
public interface ClientAuthenticationApiTFFeaturesListener {
    void traceTFFeatures(Bundle features, ClientAuthenticationApiTFFeaturesType type);
}
