/*
 * Holds a lookup table that turns a LowLevelAuthenticationCPListener.CPStatus value into a small
 * case number, filled once when the class loads.
 */
package com.orange.authentication.manager;

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationCPListener;

/**
 * Maps each CPStatus ordinal to the case index used when switching on it.
 */
public final class CpStatusSwitchMap {
    /**
     * Sized by the enum's constant count, so any ordinal is a valid index; slots not assigned
     * below stay 0.
     */
    public static final int[] $SwitchMap$com$orange$authentication$lowLevelApi$api$LowLevelAuthenticationCPListener$CPStatus = new int[LowLevelAuthenticationCPListener.CPStatus.values().length];

    static {
        // Case numbers run 1 to 4 in the order written, so indexing with CP_TRUST_FAILED.ordinal()
        // gives 3.
        $SwitchMap$com$orange$authentication$lowLevelApi$api$LowLevelAuthenticationCPListener$CPStatus[LowLevelAuthenticationCPListener.CPStatus.CP_EXCEPTION.ordinal()] = 1;
        $SwitchMap$com$orange$authentication$lowLevelApi$api$LowLevelAuthenticationCPListener$CPStatus[LowLevelAuthenticationCPListener.CPStatus.CP_NOT_DONE.ordinal()] = 2;
        $SwitchMap$com$orange$authentication$lowLevelApi$api$LowLevelAuthenticationCPListener$CPStatus[LowLevelAuthenticationCPListener.CPStatus.CP_TRUST_FAILED.ordinal()] = 3;
        $SwitchMap$com$orange$authentication$lowLevelApi$api$LowLevelAuthenticationCPListener$CPStatus[LowLevelAuthenticationCPListener.CPStatus.CP_EXPECTED.ordinal()] = 4;
    }
}
