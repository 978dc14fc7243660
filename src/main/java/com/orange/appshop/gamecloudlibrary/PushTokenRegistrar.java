package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

/**
 * Registers the stored push token and ids with the library's server.
 */
final class PushTokenRegistrar {
    private static PushTokenRegistrar instance;
    private final Context context;

    private PushTokenRegistrar(Context context) {
        this.context = context;
    }

    static synchronized PushTokenRegistrar getInstance(Context context) {
        if (instance == null && context != null) instance = new PushTokenRegistrar(context);
        return instance;
    }

    void registerIds() throws InterruptedException {
        TokenRegistrationThread thread = new TokenRegistrationThread(context);
        thread.start();
        thread.join();
    }
}
