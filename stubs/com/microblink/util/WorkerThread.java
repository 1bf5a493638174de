// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A named thread with a looper that runs the tasks posted to it, in order.
package com.microblink.util;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThread extends HandlerThread implements TaskRunner {

    private Handler handler;

    public WorkerThread(String name) {
        super(name);
    }

    @Override
    public void post(Runnable r) {
        getHandler().post(r);
    }

    @Override
    public void postDelayed(Runnable r, long delay) {
        getHandler().postDelayed(r, delay);
    }

    /** The thread's handler; the thread must have been started. */
    @Override
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
