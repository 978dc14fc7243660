/*
 * Runs a two-phase network exchange on its own thread. First it downloads a body through
 * HttpHelper.fetchBody and parses it into a package list. Then it posts a JSON report of device,
 * OS, network, host-app and user details along with that list, and parses the reply into an
 * AppItemHolder for the callback. Each phase tries up to three times, the first with retry=false
 * and later ones with retry=true, and pauses two seconds after each failed attempt. Exceptions are
 * logged under one tag rather than thrown.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ConfigFetchThread extends Thread {
    private final Context context;
    /**
     * Launch reason code; it is turned into the launchType text only inside buildRequestBody.
     */
    private final int launchReason;
    /**
     * May be null, in which case a successful result is parsed and then dropped.
     */
    private final ResultCallback listener;

    ConfigFetchThread(Context context, int reason, ResultCallback listener) {
        this.context = context;
        this.launchReason = reason;
        this.listener = listener;
    }

    /**
     * The retry flag is passed through unchanged, and HttpHelper decides what it alters.
     */
    private String loadRequestBody(boolean retry) {
        return HttpHelper.fetchBody(this.context, retry);
    }

    /**
     * Returns null instead of throwing on any exception, and run counts that as a failed attempt.
     * JSON errors are logged at info level, all others at error level.
     */
    private ItemHolder fetchConfig(boolean retry) {
        try {
            return parseConfig(loadRequestBody(retry));
        } catch (JSONException e) {
            Logger.logInfo("GCS>TrFe", e.toString());
            return null;
        } catch (Exception e) {
            Logger.logError("GCS>TrFe", e);
            return null;
        }
    }

    @Override
    public void run() {
        try {
            ItemHolder holder = null;
            // Config phase: it stops at the first non-null holder. After three failures holder
            // stays null and is still handed to the report phase, which then sends an empty
            // preflight array.
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    holder = fetchConfig(false);
                } else {
                    holder = fetchConfig(true);
                }
                if (holder != null) {
                    break;
                }
                // The pause follows every failed attempt, the third included. An interrupt only
                // cuts the pause short and is logged.
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Logger.logError("GCS>TrFe", e);
                }
            }
            int i2 = 0;
            // Only a null result advances the counter, and a non-null one always returns. So the
            // "Could not fetch" log runs only after three null results.
            while (i2 < 3) {
                AppItemHolder result;
                if (i2 == 0) {
                    result = fetchResult(false, holder);
                } else {
                    result = fetchResult(true, holder);
                }
                if (result == null) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e2) {
                        Logger.logError("GCS>TrFe", e2);
                    }
                    i2++;
                } else if (this.listener != null) {
                    this.listener.onResult(result);
                    return;
                } else {
                    return;
                }
            }
            Logger.logInfo("GCS>TrFe", "Could not fetch");
        } catch (Exception e3) {
            Logger.logError("GCS>TrFe", e3);
        }
    }

    /**
     * Also sends the request: the assembled object goes to HttpHelper.postJson, and the response
     * text is returned for parseResult. Null or empty ids are left out, so a null holder or an
     * all-empty list yields "preflight": [].
     */
    private String buildRequestBody(boolean retry, ItemHolder packages) throws JSONException {
        int i;
        JSONObject bodyDevice = new JSONObject();
        JSONObject bodyOs = new JSONObject();
        JSONObject bodyNetwork = new JSONObject();
        JSONObject bodyUser = new JSONObject();
        JSONObject bodyAppcloud = new JSONObject();
        JSONArray bodyPreflight = new JSONArray();
        JSONObject body = new JSONObject();
        if (packages != null && packages.getItems().size() > 0) {
            ArrayList<String> IdList = packages.getItems();
            for (i = 0; i < IdList.size(); i++) {
                String packageId = IdList.get(i);
                if (!(packageId == null || TextUtils.isEmpty(packageId))) {
                    bodyPreflight.put(packageId);
                }
            }
        }
        bodyDevice.put("model", PackageHelper.getInstance(this.context).getDeviceModel());
        bodyDevice.put("manufacturer", PackageHelper.getInstance(this.context).getDeviceManufacturer());
        bodyDevice.put("internalTotal", PackageHelper.getInstance(this.context).getTotalStorage());
        bodyDevice.put("internalAvailable", PackageHelper.getInstance(this.context).getAvailableStorage());
        bodyDevice.put("currentEpoch", PackageHelper.getInstance(this.context).getClientLaunchTime());
        bodyDevice.put("deviceFirstBoot", PackageHelper.getInstance(this.context).getFirstInstallTime());
        bodyOs.put("version", PackageHelper.getInstance(this.context).getOsVersion());
        // Appending through a StringBuilder stores a String whatever the helper returns.
        bodyOs.put("fingerprint", new StringBuilder().append("").append(PackageHelper.getInstance(this.context).getBuildFingerprint()).toString());
        bodyOs.put("sdkVersion", PackageHelper.getInstance(this.context).getSdkInt());
        bodyOs.put("rootState", PackageHelper.getInstance(this.context).isRooted());
        bodyNetwork.put("bearer", PackageHelper.getInstance(this.context).getNetworkBearer());
        bodyNetwork.put("simState", PackageHelper.getInstance(this.context).isSimReady());
        bodyNetwork.put("operator", PackageHelper.getInstance(this.context).getSimOperator());
        // Codes 0 and 1 both map to Init. Any code not listed, such as 2, keeps the default
        // Relaunch.
        String reason = "Relaunch";
        switch (this.launchReason) {
            case 0:
            case 1:
                reason = "Init";
                break;
            case 3:
                reason = "Scheduled";
                break;
            case 4:
                reason = "OSUpdate";
                break;
            case 5:
                reason = "APPUpdate";
                break;
            case 6:
                reason = "AutoUpdate";
                break;
        }
        bodyAppcloud.put("side", PrefsStore.getBoolean(this.context, "sidl"));
        bodyAppcloud.put("launchType", reason);
        bodyAppcloud.put("hostAppName", PackageHelper.getInstance(this.context).getAppLabel());
        bodyAppcloud.put("hostAppVersion", PackageHelper.getInstance(this.context).getAppVersionName());
        bodyAppcloud.put("appCloudVersion", PackageHelper.getInstance(this.context).getSdkVersion());
        bodyAppcloud.put("appsOrangeVersion", PackageHelper.getInstance(this.context).getUpdateAppVersionName());
        bodyAppcloud.put("appsOrangeVersionCode", PackageHelper.getInstance(this.context).getUpdateAppVersionCode());
        bodyAppcloud.put("firstLaunchTime", PackageHelper.getInstance(this.context).getFirstLaunchTime());
        bodyAppcloud.put("lastLaunchTime", PackageHelper.getInstance(this.context).getLastLaunchTime());
        bodyUser.put("aaid", PrefsStore.getString(this.context, "a", ""));
        bodyUser.put("uuid", PackageHelper.getInstance(this.context).getInstallId());
        String pushToken = PackageHelper.getInstance(this.context).getPushToken();
        // When the token is null or empty, the pushToken key is left out entirely rather than sent
        // blank.
        if (!TextUtils.isEmpty(pushToken)) {
            bodyUser.put("pushToken", pushToken);
        }
        body.put("preflight", bodyPreflight);
        body.put("device", bodyDevice);
        body.put("os", bodyOs);
        body.put("network", bodyNetwork);
        body.put("appCloud", bodyAppcloud);
        body.put("user", bodyUser);
        return HttpHelper.postJson(this.context, body, retry);
    }

    private AppItemHolder fetchResult(boolean retry, ItemHolder packages) {
        try {
            return parseResult(buildRequestBody(retry, packages));
        } catch (JSONException e) {
            Logger.logInfo("GCS>TrFe", e.toString());
            return null;
        } catch (Exception e2) {
            Logger.logError("GCS>TrFe", e2);
            return null;
        }
    }

    /**
     * Logs and rethrows the same exception, so a parse failure is logged here and again in
     * fetchConfig.
     */
    private ItemHolder parseConfig(String source) throws JSONException {
        try {
            return new PackageListParser(this.context).parsePackageList(source);
        } catch (Exception e) {
            Logger.logError("GCS>TrFe", e);
            throw e;
        }
    }

    /**
     * Same log-and-rethrow pattern as parseConfig; fetchResult logs the failure a second time.
     */
    private AppItemHolder parseResult(String source) throws JSONException {
        try {
            return new TaskParser(this.context).parseTasks(source);
        } catch (Exception e) {
            Logger.logError("GCS>TrFe", e);
            throw e;
        }
    }

    interface ResultCallback {
        void onResult(AppItemHolder itemHolder);
    }
}
