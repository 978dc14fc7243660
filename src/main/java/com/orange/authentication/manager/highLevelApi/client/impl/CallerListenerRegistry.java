/*
 * Keeps a process-wide map from caller id to the authentication listener registered for it. The
 * first put or remove creates the map. getListener returns null when the map does not exist yet or
 * has no entry for the id.
 */
package com.orange.authentication.manager.highLevelApi.client.impl;

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener;

import java.util.Hashtable;

public class CallerListenerRegistry {

    /** caller id -> listener */
    static private Hashtable<Integer, ClientAuthenticationApiListener> listeners;

    public static ClientAuthenticationApiListener getListener(int callerId) {
        if (listeners != null) {
            Object o = listeners.get(callerId);
            if (o != null) {
                return (ClientAuthenticationApiListener) o;
            }
        }
        return null;
    }

    /**
     * A second put for the same id replaces the earlier listener, and a null listener makes
     * Hashtable.put throw NullPointerException.
     */
    protected static void putListener(int callerId, ClientAuthenticationApiListener listener) {
        if (listeners == null) {
            listeners = new Hashtable<Integer, ClientAuthenticationApiListener>();
        }
        listeners.put(callerId, listener);
    }

    public static void removeListener(int callerId) {
        if (listeners == null) {
            listeners = new Hashtable<Integer, ClientAuthenticationApiListener>();
        }
        listeners.remove(callerId);
    }
}
