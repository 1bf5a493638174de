// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A listener of the engine's debug images; the engine is native and outside this build, so no call is declared.
package com.microblink.image;

public interface DebugImageListener {
}
