/*
 * Measures milliseconds since the last start() call on the monotonic clock, which keeps counting
 * during deep sleep.
 */
package com.orange.appshop.gamecloudlibrary;

import android.os.SystemClock;

final class StopWatch
{
    private long startTime;

    StopWatch()
    {
        super();
    }

    void start()
    {
        startTime = SystemClock.elapsedRealtime();
    }

    String getElapsedText()
    {
        return String.valueOf(SystemClock.elapsedRealtime() - startTime);
    }
}
