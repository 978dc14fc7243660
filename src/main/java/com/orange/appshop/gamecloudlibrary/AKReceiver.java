package com.orange.appshop.gamecloudlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AKReceiver extends BroadcastReceiver
{
    /**
     * Any failure is dropped, so a broadcast never crashes the receiving process.
     */
    @Override
    public void onReceive(Context context, Intent ignored)
    {
        try {
            UpdateEngine.getInstance(context.getApplicationContext()).onAkTrigger();
        } catch (Exception ignored2) {}
    }
}
