package com.orange.appshop.gamecloudlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AUReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try {
            // The whole intent is forwarded; failures are swallowed so the receiver never throws.
            UpdateEngine.getInstance(context.getApplicationContext()).onAutoUpdateResult(intent);
        } catch (Exception ignored) {}
    }
}
