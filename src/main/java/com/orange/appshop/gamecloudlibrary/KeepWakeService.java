package com.orange.appshop.gamecloudlibrary;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

public class KeepWakeService extends Service
{

    private Looper looper;
    private WakeHandler handler;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            // Work runs on a background HandlerThread so the wait below does not block the main
            // thread.
            HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            looper = thread.getLooper();
            handler = new WakeHandler(looper);
        }catch (Exception ignored){}
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Message msg = handler.obtainMessage();
            handler.sendMessage(msg);
        }catch (Exception ignored){}
        // Not sticky: if the process is killed, the service is not recreated without a new start.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {

    }

    // Handler running on the background thread; keeps the service alive for two minutes, then stops it
    private final class WakeHandler extends Handler {
        public WakeHandler(Looper looper) {
            super(looper);

        }

        @Override
        public void handleMessage(Message msg) {
            // Elapsed realtime is used, so clock changes do not affect the 120 000 ms (two minute)
            // window.
            long targetTime = SystemClock. elapsedRealtime() + (120 * 1000L);

            while (SystemClock. elapsedRealtime() < targetTime)
            {
                synchronized (this){
                    try {
                        // Waits in 5-second slices and rechecks the deadline, so early wakeups
                        // cannot end the wait too soon.
                        wait(5 * 1000L);
                    }catch(Exception ignored){}
                }
            }

            // Each start queues its own message; the service stops when the first one of them
            // finishes.
            stopSelf();
        }
    }
}
