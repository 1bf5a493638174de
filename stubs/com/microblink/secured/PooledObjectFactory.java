// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Makes a new object for an ObjectPool when the pool holds no free one.
package com.microblink.secured;

public interface PooledObjectFactory {
    PingListener create();
}
