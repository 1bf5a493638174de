// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Where a Camera2 frame's image comes from (the camera's image reader, outside this build).
package com.microblink.secured;

public interface ImageSource {
    int getWidth();

    int getHeight();
}
