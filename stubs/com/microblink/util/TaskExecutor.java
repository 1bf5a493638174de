// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Runs tasks on one thread.
package com.microblink.util;

import android.os.Handler;

public interface TaskExecutor {
    void post(Runnable r);

    void postDelayed(Runnable r, long delay);

    Handler getHandler();
}
