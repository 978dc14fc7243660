/*
 * Background thread that reads the stored push token and identifiers, adds device details, and
 * posts them once as JSON, logging the outcome.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import org.json.JSONObject;

class TokenRegistrationThread extends Thread
{
    private final Context context;

    /**
     * All the work happens in run(), so callers use start() to keep the network call off their own
     * thread.
     */
    TokenRegistrationThread(Context context) 
    {
        this.context = context;
    }

    @Override
    public void run() 
    {
        // The three stored values are sent as empty strings when they are absent.
        final String pt = PrefsStore.getString(context, "pt", "");
        final String aaid = PrefsStore.getString(context, "a", "");
        final String uuid = PrefsStore.getString(context, "u", "");
        final String hostAppVersion = PackageHelper.getInstance(context).getAppVersionName();
        final String deviceModel = PackageHelper.getInstance(context).getDeviceModel();
        final String deviceManufacturer = PackageHelper.getInstance(context).getDeviceManufacturer();
        final String osVersion = PackageHelper.getInstance(context).getOsVersion();
        final String bearer = PackageHelper.getInstance(context).getNetworkBearer();

        JSONObject json = new JSONObject();
        
        try 
        {
            json.put("aaid", aaid);
            json.put("uuid", uuid);
            json.put("pushToken", pt);
            json.put("hostAppVersion", hostAppVersion);

            json.put("deviceModel", deviceModel);
            json.put("deviceManufacturer", deviceManufacturer);
            json.put("osVersion", osVersion);
            json.put("bearer", bearer);

            Logger.logInfo("GCS>TToReg", json.toString());

            // The result is only logged; a failed post or any exception ends the thread without a
            // retry.
            boolean succeeded = HttpHelper.postJsonSucceeded(context, json);

            Logger.logInfo("GCS>TToReg", "Token Reg : " + succeeded);
        }
        catch (Exception e)
        {
            Logger.logError("GCS>TToReg", e);
        }
    }
}
