/*
 * Autofocus callback that, once focus completes, takes a still picture through the shared
 * CameraUtils camera and then asks the engine to restart the preview.
 */
package morpho.urt.msc.mscengine;

import android.graphics.BitmapFactory;
import android.hardware.Camera;

public class AutoFocusCapture implements Camera.AutoFocusCallback {
    /**
     * onAutoFocus dereferences this helper, so it must be assigned before the callback can run.
     */
    public CameraUtils cameraUtils;
    @Override
    public void onAutoFocus(boolean b, Camera c) {

        cameraUtils.camera.takePicture(null, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                BitmapFactory.decodeByteArray(data, 0, data.length);

                cameraUtils.engine.Trigger_Start_Preview(0);


            }
        });
    }
}
