package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Collects device, app and install facts once per process and caches them in fields; a single
 * shared instance is handed out by getInstance.
 */
final class PackageHelper {

    private static PackageHelper instance;

    private  String installId =  "";
    private boolean initialized;
    private boolean simReady = false;
    private  boolean rooted = false;
    private boolean  isFingerprintChanged = false;
    private  boolean appVersionChanged = false;
    private   long firstInstallTime = 0L;
    private  long clienttLaunchTime = 0L;
    private  long firstLaunchTime = 0L;
    private  long lastLaunchTime = 0L;
    private   long totalStorage = 0L;
    private   long availableStorage = 0L;
    private  String simOperator =  "";
    private   String appLabel =  "";
    private  String appVersionName =  "";
    private  int appVersionCode = 0;
    private    String sdkVersion =  "";
    private   String updateappVersionName = "";
    private   int updateappVersionCode = 0;
    private  String deviceModel =  "";
    private   String deviceManufacturer =  "";
    private  String osVersion =  "";
    private    String networkBearer =  "";
    private   int sdkInt = 0;
    private   String buildFingerprint =  "";
    private   String pushToken =  "";


    private final Context context;



    private PackageHelper(Context context) {
        this.context = context;
        // A false result is not final: getInstance retries initialize() on the next call until it
        // succeeds.
        initialized = initialize();
    }


    /**
     * Order matters: detectSimOperator runs only after isSimReady2, and readBuildFingerprint runs
     * after hasFingerprintChanged so the first launch stores the fingerprint without reporting a
     * change. Any exception returns false and leaves the fields filled up to the failing step.
     */
    private boolean initialize() {
        try {


            // The install id is created once and kept in preferences, so it stays stable across
            // launches until app data is cleared.
            if (TextUtils.isEmpty(PrefsStore.getString(context, "u", ""))) {
                String uuid = UUID.randomUUID().toString();
                PrefsStore.putString(context, "u", uuid);
                this.installId = uuid;
            }
            else this.installId = PrefsStore.getString(context, "u", "");

            this.simReady = isSimReady2();
            if (simReady)  this.simOperator =  detectSimOperator();
            else this.simOperator = "not-found";
            this.rooted = checkRooted();
            this.firstInstallTime = readFirstInstallTime();
            this.clienttLaunchTime = PrefsStore.getLong(context, "clt", 0L);
            this.firstLaunchTime = PrefsStore.getLong(context, "flt", 0L);
            this.lastLaunchTime = PrefsStore.getLong(context, "llt", 0L);
            this.appLabel = loadAppLabel();
            this.appVersionName = getVersionName(context, context.getPackageName());
            // Version lookups for a package that is not installed yield "" for the name and -1 for
            // the code rather than throwing.
            this.appVersionCode = getVersionCode(context, context.getApplicationInfo().packageName);
            this.updateappVersionName = getVersionName(context, "com.orange.update");
            this.updateappVersionCode = getVersionCode(context, "com.orange.update");
            this.sdkVersion =  "2.5.1";
            this.isFingerprintChanged = hasFingerprintChanged(context);
            this.appVersionChanged = hasAppVersionChanged(context);
            this.deviceModel = Build.MODEL;
            this.deviceManufacturer = Build.MANUFACTURER;
            this.osVersion = Build.VERSION.RELEASE;
            this.sdkInt = Build.VERSION.SDK_INT;
            this.buildFingerprint = readBuildFingerprint();
            this.networkBearer = NetworkMonitor.getBearer(context);
            this.totalStorage = readTotalStorage();
            this.availableStorage = readAvailableStorage();
            // The token arrives later on a callback, so pushToken may still be empty when
            // initialize returns.
            fetchPushToken();

            return(true);
        }
        catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);

        }
        return  false;
    }

    /**
     * Integer division truncates, e.g. 1,572,864 bytes gives 1 MB.
     */
    private long bytesToMb(long bytes) {
        return bytes / (1024 * 1024L);
    }

    /**
     * The first call stores the current fingerprint and reports false; later calls report true
     * whenever the build fingerprint differs from the stored one. The stored value is never
     * updated here, so a change keeps reporting true.
     */
    static boolean hasFingerprintChanged(Context context) {

        try {

            String existingFingerprint = PrefsStore.getString(context, "sfi", "");
            if (TextUtils.isEmpty(existingFingerprint)) {
                PrefsStore.putString(context, "sfi", Build.FINGERPRINT);
            }
            else {
                return (!existingFingerprint.equals(Build.FINGERPRINT));
            }

        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }

        return(false);
    }

    /**
     * Same pattern as hasFingerprintChanged for the version name: the first call stores it and
     * returns false. An empty name from getVersionName counts as unset and is stored again on the
     * next call. A current name of "unknown" never counts as a change.
     */
    private static boolean hasAppVersionChanged(Context context) {
        boolean changed =  false;
        try {

            String existingVersion = PrefsStore.getString(context, "hav", "");
            String version = getVersionName(context, context.getPackageName());
            if (TextUtils.isEmpty(existingVersion)) {
                PrefsStore.putString(context, "hav", version);
            }
            else {
                if (!version.equals("unknown"))
                    if (!existingVersion.equals(version)) changed = true;
            }

        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }

        return changed;
    }

    private void saveSimOperator(final String simOperator) {

        PrefsStore.putString(context, "csi", simOperator);
    }


    // Prefers the network operator name, falls back to the SIM operator code or the stored value
    private String detectSimOperator() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String simOperatorCode = tm.getSimOperator();
                String networkOperatorName = tm.getNetworkOperatorName();
                if (!TextUtils.isEmpty(networkOperatorName)) {
                    Logger.logInfo("GCS>UtilDe", "networkOperatorName : " + networkOperatorName);
                    saveSimOperator(networkOperatorName);
                    return networkOperatorName;
                }
                // With no network operator name the result is "else-" plus the SIM operator code,
                // e.g. "else-20801". An empty code still gives "else-".
                String operator = "else-" + simOperatorCode;
                saveSimOperator(operator);
                return operator;
            }
            // Reached only when the telephony service is unavailable; it falls back to the last
            // value saved in "csi".
            String stored = PrefsStore.getString(context, "csi", "");
            return TextUtils.isEmpty(stored) ? "no-sim" : stored;
        } catch (Exception e) {
            return "no-sim-exc";
        }
    }


    private String loadAppLabel() {
        String label =  "unknown";
        try {

            if (context != null) {

                // The label is cached in preferences after the first lookup, so a later change to
                // the app label is not picked up.
                if (!TextUtils.isEmpty(PrefsStore.getString(context, "han", ""))) return PrefsStore.getString(context, "han", "");

                final PackageManager pm = context.getPackageManager();
                final ApplicationInfo appInfo = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
                PrefsStore.putString(context, "han", (String) pm.getApplicationLabel(appInfo));
                return (String) pm.getApplicationLabel(appInfo);
            }

        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return (label);
    }


    static String getVersionName(Context context, String packagename) {
        String result =  "";
        try {
            if (context != null) {
                // A missing package throws NameNotFoundException, which is swallowed, so the
                // method returns "".
                PackageInfo info = context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_META_DATA);
                if (info != null) result = info.versionName;
            }
        } catch (Exception e) {
        }
        return result;
    }


    static int getVersionCode(Context context, String packagename) {
        int result = -1;
        try {
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_META_DATA);
                // On API 28 and above the long version code is cast to int, which drops its upper
                // 32 bits.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.O_MR1){
                    if (info != null) result = (int)info.getLongVersionCode();
                }else{
                    if (info != null) result = info.versionCode;
                }

            }
        } catch (Exception e) {
        }
        return  result;
    }

    static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                if (info != null) installed = true;
            }
        } catch (Exception e) {
        }
        return installed;
    }






    /**
     * Not synchronized: concurrent first calls can build two instances. A null context on the
     * first call returns null.
     */
    static PackageHelper getInstance(Context context) {

        if (instance == null) {
            try {
                if (context != null) instance = new PackageHelper(context);
            } catch (Exception e) {
                Logger.logError("GCS>UtilDe", e);
            }
        }
        else {
            if (!instance.isInitialized()) {
                instance.initialized = instance.initialize();
            }
        }

        return instance;
    }


    private boolean isInitialized() {
        return(initialized);
    }



    private boolean isSimReady2() {
        boolean isReady = false;
        try {
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                isReady = (tm != null && tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT);
            }
        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return isReady;
    }


    private boolean hasSuFiles() {

        try {
            // Every path is checked even after a hit, so each match gets logged.
            final  String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/system/su", "/system/sd/xbin/su", "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/system/bin/failsafe/su"};
            boolean result =  false;
            for (String file : paths) {
                File suFile = new File(file);
                if (suFile.exists()) {
                    Logger.logInfo("GCS>UtilDe", "Method 1 found : " + file);
                    result = true;
                }
            }
            return  result;
        }
        catch (Exception e) {
        }

        return  false;
    }


    private boolean hasSuPackages() {
        try {
            final  String[] rootersPckgs = {"eu.chainfire.supersu", "com.noshufou.android.su", "com.thirdparty.superuser", "com.koushikdutta.superuser", "com.zachspong.temprootremovejb", "com.ramdroid.appquarantine", "david.lahuta.superuser.free.pro", "com.topjohnwu.magisk"};
            final  PackageManager pm = context.getPackageManager();
            for (String rootersPckg : rootersPckgs) {
                try {
                    PackageInfo pi = pm.getPackageInfo(rootersPckg, PackageManager.GET_ACTIVITIES);
                    if (pi != null) {
                        Logger.logInfo("GCS>UtilDe", "Method 2 found : " + rootersPckg);
                        return true;
                    }
                } catch (Exception e) {

                }
            }
        }
        catch (Exception e) {
        }

        return  false;
    }


    private boolean hasTestKeys() {
        boolean result =  false;
        try {
            if(Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                Logger.logInfo("GCS>UtilDe", "Method 3 found ");
                result =  true;
            }
        }
        catch (Exception e) {
        }

        return result;
    }


    private boolean hasSuProcess() {

        Process process = null;
        boolean result =  false;
        try {
            // A missing which binary throws and is treated as not rooted. Any output line counts
            // as found. The process is always destroyed in finally.
            process = new ProcessBuilder().command("/system/xbin/which", "su").redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if(in.readLine() != null) {
                result =  true;
                Logger.logInfo("GCS>UtilDe", "Method 4 found");
            }
        }
        catch (Exception e) { }
        finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }


    // A positive root detection is remembered in preferences
    private boolean checkRooted() {

        boolean result =  false;
        try {
            if (context != null) {
                if (PrefsStore.getBoolean(context, "rost")) return true;
                if (hasSuFiles() || hasSuPackages() || hasTestKeys() || hasSuProcess() || hasWritablePaths()) {

                    PrefsStore.putBoolean(context, "rost", true);
                    result = true;
                }
            }

        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return result;
    }


    private boolean hasWritablePaths() {
        try {
            final String[] writablePaths = {"/", "/data", "/dev", "/etc", "/proc", "/sbin", "/system", "/system/bin", "/system/sbin", "/system/xbin", "/sys", "/vendor/bin"};
            for (String writablePath : writablePaths) {
                if (new File(writablePath).canWrite()) {
                    Logger.logInfo("GCS>UtilDe", "Method 5 found" + writablePath);
                    return true;
                }
            }
        }
        catch (Exception e) { }
        return false;
    }



    // Total size of the data partition, in MB
    private long readTotalStorage() {
        long result = 0L;
        try {
            StatFs internalStat = new StatFs(Environment.getDataDirectory().getPath());
            result = bytesToMb(internalStat.getBlockSizeLong() * internalStat.getBlockCountLong());
        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return result;
    }



    // Available space on the data partition, in MB
    private  long readAvailableStorage() {
        long result = 0L;
        try {
            StatFs internalStat = new StatFs(Environment.getDataDirectory().getPath());
            result = bytesToMb(internalStat.getBlockSizeLong() * internalStat.getAvailableBlocksLong());
        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return result;
    }


    private long readFirstInstallTime() {

        try {
            if (context != null) {
                // A stored 0 is treated as unset, so the lookup repeats until a non-zero time is
                // saved.
                if (PrefsStore.getLong(context, "dflt", 0L) != 0L) return (PrefsStore.getLong(context, "dflt", 0L));
                PackageManager packageManager = context.getPackageManager();
                // This reads the first install time of the "com.orange.update" package, not of
                // this app; it returns 0 when that package is absent.
                PackageInfo packageInfo = packageManager.getPackageInfo("com.orange.update", PackageManager.GET_META_DATA);
                if (packageInfo != null) {
                    PrefsStore.putLong(context, "dflt", packageInfo.firstInstallTime);
                    return (packageInfo.firstInstallTime);
                }
            }

        } catch (Exception e) {
        }

        return 0L;
    }

    boolean isRooted() {
        return(rooted);
    }


    private  String readBuildFingerprint() {
        String fp;
        try {
            fp = Build.FINGERPRINT;
            // Only writes "sfi" when empty, which keeps the baseline that hasFingerprintChanged
            // compares against.
            if (TextUtils.isEmpty(PrefsStore.getString(context, "sfi", "")) && !TextUtils.isEmpty(fp))
                PrefsStore.putString(context,"sfi", fp);
        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
            fp = "notfound";
        }
        return fp;
    }


    int getSdkInt()  {
        return  sdkInt;
    }

    String getAppLabel() {
        return(appLabel);
    }

    String getAppVersionName() {
        return(appVersionName);
    }

    int getAppVersionCode() {
        return(appVersionCode);
    }


    boolean  isSimReady() {
        return(simReady);
    }

    String  getInstallId() {
        return(installId);
    }

    boolean  isUpdateAppInstalled() {
        boolean installed =  false;
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageInfo("com.orange.update", PackageManager.GET_ACTIVITIES);
                if (info != null) installed =  true;
            }
        }
        catch (Exception e) { }

        return installed;
    }

    String   getSdkVersion() {
        return  sdkVersion;
    }

    String   getUpdateAppVersionName() {
        return  updateappVersionName;
    }

    int   getUpdateAppVersionCode() {
        return  updateappVersionCode;
    }


    String  getNetworkBearer() {
        return networkBearer;
    }


    long getFirstInstallTime() {
        return firstInstallTime;
    }


    long  getClientLaunchTime() {
        return clienttLaunchTime;
    }

    long  getFirstLaunchTime() {
        return firstLaunchTime;
    }

    long  getLastLaunchTime() {
        return lastLaunchTime;
    }

    long getTotalStorage() { return totalStorage; }


    long getAvailableStorage() {
        return availableStorage;
    }


    String  getSimOperator() {
        return simOperator;
    }


    String  getDeviceManufacturer() {
        return deviceManufacturer;
    }


    String  getDeviceModel() {
        return deviceModel;
    }

    String  getOsVersion() {
        return osVersion;
    }


    String getBuildFingerprint() {
        return(buildFingerprint);
    }

    boolean isFingerprintChanged() {
        return isFingerprintChanged;
    }

    boolean isAppVersionChanged() {
        return appVersionChanged;
    }


    /**
     * Requests the Firebase push token asynchronously and stores it in preferences when it changes.
     */
    private  void fetchPushToken() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Logger.logInfo("GCS>UtilDe", "getInstanceId failed : " +task.getException());
                    pushToken = "";
                    return;
                }

                if (task.getResult() != null) {
                    pushToken = task.getResult();  // Keep the value if success
                    // Preferences are written only when the token is non-empty and differs from
                    // the stored one.
                    if (!TextUtils.isEmpty(pushToken) && !pushToken.equals(PrefsStore.getString(context, "pt", ""))) PrefsStore.putString(context, "pt", pushToken);
                    Logger.logInfo("GCS>UtilDe", "Retrieved pushToken : " + pushToken);
                } else  pushToken = "";

            });
        }
        catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
    }


    /**
     * Returns the retrieved push token, or the stored one when none was retrieved yet.
     */
    String  getPushToken() {
        if (TextUtils.isEmpty(pushToken)) return PrefsStore.getString(context, "pt", "");
        else return pushToken;
    }


    static String formatDate(long millis) {
        String strdate = "";
        try {

            // The output carries a numeric zone offset, e.g. 2024-01-05T14:03:00+0100, formatted
            // in the device time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.FRENCH);
            Date d = new Date(millis);
            strdate = simpleDateFormat.format(d);

        } catch (Exception e) {
            Logger.logError("GCS>UtilDe", e);
        }
        return strdate;
    }

}
