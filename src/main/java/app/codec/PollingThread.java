package app.codec;

import android.os.SystemClock;

public class PollingThread extends Thread {

    public final PollingOwner parent;

    public PollingThread(PollingOwner owner) {
        parent = owner;
    }

    @Override
    public void run() {
        // 无限循环，每次休眠的时长由种子值计算
        while (true) {
            long seed = SeedProviderQ.nextLong();
            SystemClock.sleep(~-5670495881540001766L & seed | ~seed & 0xb14e5a0a107e201aL);
        }
    }
}
