package morpho.urt.msc.mscengine;

import android.util.Log;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

/**
 * Receives the data that the engine's registered callbacks pass on from native code. Log lines go
 * to the log callback given to Init; the app registers its own capture callbacks directly with
 * MSCEngine.RegisterCallback, so the other kinds are only logged here and acknowledged with 0.
 */
public class MSCDataInCallback {

    private static final String TAG = "MSCDataIn";

    private static int describe(String kind, RTImage image) {
        Log.d(TAG, kind + (image instanceof MSCIntData ? " " + ((MSCIntData) image).value : ""));
        return 0;
    }

    public static int SendImageData(RTImage image, RTBuffer metaData) {
        return describe("image", image);
    }

    public static int SendInfoData(RTImage image) {
        return describe("info", image);
    }

    public static int SendErrorCode(RTImage image) {
        return describe("error code", image);
    }

    public static int SendReturnCode(RTImage image) {
        return describe("return code", image);
    }

    public static void SendLog(RTImage image, MSCLog log) {
        if (log.callback != null) {
            log.callback.LogCallback(log.level, log.message);
        }
    }

    public static int sendCameraMode(RTImage image) {
        return describe("camera mode", image);
    }

    public static int sendCameraFocusMode(RTImage image) {
        return describe("camera focus mode", image);
    }

    public static int sendCamera2OpticalStabilization(RTImage image) {
        return describe("camera2 optical stabilization", image);
    }

    public static int sendCamera2FlashMode(RTImage image) {
        return describe("camera2 flash mode", image);
    }

    public static int sendCamera2AutoFlash(RTImage image) {
        return describe("camera2 auto flash", image);
    }
}
