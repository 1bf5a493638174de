// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A high-resolution camera frame taken during a scan.
package com.microblink.image.highres;

import com.microblink.image.Image;

public final class HighResImageWrapper {

    private final Image image;

    public HighResImageWrapper(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
