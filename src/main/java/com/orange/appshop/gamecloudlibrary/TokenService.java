/*
 * Registers push identifiers through PushTokenRegistrar each time an intent arrives, on the
 * IntentService worker thread.
 */
package com.orange.appshop.gamecloudlibrary;

import android.app.IntentService;
import android.content.Intent;

@SuppressWarnings("deprecation")
public class TokenService extends IntentService
{
    public TokenService() 
    {
        super("TokenService");

        try 
        {
            // If the process dies before onHandleIntent returns, the system restarts the service
            // and delivers the intent again.
            setIntentRedelivery(true);
        } 
        catch (Exception e) 
        {
            Logger.logError("GCS>TokSer", e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) 
    {
        try 
        {
            PushTokenRegistrar.getInstance(this.getApplicationContext()).registerIds();
        }
        catch (Exception e) 
        {
            Logger.logError("GCS>TokSer", e);
        }
    }

    /**
     * Removing the app's task triggers no action here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) 
    {
    }
}
