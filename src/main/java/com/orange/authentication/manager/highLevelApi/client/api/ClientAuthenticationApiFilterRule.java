package com.orange.authentication.manager.highLevelApi.client.api;

import com.orange.authentication.lowLevelApi.api.LowLevelFilterType;

import static com.orange.authentication.lowLevelApi.api.LowLevelFilterType.business;
import static com.orange.authentication.lowLevelApi.api.LowLevelFilterType.internet;
import static com.orange.authentication.lowLevelApi.api.LowLevelFilterType.merged;
import static com.orange.authentication.lowLevelApi.api.LowLevelFilterType.mobile;
import static com.orange.authentication.lowLevelApi.api.LowLevelFilterType.nsru;

/** Which kinds of account may sign in: each rule names the low-level filter types it allows. */
public enum ClientAuthenticationApiFilterRule {
    BUSINESS(business),
    INTERNET_OR_MERGED(internet, merged),
    INTERNET_OR_MERGED_NSRU(internet, merged, nsru),
    MOBILE_OR_INTERNET_OR_MERGED(mobile, internet, merged),
    MOBILE_OR_INTERNET_OR_MERGED_NSRU(mobile, internet, merged, nsru),
    MOBILE_OR_MERGED(mobile, merged),
    NSRU(nsru),
    NONE(),
    NO_RULE((LowLevelFilterType[]) null);

    private final LowLevelFilterType[] filterTypes;

    ClientAuthenticationApiFilterRule(LowLevelFilterType... filterTypes) {
        this.filterTypes = filterTypes;
    }

    public LowLevelFilterType[] getFilterTypes() {
        return filterTypes;
    }
}
