/*
 * Asks a separate installer service in the com.orange.update package to install APK files that
 * this app keeps in its external files directory. Each request creates an InstallServiceConnection
 * and binds to the service with an explicit intent. When the connection arrives, the install runs
 * on a shared single-thread executor: it checks the service's API version, turns each file into a
 * FileProvider content URI, grants read access to the service, calls it, and maps its reply to
 * this class's codes. The worker then marks the request done and wakes any waiting installSync
 * caller. Next it sends the result to the optional Callback and finally unbinds.
 */
package com.orange.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppInstaller {

    /**
     * Result codes given to callers. Only INSTALL_SUCCEEDED means the package was installed.
     */
    public static final int INSTALL_SUCCEEDED = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_READ_FAILED = 2;
    public static final int ERROR_API_UNAVAILABLE = 3;
    public static final int ERROR_NO_PERMISSION = 4;
    public static final int ERROR_INSTALL_FAILED = 5;
    public static final int ERROR_APP_NOT_ALLOW_BE_INSTALLED = 6;
    public static final int ERROR_NOT_SUPPORT_AAB_INSTALL = 7;
    public static final int ERROR_BASE_APK_NOT_FOUND = 8;

    private static AppInstaller sInstance = null;
    /**
     * All installs from all connections run one at a time on this single thread, in the order
     * their services connect.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppInstaller() {

    }

    /**
     * Names the service by action and package, which gives the explicit intent that bindService
     * needs.
     */
    private Intent createInstallIntent() {
        Intent intent = new Intent();
        intent.setAction("com.orange.update.action.INSTALL_PACKAGE");
        intent.setPackage("com.orange.update");
        return intent;
    }

    /**
     * Lazy singleton guarded by the class lock. The instance holds no state of its own, because
     * the executor is static.
     */
    public static synchronized AppInstaller getInstance() {
        if (sInstance == null) {
            sInstance = new AppInstaller();
        }
        return sInstance;
    }

    /**
     * Wraps a single file name in an array and delegates to the multi-file form.
     */
    public void installAsync(Context context, String packageName, String apkName, Callback cb) {
        installAsync(context, packageName, new String[] {apkName}, cb);
    }

    /**
     * Returns at once. If the bind is refused or throws, the callback gets the error straight away
     * on the calling thread, and no connection work takes place.
     */
    public void installAsync(Context context, String packageName, String[] apkNames, Callback cb) {
        InstallServiceConnection connection = new InstallServiceConnection(context, packageName, apkNames, cb);
        try {
            if (!context.bindService(createInstallIntent(), connection, Context.BIND_AUTO_CREATE)) {
                if (cb != null) {
                    cb.dispatchResult(packageName, ERROR_API_UNAVAILABLE);
                }
            }
        } catch (SecurityException e) {
            if (cb != null) {
                cb.dispatchResult(packageName, ERROR_NO_PERMISSION);
            }
        } catch (IllegalArgumentException e) {
            if (cb != null) {
                cb.dispatchResult(packageName, ERROR_API_UNAVAILABLE);
            }
        }
    }

    public int installSync(Context context, String packageName, String apkName) {
        return installSync(context, packageName, new String[] {apkName});
    }

    /**
     * Blocks until the worker finishes. The connection callback is delivered on the main thread,
     * so calling this method from the main thread would wait forever. No callback is used, so the
     * result comes only from the return value.
     */
    public int installSync(Context context, String packageName, String[] apkNames) {
        InstallServiceConnection connection = new InstallServiceConnection(context, packageName, apkNames, null);
        boolean bound;
        try {
            bound = context.bindService(createInstallIntent(), connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            return ERROR_NO_PERMISSION;
        } catch (IllegalArgumentException e) {
            return ERROR_API_UNAVAILABLE;
        }
        if (bound) {
            try {
                // The wait loop re-checks done, so a spurious wakeup does not return too early.
                synchronized (connection) {
                    // The done flag covers a notification sent by the worker before this point.
                    while (!connection.done) {
                        connection.wait();
                    }
                }
                // result is written before done is set under the same lock, so the value read here
                // is final.
                return connection.getResult();
            } catch (InterruptedException e) {

            }
        } else {
            return ERROR_API_UNAVAILABLE;
        }
        // Reached only on interruption. The binding and the worker go on without a waiting caller.
        return ERROR_UNKNOWN;
    }

    /**
     * Subclasses override onInstalled and/or onFailed. Both do nothing by default.
     */
    public static abstract class Callback {

        Handler handler;

        public Callback(@Nullable Handler h) {
            handler = h;
        }

        /**
         * With a Handler, the result is posted to that handler's thread. Without one, it runs on
         * the calling thread: the executor thread for install results, or the installAsync caller
         * for bind errors.
         */
        void dispatchResult(@NonNull String packageName, int resultCode) {
            if (handler == null) {
                notifyResult(packageName, resultCode);
            } else {
                handler.post(new ResultRunnable(packageName, resultCode));
            }
        }

        void notifyResult(@NonNull String packageName, int resultCode) {
            if (resultCode == INSTALL_SUCCEEDED) {
                onInstalled(packageName);
            } else {
                onFailed(packageName, resultCode);
            }
        }

        public void onInstalled(@NonNull String packageName) {

        }

        public void onFailed(@NonNull String packageName, int errorCode) {

        }

        private final class ResultRunnable implements Runnable {

            private String packageName;
            private int resultCode;

            private ResultRunnable(@NonNull String packageName, int resultCode) {
                this.packageName = packageName;
                this.resultCode = resultCode;
            }

            @Override
            public void run() {
                notifyResult(packageName, resultCode);
            }
        }
    }

    /**
     * Holds the state of one install request. It is both the binding callback and the task that
     * the executor runs.
     */
    private class InstallServiceConnection implements ServiceConnection, Runnable {

        private Context context;
        private String packageName;
        private String[] apkNames;
        private Callback callback;
        private int result;
        /**
         * Guarded by this object's monitor and set only once, after result is final.
         */
        private boolean done;
        private IPartnerAppInstallService service;

        private InstallServiceConnection(Context context, String packageName, String[] apkNames, Callback cb) {
            this.context = context;
            this.packageName = packageName;
            this.apkNames = apkNames;
            this.callback = cb;
        }

        /**
         * Service API version 2 or higher accepts several APKs in one call, while lower versions
         * accept only one.
         */
        private boolean supportsMultipleApks(int version) {
            return version >= 2;
        }

        /**
         * Returns true only when there is more than one name and none ends with "base.apk". For
         * example, {"a.apk","b.apk"} gives true, while {"base.apk","split_x.apk"} or any single
         * name gives false.
         */
        private boolean isSplitInstall() {
            if (apkNames.length == 1) {
                return false;
            } else {
                for (String apkFileName : apkNames) {
                    if (apkFileName.endsWith("base.apk")) {
                        return false;
                    }
                }
                return true;
            }
        }

        public int getResult() {
            return result;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IPartnerAppInstallService.Stub.asInterface(binder);
            // The install work is handed to the executor so that the main thread, where this
            // callback runs, is not blocked by file checks and remote calls.
            executor.execute(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // If this happens before run() calls the service, the null service throws a
            // RuntimeException there, which ends as ERROR_UNKNOWN.
            service = null;
        }

        @Override
        public void run() {
            try {
                int apiVersion = service.getVersion();
                int fileCount = apkNames.length;
                // If the version is below 2 and there is more than one file, the request fails
                // with ERROR_NOT_SUPPORT_AAB_INSTALL.
                if (supportsMultipleApks(apiVersion) || fileCount <= 1) {
                    if (!isSplitInstall()) {
                        Uri[] apkUris = new Uri[fileCount];
                        for (int i = 0; i < fileCount; i++) {
                            // Names are resolved against getExternalFilesDir(null). The first
                            // missing or unreadable file stops the loop, but read grants already
                            // made for earlier files stay in place.
                            File file = new File(context.getExternalFilesDir(null), apkNames[i]);
                            if (!file.exists() || !file.canRead()) {
                                result = AppInstaller.ERROR_FILE_READ_FAILED;
                                break;
                            } else {
                                // The authority is the app's own package name plus a fixed suffix,
                                // and it must match a FileProvider declared by the app.
                                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".apps_orange.fileprovider", file);
                                apkUris[i] = contentUri;
                                context.grantUriPermission("com.orange.update", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                        }
                        // result starts at 0 for each new connection, so it can only be
                        // ERROR_FILE_READ_FAILED here if the loop above set it.
                        if (result != AppInstaller.ERROR_FILE_READ_FAILED) {
                            if (supportsMultipleApks(apiVersion)) {
                                // API V2: multiple apks install
                                result = service.installApks(apkUris);
                            } else {
                                // API V1: single apk install
                                result = service.installApk(apkUris[0]);
                            }
                            // map the service's result codes to this class's codes
                            if (result != AppInstaller.INSTALL_SUCCEEDED) {
                                // The service's code 2 maps to ERROR_FILE_READ_FAILED and its code
                                // 6 to ERROR_APP_NOT_ALLOW_BE_INSTALLED. Every other code except 1
                                // becomes ERROR_INSTALL_FAILED.
                                if (result == 2) {
                                    result = AppInstaller.ERROR_FILE_READ_FAILED;
                                } else {
                                    if (result == 6) {
                                        result = AppInstaller.ERROR_APP_NOT_ALLOW_BE_INSTALLED;
                                    } else {
                                        result = AppInstaller.ERROR_INSTALL_FAILED;
                                    }
                                }
                            }
                        }
                    } else {
                        result = AppInstaller.ERROR_BASE_APK_NOT_FOUND;
                    }
                } else {
                    result = AppInstaller.ERROR_NOT_SUPPORT_AAB_INSTALL;
                }
            } catch (RemoteException e) {
                result = AppInstaller.ERROR_API_UNAVAILABLE;
            } catch (SecurityException e) {
                result = AppInstaller.ERROR_NO_PERMISSION;
            } catch (RuntimeException e) {
                result = AppInstaller.ERROR_UNKNOWN;
            }
            // Signalling comes before the callback and the unbind, so installSync is released as
            // soon as the result is known.
            synchronized (this) {
                done = true;
                notifyAll();
            }
            if (callback != null) {
                callback.dispatchResult(packageName, result);
            }
            try {
                // An IllegalArgumentException from a connection that is no longer registered is
                // ignored.
                context.unbindService(this);
            } catch (IllegalArgumentException e) {

            }
        }
    }
}
