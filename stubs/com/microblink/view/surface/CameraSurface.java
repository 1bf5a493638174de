// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which kind of view shows the camera preview; DEFAULT lets the SDK choose.
package com.microblink.view.surface;

public enum CameraSurface {
    SURFACE_DEFAULT
}
