/*
 * Job entry point that, when the stored "ast" flag is true, stores 3 under "ls" and starts the
 * update engine. It uses UpdateEngine.start2 on API 26 and later and EngineService below that.
 */
package com.orange.appshop.gamecloudlibrary;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ScheduledJob extends JobService
{
    @Override
    public void onCreate() 
    {
        super.onCreate();
    }

    @Override
    public void onDestroy() 
    {
        super.onDestroy();
    }

    /**
     * The job starts the engine when the "ast" flag is set and finishes at once (false), which
     * also holds when the flag is not set and after any exception.
     */
    @Override
    public boolean onStartJob(JobParameters params) 
    {
        final String TAG = "GCS>SJo";
        
        try 
        {
            final Context context = getApplicationContext();
            if(context != null)
            {
                Logger.getInstance(context).logWarning(TAG, "Sched-run");

                if(PrefsStore.getBoolean(context, "ast"))
                {
                    PrefsStore.putInt(context, "ls", 3); 
                    
                    //Start engine
                    if(Build.VERSION.SDK_INT >= 26) 
                    {
                        // From API 26, apps in the background cannot freely start services with
                        // startService, so the engine is started directly instead.
                        UpdateEngine.getInstance(getApplicationContext()).start2();
                    }
                    else
                    {
                        Intent service = new Intent(context, EngineService.class);
                        context.startService(service);
                    }
                    
                    // Returning false tells the scheduler no work is still running, so jobFinished
                    // never needs to be called.
                    return false;
                }
            }
        }
        catch(Exception e)
        {
            Logger.logError(TAG, e);
        }
        
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) 
    {
        final String TAG = "GCS>SJo";
        
        try 
        {
            // Returning the flag asks the scheduler to reschedule a stopped job only while "ast"
            // is still true; a failed read gives false.
            return PrefsStore.getBoolean(getApplicationContext(), "ast");
        }
        catch(Exception e)
        {
            Logger.logError(TAG, e);
        }
        
        return false;
    }
}
