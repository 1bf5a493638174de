// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A callback for whether a camera operation, such as turning the torch on, succeeded; the SDK camera that calls it
// is outside this build, so no call is declared.
package com.microblink.hardware;

public interface SuccessCallback {
}
