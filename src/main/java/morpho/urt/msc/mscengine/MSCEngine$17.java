/*
 * Callback that converts the engine's grey image into ARGB pixels in bufferIndexes. It then posts
 * a preview runnable to the UI thread with the image size, the overlay view and whether the camera
 * is monochrome. If the parameter lock is already held, the frame is skipped instead of waited
 * for.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;

public class MSCEngine$17 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$17(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        if (MSCEngine.getLock(this.engine).tryLock()) {
            int cx;
            int cy;
            boolean isMono;
            try {
                RTImage image = this.engine.GetImageParameter(198146);
                // There is one int per pixel, so a 640x480 image gives 307200 entries; the array is
                // allocated again on every call.
                this.engine.bufferIndexes = new int[(image.getWidth() * image.getHeight())];
                for (int i = 0; i < this.engine.bufferIndexes.length; i++) {
                    // The & 255 reads the byte as unsigned: byte -1 becomes 255, which gives the pixel
                    // 0xffffffff.
                    int gray = image.getData().getData()[i] & 255;
                    // Grey level expanded into an opaque ARGB pixel
                    this.engine.bufferIndexes[i] = 0xff000000 | (gray << 16) | (gray << 8) | gray;
                }
                cx = image.getWidth();
                cy = image.getHeight();
                isMono = this.engine.cameraUtils.isRawMode();
            } finally {
                // The lock is released before the UI work is posted, so that work never runs while
                // holding it.
                MSCEngine.getLock(this.engine).unlock();
            }
            if (this.engine.surfaceView != null) {
                ((Activity) this.engine.surfaceView.getContext()).runOnUiThread(new MSCEngine.PreviewRunnable(this.engine, cx, cy, this.engine.surfaceView.overlayView, isMono));
            }
        }
    }
}
