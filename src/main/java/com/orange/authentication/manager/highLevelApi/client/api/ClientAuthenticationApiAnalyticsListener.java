package com.orange.authentication.manager.highLevelApi.client.api;

import android.os.Bundle;

/** Told of the analytics events of the sign-in screens (ClientAuthenticationApi.setAnalyticsListener). */
public interface ClientAuthenticationApiAnalyticsListener {
    void authenticationEventDidOccur(String type, Bundle params);
}
