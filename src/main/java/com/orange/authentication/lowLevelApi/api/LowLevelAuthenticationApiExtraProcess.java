package com.orange.authentication.lowLevelApi.api;

/**
 * Interface to using extra process during Low Level Api operations
 */

public interface LowLevelAuthenticationApiExtraProcess {

    /**
     * An hook to run extra process during API operation
     *
     * @param oldIdentity the identity removed from the stored identities
     */
    public void runExtraProcessOnAccountRemovedFromStoredIdentities(LowLevelAuthenticationIdentity oldIdentity);
}
