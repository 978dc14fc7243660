/*
 * Installs an APK from the app's external files directory by binding to the partner update service
 * and asking it to install a content URI for the file. Both entry points create an
 * InstallConnection and bind with the same explicit intent. When the service connects, the
 * connection queues itself on one shared single-thread executor, so installs run one after
 * another. installSync blocks on the connection's monitor until run() sets done, while
 * installAsync returns at once and later receives the code through InstallCallback.dispatch. Each
 * connection unbinds itself after reporting.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.orange.update.IPartnerAppInstallService;

/**
 * Result codes: 1 success, 2 file read failed, 3 API unavailable,
 * 4 no permission, 5 install failed, 0 interrupted.
 */
final class AppInstaller2
{
    private static AppInstaller2 instance;
    private Context context;
    /**
     * Single worker thread shared by every InstallConnection, so the run() bodies queued here
     * never overlap.
     */
    private ExecutorService executor;

    private AppInstaller2(Context context)
    {
        super();

        this.executor = Executors.newSingleThreadExecutor();
        this.context = context;
    }

    /**
     * Keeps the application context rather than the given one, so the singleton holds no Activity.
     * Returns null while no instance exists and context is null, or when construction throws. Once
     * an instance exists, later calls return it whatever context they pass.
     */
    static synchronized AppInstaller2 getInstance(Context context)
    {
        if((instance == null) && (context != null))
        {
            try
            {
                instance = new AppInstaller2(context.getApplicationContext());
            }
            catch (Exception e)
            {
                Logger.logInfo("GCS>AOAppIns", "AOAppInstaller Exception");
                Logger.logError("GCS>AOAppIns", e);
            }
        }

        return instance;
    }

    /**
     * The explicit package matters: bindService rejects implicit service intents with
     * IllegalArgumentException, which both callers report as code 3.
     */
    private Intent buildInstallIntent()
    {
        Intent intent = new Intent();
        intent.setAction("com.orange.update.action.INSTALL_PACKAGE");
        intent.setPackage("com.orange.update");

        return intent;
    }

    abstract static class InstallCallback
    {
        Handler handler;

        InstallCallback(Handler handler)
        {
            super();
            this.handler = handler;
        }

        abstract void onSuccess(String fileName);
        abstract void onFailure(String fileName, int errorCode);

        /**
         * With a handler, the result is posted to the handler's thread. Without one, it runs on
         * the calling thread: the executor thread for results from run(), or the installAsync
         * caller's thread for bind failures.
         */
        void dispatch(String fileName, int resultCode)
        {
            Logger.logInfo("GCS>AOAppIns", "Parent Callback DISPATCH with fileName : " + fileName + " and resultCode : " + resultCode);

            if(handler == null)
                notifyCompleted(fileName, resultCode);
            else
                handler.post(new CompletionRunnable(fileName, resultCode));
        }

        /**
         * Only code 1 reaches onSuccess; every other code, for example 5 after a failed install,
         * goes to onFailure unchanged.
         */
        void notifyCompleted(String fileName, int resultCode)
        {
            Logger.logInfo("GCS>AOAppIns", "Parent Callback onCompleted with fileName : " + fileName + " and resultCode : " + resultCode);

            switch (resultCode)
            {
                case 1 :
                    onSuccess(fileName);
                    break;

                default :
                    onFailure(fileName, resultCode);
                    break;
            }
        }

        private final class CompletionRunnable implements Runnable
        {
            private String fileName;
            private int resultCode;

            private CompletionRunnable(String fileName, int resultCode)
            {
                this.fileName = fileName;
                this.resultCode = resultCode;
            }

            @Override
            public void run()
            {
                Logger.logInfo("GCS>AOAppIns", "Parent CompletionRunnable run with fileName : " + fileName + " and resultCode : " + resultCode);

                notifyCompleted(fileName, resultCode);
            }
        }
    }

    /**
     * Blocks until the install finishes and returns its code. ServiceConnection callbacks arrive
     * on the main thread, so calling this from the main thread would stop onServiceConnected from
     * ever running and the wait would not end. Bind failures return at once.
     */
    int installSync(String fileName)
    {
        Logger.logInfo("GCS>AOAppIns", "installSync Called -> fileName : " + fileName);

        InstallConnection conn = new InstallConnection(this.context, fileName, null);

        try
        {
            boolean bound = context.bindService(buildInstallIntent(), conn, Context.BIND_AUTO_CREATE);

            if(!bound)
            {
                Logger.logInfo("GCS>AOAppIns", "installSync ERROR_API_UNAVAILABLE");
                return 3;
            }
        }
        catch (SecurityException e)
        {
            // bindService throws SecurityException when this app may not bind to the update
            // service; that case reports 4.
            Logger.logError("GCS>AOAppIns", e);
            Logger.logInfo("GCS>AOAppIns", "installSync ERROR_NO_PERMISSION");
            return 4;
        }
        catch (IllegalArgumentException e)
        {
            Logger.logError("GCS>AOAppIns", e);
            Logger.logInfo("GCS>AOAppIns", "installSync ERROR_API_UNAVAILABLE");
            return 3;
        }

        try
        {
            // The done flag covers a notifyAll sent by run() before this thread reaches wait().
            synchronized(conn)
            {
                while (!conn.done)
                {
                    conn.wait();
                }
            }
            // Read after the synchronized block, so the value run() wrote before setting done is
            // visible here.
            return conn.getResultCode();
        }
        catch (InterruptedException e)
        {
            // An interrupt returns 0, but the connection stays bound and still runs and unbinds on
            // its own.
            Logger.logError("GCS>AOAppIns", e);
            return 0;
        }
    }

    /**
     * Returns immediately; the code arrives later through callback.dispatch. With a null callback,
     * no result is delivered to anyone.
     */
    void installAsync(String fileName, InstallCallback callback)
    {
        InstallConnection conn = new InstallConnection(this.context, fileName, callback);

        try
        {
            boolean bound = context.bindService(buildInstallIntent(), conn, Context.BIND_AUTO_CREATE);

            if(!bound && (callback != null))
            {
                Logger.logInfo("GCS>AOAppIns", "installAsync ERROR_API_UNAVAILABLE");
                callback.dispatch(fileName, 3);
            }
        }
        catch (SecurityException e)
        {
            Logger.logInfo("GCS>AOAppIns", "installAsync ERROR_NO_PERMISSION");
            Logger.logError("GCS>AOAppIns", e);
            if (callback != null)
                callback.dispatch(fileName, 4);
        }
        catch (IllegalArgumentException e)
        {
            Logger.logInfo("GCS>AOAppIns", "installAsync ERROR_API_UNAVAILABLE");
            Logger.logError("GCS>AOAppIns", e);
            if (callback != null)
                callback.dispatch(fileName, 3);
        }
    }

    /**
     * One instance per request: it is both the service binding and the executor task, and its
     * monitor is what installSync waits on.
     */
    private class InstallConnection implements ServiceConnection, Runnable
    {
        private String fileName;
        private int resultCode;
        private boolean done;
        private InstallCallback callback;
        private IPartnerAppInstallService service;
        private Context context;

        int getResultCode()
        {
            return resultCode;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            Logger.logInfo("GCS>AOAppIns", "onServiceConnected Called");
            // Wraps the binder in the AIDL proxy, then hands the blocking install call to the
            // executor so it runs off the main thread.
            this.service = IPartnerAppInstallService.Stub.asInterface(service);
            executor.execute(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            Logger.logInfo("GCS>AOAppIns", "onServiceDisconnected Called");
            this.service = null;
        }

        @Override
        public void run()
        {
            Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection runnable");
            Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection mFileName : " + fileName);

            File file = new File(context.getExternalFilesDir(null), fileName);
            // A missing or unreadable file gives code 2 without calling the service.
            if ((!file.exists() || !file.canRead()))
            {
                Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection ERROR_FILE_READ_FAILED");
                resultCode = 2;
            }
            else
            {
                Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection FILE FOUND");
                // The manifest must declare a FileProvider for exactly this authority, the host
                // package name plus a fixed suffix.
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".apps_orange.fileprovider", file);
                // The update package reads the file through this content URI, so it gets read
                // access to this one URI before the call.
                context.grantUriPermission("com.orange.update", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try
                {

                    // Codes 1 and 2 from the service are kept; any other value becomes 5, so a
                    // return of 7 is reported as install failed.
                    this.resultCode = service.installApk(fileUri);
                    if (this.resultCode == 2)
                    {
                        Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection ERROR_FILE_READ_FAILED");
                        resultCode = 2;
                    }
                    else if (1 != this.resultCode)
                    {
                        Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection ERROR_INSTALL_FAILED");
                        resultCode = 5;
                    }
                }
                catch (RemoteException e)
                {
                    Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection ERROR_API_UNAVAILABLE");
                    Logger.logError("GCS>AOAppIns", e);
                    this.resultCode = 3;
                }
                catch (SecurityException e)
                {
                    Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection ERROR_NO_PERMISSION");
                    Logger.logError("GCS>AOAppIns", e);
                    this.resultCode = 4;
                }
            }

            // Wakes installSync before the callback and the unbind. Because done is set under the
            // lock, a waiter that checks it afterwards sees true.
            synchronized(this)
            {
                done = true;
                notifyAll();
            }

            if (callback != null)
            {
                callback.dispatch(fileName, resultCode);
            }

            try
            {
                // IllegalArgumentException, thrown when this connection is no longer registered,
                // is logged and ignored.
                context.unbindService(this);
            }
            catch(IllegalArgumentException e)
            {
                Logger.logInfo("GCS>AOAppIns", "InstallServiceConnection unbindService IllegalArgumentException");
                Logger.logError("GCS>AOAppIns", e);
            }
        }


        private InstallConnection(Context context, String fileName, InstallCallback callback)
        {
            super();
            this.context = context;
            this.fileName = fileName;
            this.callback = callback;
        }
    }
}
