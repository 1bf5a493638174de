package com.microblink.secured;

public class ObjectPool {

    public PingListener[] pool;

    public final int maxIndex;

    public int freeIndex = -1;

    public PooledObjectFactory factory;

    public ObjectPool(PooledObjectFactory factory, int size) {
        this.factory = factory;
        pool = new PingListener[size];
        maxIndex = size - 1;
    }

    public synchronized PingListener acquire() {
        final PingListener obj;
        if (freeIndex == -1) {
            // easy case, we just allocate a new object
            obj = factory.create();
        } else {
            // reuse object from the pool
            obj = pool[freeIndex];
            freeIndex--;
        }
        obj.onPingFailed();
        return obj;
    }

    public final synchronized void release(PingListener obj) {
        if (obj != null) {
            obj.onPingSent();
            if (freeIndex < maxIndex) {
                freeIndex = freeIndex + 1;
                pool[freeIndex] = obj;
            }
        }
    }
}
