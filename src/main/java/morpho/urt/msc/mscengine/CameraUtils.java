/*
 * Drives an android.hardware.Camera for the MSCEngine: opens the selected camera, chooses preview
 * and picture sizes, applies focus, flash, LED and sensor settings, and feeds each preview frame
 * to the engine. restartPreview is the central path: it releases any open camera, reopens
 * cameraId, wires the frame callback and surface, then applies parameters. The preview callback
 * counts frames, triggers autofocus and, when forceNext is set, takes a still that
 * CameraUtils$AsyncWait hands to the engine. Vendor calls are reached by reflection and skipped
 * when absent. Most behaviour branches on engine.cameraMode, initParamJ and configValue.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class CameraUtils implements SensorEventListener {
    public static final String KEY_SET_SENSOR_PARAMS = "set-sensor-params";
    /**
     * Camera records shared by all instances. selectCamera fills the list on first use and does
     * not rebuild it while it is non-null.
     */
    public static List m_vcamerainfo;
    /**
     * Sensor register addresses used by readRegister, writeRegister and the register dump.
     */
    public static final int reg200 = 1073742336;
    public static final int reg202 = 1073742338;
    public static final int reg204 = 1073742340;
    /**
     * Pixel data from a still capture, handed to engine.previewCallback by CameraUtils$AsyncWait
     * and nulled after hand-over.
     */
    public byte[] frameData;
    /**
     * JPEG bytes of a still capture for modes that do not decode it; CameraUtils$AsyncWait passes
     * them to engine.pushImageBuffer.
     */
    public byte[] jpegData;
    public int jpegLength;
    public int imageWidth;
    public int imageHeight;
    /**
     * Passed as the width argument alongside frameData when CameraUtils$AsyncWait calls
     * engine.previewCallback.
     */
    public int frameStride;
    public Camera camera;
    public final int modeNone = 0;
    public final int modeRaw = 1;
    /**
     * Fixed RAW still sizes: the first pair is used in mode 128, the second in mode 32 with config
     * 135175, both only when the image format is RAW.
     */
    public final int tabletRawWidth = 3264;
    public final int tabletRawHeight = 2448;
    public final int tabletV2RawWidth = 4160;
    public final int tabletV2RawHeight = 3120;
    /**
     * Camera index passed to Camera.open. selectCamera leaves it at -1 when no recorded camera has
     * the requested facing.
     */
    public int cameraId = 0;
    /**
     * Preview frames counted since the last autofocus, not counted while focusing. Focus is
     * triggered once the count reaches the focus interval.
     */
    public int frameCounter = 0;
    public boolean faceDetectionEnabled = false;
    public boolean paused = false;
    public boolean autoFocus = false;
    public boolean rawFocus = false;
    public boolean autoFocusFrames = false;
    public boolean cameraFreezed = false;
    /**
     * Request for a still capture. The preview callback consumes it, possibly after an autofocus
     * or some skipped frames.
     */
    public boolean forceNext = false;
    /**
     * When set, the next forced capture in mode 32 with 65537 runs an autofocus first instead of
     * capturing.
     */
    public boolean skipNextAutoFocus = false;
    /**
     * Last argument to engine.previewCallback. It is cleared before a focus-triggered still and
     * set again by CameraUtils$AsyncWait in mode 128.
     */
    public boolean continuousExposure = true;
    /**
     * True while an autofocus started by the preview callback is pending. It stops frame counting
     * and new focus requests, and startPreview and restartPreview clear it.
     */
    public boolean focusing = false;
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * Rotation passed to the engine with each frame. -1 means not computed yet, so the next
     * preview frame calls updateOrientation.
     */
    public int rotation = -1;
    public int displayRotation = 0;
    public int selectedCameraIndex = -1;
    public float focalLength = -1.0f;
    public float zoom = 0.0f;
    public float fovx = 0.0f;
    public float fovy = 0.0f;
    public float exposureLevel = 0.0f;
    public float exposureStep = 0.0f;
    public boolean frontFacing = false;
    public MSCEngine engine = null;
    /**
     * Texture the preview renders into for TEXTURE previews. bDidCreateTexture marks that this
     * class created it, so releaseCamera drops only a texture made here.
     */
    public SurfaceTexture m_st = null;
    public boolean bDidCreateTexture = false;
    /**
     * LED powers last given to setLedPower; both are sent together to setFlashValue.
     */
    public int m_led1_power = 0;
    public int m_led2_power = 0;
    public boolean bUseContinuousFocus = false;
    public boolean bTorchOnDone = false;
    /**
     * Frames between continuous autofocus triggers. -1 uses the mode default of 25, or 15 for
     * modes 16, 64 and 128.
     */
    public int focusFramerate = -1;
    /**
     * Focus rectangle in camera area coordinates, kept as left, top, width, height;
     * applyFocusStrategy and notifyPreviewEvents add width and height to get the right and bottom
     * edges.
     */
    public int focusRectLeft = -700;
    public int focusRectTop = 0;
    public int focusRectRight = 1400;
    public int focusRectBottom = 900;
    /**
     * Reflected Camera.Parameters methods; they stay null until loadSensorMethods finds them.
     */
    public Method m_setSensorParamsMethod = null;
    public Method m_getIntMethod = null;
    /**
     * Serialises the parameter read-modify-write in setTorch and setExposureLock.
     */
    public Object lockObj = new Object();
    public int skipFrame = 0;
    public int zoomIndex = 0;
    /**
     * Either modeNone or modeRaw; set by setMode and read by isRawMode.
     */
    public int mode = 0;
    /**
     * Selects the buffered preview path, in which the callback queues a new buffer after each
     * frame.
     */
    public boolean useCallbackBuffers = false;
    /**
     * Vendor methods on the Camera object, looked up by loadCameraMethods for the native callback
     * path; each stays null if not found.
     */
    public Method m_expControlMethod = null;
    public Method m_ledControlMethod = null;
    public Method m_fnCBMethod = null;
    /**
     * Set once the exposure control has received its enable command. releaseCamera clears it so a
     * reopened camera gets the command again.
     */
    public boolean m_bExpControlInit = false;
    /**
     * Stops the two native-callback buffers from being added again on each restart. releaseCamera
     * clears it.
     */
    public boolean m_bAddedCBBuffers = false;
    /**
     * Last gain, shutter and LED values. On the native callback path, applyFunctionControl
     * substitutes them when given -1.
     */
    public int m_gain = 16;
    public int m_shutter = 5000;
    public int m_led = 255;
    /**
     * Focus and metering areas in the camera's -1000..1000 area coordinates. roi is used in mode
     * 4, roiAutoFocus in modes 2 and 128.
     */
    public Rect roi = new Rect(-100, -100, 100, 400);
    public Rect roiAutoFocus = new Rect(-250, -250, 250, 250);
    public Rect roiBigAutoFocus = new Rect(-600, -600, 600, 600);
    public int frameNum = 0;
    public byte[] out = new byte[256];
    public boolean flashOn = false;
    public boolean bUseFlash = false;
    /**
     * Auto exposure lock state last requested. setAutoExposureLock returns early when it already
     * matches.
     */
    public boolean locked = false;
    public int pendingCount = 0;
    public Method m_flashValueMethod = null;
    /**
     * Register values written back by writeRegisters("AUTO"); -1 skips the write.
     */
    public int value202 = -1;
    public int value204 = -1;
    public float[] accelValues = new float[3];
    public float[] magnetValues = new float[3];
    public float[] orientationValues = new float[3];
    public float[] lastOrientationValues = new float[3];
    /**
     * Settings the engine and its jobs keep on the helper: the focus mode asked for, whether a
     * calibration was found, the lens data the camera2 helper reads, and the capture flags.
     */
    public int focusMode = 0;
    public int calibFound = 0;
    public int focusDistanceCalibration = 0;
    public float lensMinDistance = 0.0f;
    public boolean triggerEnabled = true;
    public boolean triggerReset = false;
    public boolean startFirstAsked = false;
    public boolean timerEnabled = false;
    public boolean processFrames = false;
    public boolean globalArea = false;
    public int captureMode = 0;

    public CameraUtils(MSCEngine aEngine) {
        this.engine = aEngine;
    }

    /**
     * Camera API this helper drives: 1 for android.hardware.Camera; the camera2 helper answers 2.
     */
    public int getApiVersion() {
        return 1;
    }

    /**
     * Opens the selected camera and starts its preview.
     */
    public int startCamera() {
        // Returns 0 on success. It returns -1000 when the camera cannot be opened or the preview
        // texture cannot be attached.
        return restartPreview();
    }

    public void stopCamera() {
        releaseCamera();
    }

    public void stopPreview() {
        if (camera != null)
            camera.stopPreview();
    }

    /**
     * Mounting angle of the selected camera's sensor, in degrees; 0 when its info is unavailable.
     */
    public int getSensorOrientation() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
        } catch (Exception ex) {
            return 0;
        }
        return cameraInfo.orientation;
    }

    /**
     * Width over height of one image pixel; android.hardware.Camera delivers square pixels.
     */
    public float getAspectRatio() {
        return 1.0f;
    }

    /**
     * Takes the preview size as the image size that the views fit themselves to.
     */
    public void updatePreviewSize() {
        if (previewWidth > 0 && previewHeight > 0) {
            imageWidth = previewWidth;
            imageHeight = previewHeight;
        }
    }

    /**
     * Restarts preview on the already configured camera, as after a still capture. Returns -1000
     * when no camera is open.
     */
    public int startPreview()  {
        if (camera == null)
            return -1000;

        camera.startPreview();
        // The torch is switched off and on again so the torch flash mode is written anew after the
        // restart.
        if (bUseFlash) {
            setTorch(false);
            setTorch(true);
        }
        focusing = false;
        return 0;
    }

    /**
     * Full reconfiguration. The camera is always released and reopened, so every parameter set
     * earlier is lost and reapplied here. On success it marks the engine preview STARTED, notifies
     * status 0 and returns 0.
     */
    public int restartPreview()  {
        // The holder is read before release so it can be attached to the reopened camera.
        SurfaceHolder holder = getPreviewHolder();
        focusing = false;
        releaseCamera();
        openCamera(cameraId);

        if (camera == null)
            return -1000;

        // Native callback path: two buffers of 1920*1080*3/2 = 3,110,400 bytes (one full-HD NV21
        // frame) are added once per open camera.
        if (engine.useFnCallback) {
            if (m_bAddedCBBuffers == false) {
                camera.addCallbackBuffer(new byte[1920*1080*3/2]);
                camera.addCallbackBuffer(new byte[1920*1080*3/2]);
                m_bAddedCBBuffers = true;
            }
            setNativeCallback(true);
        } else if (useCallbackBuffers) {
            // Buffered path queues eleven frames. The callback adds a fresh one after each frame,
            // so the pool does not drain.
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.addCallbackBuffer(new byte[1920*1080*3/2]);
            camera.setPreviewCallbackWithBuffer(previewCallback);
        } else {
            camera.setPreviewCallback(previewCallback);
        }

        if (engine.previewType == MSCEngine.TypePreview.TEXTURE) {
            // The texture is created once and kept until releaseCamera drops it. A texture set
            // from outside is reused as it is.
            if (m_st == null) {
                m_st = new SurfaceTexture(1);
                bDidCreateTexture = true;
            }
            try {

                camera.setPreviewTexture(m_st);

            } catch (IOException e) {
                e.printStackTrace();
                return -1000;
            }

        } else {

            // Without a holder the surface preview gets no display, and attach errors are only
            // logged.
            if (holder != null)   {
                try {
                    camera.setPreviewDisplay(holder);
                    if( engine.surfaceView != null )
                    {
                        engine.surfaceView.cameraPreview.holder = holder;
                        engine.surfaceView.cameraPreview.layoutSurface(holder);
                    }
                } catch (Exception ex) {
                    Log.e("MSC", ex.toString());
                }
            }


        }

        if (engine.cameraMode == 32 && 135175 == this.engine.configValue) {
            logSupportedWhiteBalance();
        }

        Camera.Parameters p = null;
        // A NullPointerException from getParameters gets one reopen attempt; if that camera is
        // null, the method gives up with -1000.
        try {
            p = getCameraParameters(camera);
        } catch (NullPointerException e) {
            // try again
            openCamera(cameraId);
            if (camera == null)
                return -1000;
            p = getCameraParameters(camera);
        }
        if (p.getMaxNumDetectedFaces() > 0) {
            faceDetectionEnabled = true;
        }

        List<Camera.Size> sizes = p.getSupportedPreviewSizes();
        int selected = 0;
        int max_res = 0;

        // Upper bound on preview pixels. Mode 2 uses 1280*720 = 921,600, and camera id 13 uses
        // 640*1440, also 921,600.
        int maxPreviewMegapix_Res;
        if ((null != engine) && (2 == engine.cameraMode)) {

            maxPreviewMegapix_Res = 1280 * 720;

        } else {
            maxPreviewMegapix_Res = 2177280;
        }

        if ( 13 == cameraId ) {
            maxPreviewMegapix_Res = 640 * 1440;
        }

        Log.i("MSC_PREVIEW", "Available preview sizes");
        // Example with limit 921,600: 1920x1080 (2,073,600) is skipped and 1280x720 (921,600)
        // beats 640x480 (307,200). If no size fits, selected stays 0 and the first listed size is
        // used.
        for (int i=0; i<sizes.size(); i++) {
            Log.i("MSC_PREVIEW", "preview " + i + " = " + sizes.get(i).width + "x" + sizes.get(i).height);
            // largest preview size not above the limit
            if (( sizes.get(i).width * sizes.get(i).height <= maxPreviewMegapix_Res ) &&
                    (sizes.get(i).width * sizes.get(i).height > max_res)) {

                selected = i;
                max_res = sizes.get(i).width * sizes.get(i).height;
            }
        }
        Log.i("MSC_PREVIEW", "max res = " + max_res);
        Log.i("MSC_PREVIEW", "selected idx = " + selected);
        Log.i("MSC_PREVIEW", "selected size = " + sizes.get(selected).width + "x" + sizes.get(selected).height);

        Camera.Size size = sizes.get(selected);
        previewWidth = size.width;
        previewHeight = size.height;
        // The native callback path overrides the chosen size with 1080x1920 and takes its frame
        // rate from the engine's custom FPS parameter. It also loads the vendor camera methods it
        // needs.
        if (engine.useFnCallback) {
            int MSC_CUSTOM_FPS = engine.GetInt32Parameter(MSCEngine.PrivateCustomParam.MSC_CUSTOM_FPS.getId());
            previewWidth = 1080;
            previewHeight = 1920;
            Log.e("MSC", String.format("MSC fps=%d",
                   MSC_CUSTOM_FPS));
            p.setPreviewFrameRate(MSC_CUSTOM_FPS);
            if (m_expControlMethod == null)
                loadCameraMethods();
        }
        if (64 == engine.cameraMode || 2 == engine.cameraMode) {
            p.setPreviewFrameRate(15);
        }
        p.setPreviewSize(previewWidth, previewHeight);

        // When isMorphoDevice is 1 in mode 1, a vendor preview format and a fixed rate are set and
        // auto exposure is locked. The reflected sensor methods that applyFunctionControl uses are
        // then loaded.
        if ( (engine.cameraMode == 1) &&
                (engine.isMorphoDevice == 1 )) {
            p.set("preview-format", "nv12-venus");
            p.setPreviewFormat(17);
            p.set("preview-frame-rate", 10);
            p.setAutoExposureLock(true);

            if (m_setSensorParamsMethod == null ) {
                loadSensorMethods();
            }
        }

        // Frames reach the engine as NV21, except on the native callback path.
        if ( !engine.useFnCallback )
            p.setPreviewFormat(ImageFormat.NV21);

        // A failed parameter write is only logged; the camera keeps its previous settings and the
        // setup continues.
        try {
            applyParameters(camera, p);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Camera id 13 gets fixed function-control values after the main parameters are applied.
        // Where each value goes depends on the device and callback path chosen in
        // applyFunctionControl.
        if ( cameraId == 13 ) {


            applyFunctionControl("contrast", 0);
            applyFunctionControl("sharpness", 0);
            applyFunctionControl("saturation", 0);
            applyFunctionControl("brightness", 0);

            applyFunctionControl("gain", 2);
            applyFunctionControl("pulse-width", 160);
            applyFunctionControl("pulse-delay", 0);
            applyFunctionControl("shutterspeed", 8);
            applyFunctionControl("dac", 500);

        }

        // Orientation is computed and applied here only for a texture supplied from outside this
        // class.
        if (MSCEngine.TypePreview.TEXTURE == engine.previewType && ! bDidCreateTexture) {
            updateOrientation();
            applyDisplayOrientation();
        }
        camera.startPreview();
        if ( engine.useFnCallback ) {
            // On the native path the frame rate is also sent through the reflected exposure
            // control, after preview has started.
            this.setFrameRateControl(engine.GetInt32Parameter(MSCEngine.PrivateCustomParam.MSC_CUSTOM_FPS.getId()));
        }
        // Torch and flash are reapplied from the saved flags because the camera was reopened. The
        // flash mode is written only when the torch is off, so it does not replace torch mode.
        setTorch(bUseFlash);
        setFlashOn(flashOn);
        if (!bUseFlash) {


            applyFlashMode();
        }
        applyFocusStrategy();

        engine.previewState = MSCEngine.StatePreview.STARTED ;
        engine.notifyPreviewStatus(0);


        return 0;
    }

    /**
     * Detaches the frame callback, stops and releases the camera, and resets per-camera flags.
     * Exceptions are swallowed, and the finally block always nulls camera and drops a texture this
     * class created, so it can be called with no camera open.
     */
    public void releaseCamera() {
        try {
            if (camera != null) {
                if (engine.useFnCallback) {
                    setNativeCallback(false);
                }
                else
                    camera.setPreviewCallback(null);
                try {
                    camera.stopPreview();
                } catch (Exception ex) {
                    Log.e("MSC", ex.toString());
                }
                camera.release();
            }
            m_bAddedCBBuffers = false;
            m_bExpControlInit = false;
        } catch (Exception ex) {
        } finally {
            camera = null;
            if (bDidCreateTexture) {
                m_st = null;
                bDidCreateTexture = false;
            }
        }
    }

    /**
     * Facing is read from CameraInfo for cameraId on each call. An unreadable id gives false here
     * and in isBackFacing.
     */
    public boolean isFrontFacing() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
        } catch (Exception ex) {
            return false;

        }

        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;

    }

    public boolean isBackFacing() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
        } catch (Exception ex) {
            return false;

        }

        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK;

    }

    /**
     * Any error, including having no open camera, is ignored.
     */
    public void applyDisplayOrientation() {
        try {
            camera.setDisplayOrientation(displayRotation);
        } catch (Exception ex) {
        }
    }

    /**
     * displayRotation takes the angle from computeDisplayRotation. For a back camera the frame
     * rotation is its complement, so 90 becomes 270; a front camera keeps the angle. If camera
     * info cannot be read, frontFacing becomes true and rotation 0.
     */
    public void updateOrientation() {
        try {
            int rotation = computeDisplayRotation();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            displayRotation = rotation;
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (360 - rotation) % 360;
                frontFacing = false;
            } else {
                frontFacing = true;
            }
            this.rotation = rotation;
        } catch (Exception ex) {
            frontFacing = true;
            this.rotation = 0;
        }
    }

    /**
     * Combines sensor mounting and screen rotation. A back sensor at 90 with ROTATION_90 gives (90
     * - 90 + 360) % 360 = 0; a front sensor at 270 with ROTATION_0 gives (360 - 270) % 360 = 90.
     * Returns 0 when camera info cannot be read. engine.context must be an Activity, or the cast
     * throws.
     */
    public int computeDisplayRotation() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
        } catch (Exception ex) {
            return 0;
        }
        Display display = ((Activity) engine.context).getWindowManager().getDefaultDisplay();

        int rotation = display.getRotation();
        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((cameraInfo.orientation + degrees) % 360)) % 360;
        } else {
            return (cameraInfo.orientation - degrees + 360) % 360;
        }
    }

    /**
     * Non-null only for SURFACE previews that have a surface view.
     */
    public SurfaceHolder getPreviewHolder() {
        return ((engine != null && engine.previewType == MSCEngine.TypePreview.SURFACE) && (engine.surfaceView != null)) ? engine.surfaceView.getCameraPreview().getHolder() : null;
    }

    public void onResume() {
    }

    /**
     * Every parameter read and write in this class goes through this method and applyParameters.
     */
    public Camera.Parameters getCameraParameters(Camera camera) {
        return camera.getParameters();
    }

    public void applyParameters(Camera camera, Camera.Parameters p) {
        camera.setParameters(p);
    }

    /**
     * Picks a still size in three tiers. First, an exact match for the engine's still width and
     * height when both are set. Otherwise, the smallest size with at least totalPix pixels that
     * meets the minimum width and height, or, with no minimum width, exactly equals wantedRatio as
     * a float. Failing both, the largest size. A wantedRatio of -1 becomes the preview ratio.
     * Example: totalPix 76,800 at 4/3 among 640x480, 320x240 and 1280x720 picks 320x240.
     */
    public Camera.Size selectPictureSize(Camera.Parameters p, int totalPix, float wantedRatio, int wantedResX, int wantedResY) {
        if (previewWidth > 0 && previewHeight > 0 && wantedRatio == -1.0f) {
            wantedRatio = (float) previewWidth / previewHeight;
        }
        List<Camera.Size> sizes = p.getSupportedPictureSizes();
        int stillWidth = engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_STILL_WIDTH.getValue());
        int stillHeight = engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_STILL_HEIGHT.getValue());
        int maxRes = 0;
        int maxIndex = 0;
        int bestRes = 0;
        int bestIndex = -1;
        for (int index = 0; index < sizes.size(); index++) {
            int width = sizes.get(index).width;
            int height = sizes.get(index).height;
            int res = width * height;
            if (res > maxRes) {
                maxIndex = index;
                maxRes = res;
            }
            if (stillWidth != -1 && stillHeight != -1) {
                // an explicitly requested still size wins
                if (width == stillWidth && height == stillHeight) {
                    Log.e("MSC", "Res found index = " + index);
                    return sizes.get(index);
                }
            } else if (res >= totalPix && (res < bestRes || bestRes == 0)
                    && (wantedResX <= 0 || width >= wantedResX)
                    && (wantedResY <= 0 || height >= wantedResY)
                    && (wantedResX > 0 || (float) width / height == wantedRatio)) {
                Log.i("TEST_RES_DPI", "possible pic == " + width + " " + height + " ratio=" + (float) width / height);
                bestIndex = index;
                bestRes = res;
            }
        }
        // Also reached when an explicit still size was set but is not offered; in that case the
        // largest size is returned.
        return sizes.get(bestIndex == -1 ? maxIndex : bestIndex);
    }

    /**
     * No-op hooks and fixed answers for zoom, exposure, rotation, size and frame events that this
     * API-1 helper does not act on.
     */
    public void onZoomChanged(float zoom) {
    }

    public float computeZoom(float level) {
        return -1f;
    }

    public float getDefaultZoom() {
        return 1f;
    }

    public float getZoomLevel() {
        return zoom;
    }

    public float getFocalLength() {
        return focalLength;
    }

    public void onExposureChanged(int level) {
    }

    public void onRotationChanged(int value) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onFrame(int cameraorientation) {
    }

    /**
     * The request is stored in bUseFlash first, so restartPreview reapplies it even when no camera
     * is open yet. Returns false with no camera, with no flash support, or on any error. On
     * success it publishes the torch status to the engine.
     */
    public boolean setTorch(boolean flash_on) {
        bUseFlash = flash_on;

        synchronized (lockObj) {
            if (camera == null)
                return false;



            try {
                Camera.Parameters p = getCameraParameters(camera);
                if (p == null)
                    return false;
                if (p.getFlashMode() == null)
                    return false;

                p.setFlashMode(flash_on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                // When isMorphoDevice is 1, LED powers come from engine parameters, and mode 1
                // uses m_led for both. A -1 (0xffffffff) value falls back to 255, or 110 in mode
                // 2, and modes 16 and 32 zero the first power. Turning off sends 0 for both.
                if (1 == engine.isMorphoDevice) {
                    int IRLEDPowerFlash = 0;
                    int BackLEDPowerFlash  = 0;
                    if (flash_on) {


                        IRLEDPowerFlash = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MTAB_LED1_POWER.getValue());
                        BackLEDPowerFlash = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MTAB_LED2_POWER.getValue());
                        if (engine.cameraMode == 1) {
                            IRLEDPowerFlash = m_led;
                            BackLEDPowerFlash = m_led;
                        }
                        if (IRLEDPowerFlash == 0xffffffff || BackLEDPowerFlash == 0xffffffff) {
                            IRLEDPowerFlash = 0xff;
                            if (engine.cameraMode == 2)
                                IRLEDPowerFlash = 110;
                            BackLEDPowerFlash = IRLEDPowerFlash;
                            if (engine.cameraMode == 16 || engine.cameraMode == 32)
                                IRLEDPowerFlash = 0;
                        }
                    }
                    // setFlashValue is looked up only once. If it is absent, invoke throws and the
                    // catch makes setTorch return false.
                    if (m_flashValueMethod == null)
                        loadFlashMethod();
                    m_flashValueMethod.invoke(p, IRLEDPowerFlash, BackLEDPowerFlash);
                }
                applyParameters(camera, p);
                engine.SetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_TORCH_STATUS.getValue(), bUseFlash ? 1 : 0);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public int getDefaultIndex() {
        return 1;
    }

    public int getSelectedCameraIndex() {
        return selectedCameraIndex;
    }

    /**
     * Id 13 is used directly as a camera id. Any other value is a facing code (1 front, 2 other),
     * and the matching camera with the longest focal length is chosen. The first call opens each
     * camera once to fill m_vcamerainfo, which closes any open camera; cameras that fail are
     * skipped. A started preview is restarted on the new camera. Always returns true.
     */
    public boolean selectCamera(int i ) {

        SurfaceHolder holder = getPreviewHolder();
        if ( i == 13){
            cameraId = i;
        }
        else {
            if (null == m_vcamerainfo) {
                CameraUtils$camerainfo _caminfo;

                m_vcamerainfo = new ArrayList();
                releaseCamera();
                for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                    try {
                        _caminfo = new CameraUtils$camerainfo(this);
                        _caminfo.cameraId = id;
                        openCamera(id);
                        Camera.Parameters p = getCameraParameters(camera);
                        _caminfo.focalLength = p.getFocalLength();

                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                        Camera.getCameraInfo(id, cameraInfo);
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            _caminfo.facing = 1;
                        } else {
                            _caminfo.facing = 2;
                        }


                        m_vcamerainfo.add(_caminfo);
                        releaseCamera();

                    } catch (Exception e) {
                    }
                }
            }
             {
                 // pick the camera with the requested facing and the longest focal length
                 float max_focallength = -1;

                 cameraId = -1;
                 for (int j = 0; j < m_vcamerainfo.size(); j++) {
                     CameraUtils$camerainfo _caminfo = ((CameraUtils$camerainfo) m_vcamerainfo.get(j));
                     if (_caminfo.facing == i) {
                         if (cameraId == -1 || _caminfo.focalLength > max_focallength) {
                             cameraId = _caminfo.cameraId;
                             max_focallength = _caminfo.focalLength;
                         }

                     }
                 }
             }
        }

        if (engine.previewState == MSCEngine.StatePreview.STARTED) {
            releaseCamera();

            restartPreview();
        }
        // The holder captured before the switch is restored on the preview view.
        if (engine.surfaceView != null) {
            engine.surfaceView.cameraPreview.holder = holder;

        }
        return true;
    }

    /**
     * Needs an open camera, because parameters are read without a null check. Names are compared
     * ignoring case.
     */
    public boolean supportsFocusMode(String focusMode) {
        Camera.Parameters p = getCameraParameters(camera);
        List modes = p.getSupportedFocusModes();
        for (Object mode : modes) {
            String nm = (String) mode;
            if (focusMode.equalsIgnoreCase(nm)) {
                return true;
            }
        }

        return false;
    }

    public void onEvent() {
    }

    /**
     * Sets focus mode, picture size, focus and metering areas and vendor options for the current
     * mode. Any exception aborts the rest silently, so a failure part-way leaves only the settings
     * applied so far.
     */
    public void applyFocusStrategy() {
        try {
            String imageFormat = null;
            if (null != engine && 1 == engine.isMorphoDevice) {
                applyFunctionControl("sharpness", 0);


                if (128 == engine.cameraMode || 32 == engine.cameraMode && 135175 == engine.configValue) {


                    if ( 128 == engine.cameraMode) {

                        setFocusArea(roiAutoFocus);

                    }

                    // Engine string parameter 197898 equal to RAW switches the picture format to
                    // yuv422sp; any other value or null selects jpeg.
                    imageFormat = engine.GetStringParameter(197898);

                    if ((imageFormat != null) && (imageFormat.compareTo("RAW") == 0)) {
                        setParameter("picture-format", "yuv422sp");
                    } else {
                        setParameter("picture-format", "jpeg");
                    }
                }
            } else {
                Log.e("MSC CU", "SetFocusStrategy MSC null or iMorphoTablet != 1");
            }

            Camera.Parameters p = getCameraParameters(camera);

            // Front cameras get infinity or fixed focus. In mode 2 with the listed config values,
            // their picture size is the smallest exact 4:3 size of at least 320x240.
            if (isFrontFacing()) {
                if (supportsFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY)) {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
                } else if (supportsFocusMode(Camera.Parameters.FOCUS_MODE_FIXED))   {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                }

                if (2 == engine.cameraMode && (139784 == engine.configValue || 139783 == engine.configValue || 139782 == engine.configValue ||
                        139521 == engine.configValue || 139522 == engine.configValue || 139523 == engine.configValue)) {

                    int forcedSizeToreach = 320 * 240;
                    Camera.Size size = selectPictureSize(p, forcedSizeToreach, 4 / 3f, -1, -1);

                    Log.i("TEST_RES_DPI", "picselected == " + size.width + " " + size.height + " ratio=" + (float) size.width / size.height);
                    p.setPictureSize(size.width, size.height);
                }
            } else {
                // Continuous focus, which the preview callback drives, is on except in mode 32
                // with 65537 and config 135170 or 135175.
                if (null == engine || !(32 == engine.cameraMode && 65537 == engine.initParamJ && (135170 == engine.configValue || 135175 == engine.configValue)))  {
                    bUseContinuousFocus = true;
                } else {
                    bUseContinuousFocus = false;
                }
                p.setJpegQuality(100);

                // The picture ratio follows the preview, or 0 when no preview size is known. With
                // ratio 0 and no wanted width, no size passes the ratio test, so selectPictureSize
                // falls back to an explicit still size or the largest size.
                float wantedRatio = 0;
                if (previewWidth > 0 && previewHeight > 0) {
                    wantedRatio = previewWidth / (float) previewHeight;
                }

                p.getSupportedPictureSizes();
                int wantedResX = -1;
                int wantedResY = -1;
                if (1 == engine.isMorphoDevice) {

                    wantedResX = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_STILL_W.getValue());
                    wantedResY = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_STILL_H.getValue());
                }
                // Pixel target: wanted width times height when both are set, the RAW sizes for
                // mode 128 and for mode 32 with 135175, and 7,941,312 otherwise.
                int totalPix = -1;
                if (wantedResX != -1 && wantedResY != -1) {
                    totalPix = wantedResX * wantedResY;
                    Log.i("TEST_RES_DPI", "Wantedres == " + wantedResX + "x" + wantedResY + "==" + totalPix + " ratio=" + (wantedResX / (float) wantedResY) + " wanted ratio =" + wantedRatio);
                }

                if (1 == engine.isMorphoDevice && (128 == engine.cameraMode || 32 == engine.cameraMode && 135175 == engine.configValue) && imageFormat != null &&
                        (imageFormat.compareTo("RAW") == 0)) {
                    if (128 == engine.cameraMode) {
                        totalPix = 3264 * 2448;
                        wantedRatio = 4 / 3f;
                    }

                    if (32 == engine.cameraMode && 135175 == engine.configValue) {
                        totalPix = 4160 * 3120;
                        wantedRatio = 4 / 3f;
                    }
                }

                if (totalPix == -1) {
                    totalPix = 7941312;
                }

                Camera.Size size = null;
                if (null != engine) {
                    focusFramerate = engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_FOCUS_FRAMERATE.getValue());

                    int rectLeft = engine.GetInt32Parameter(197384);
                    int rectTop = engine.GetInt32Parameter(197385);
                    int rectRight = engine.GetInt32Parameter(197386);
                    int rectBottom = engine.GetInt32Parameter(197387);


                    // The stored focus rectangle is replaced only when all four engine values
                    // differ from -1.
                    if (rectLeft != -1 && rectTop != -1 && rectRight != -1 && rectBottom != -1) {
                        focusRectLeft = rectLeft;
                        focusRectTop = rectTop;
                        focusRectRight = rectRight;
                        focusRectBottom = rectBottom;
                    }


                    Log.i("TEST_RES_DPI", "SelectPicSize(" + totalPix + "," + wantedRatio + "," + wantedResX + "," + wantedResY);
                    // Mode 32 with config 135175 on such a device always asks for a 4:3 size of at
                    // least 3264x2448, ignoring the target computed above.
                    if ((1 == engine.isMorphoDevice) && ( (32 == engine.cameraMode) && (135175 == engine.configValue))) {
                        size = selectPictureSize(p, 3264 * 2448, 4 / 3.0f, -1, -1);
                    } else {
                        size = selectPictureSize(p, totalPix, wantedRatio, wantedResX, wantedResY);
                    }

                    Log.i("TEST_RES_DPI", "picselected == -1 " + size.width + " " + size.height + " ratio=" + (float) size.width / size.height);

                }

                p.setPictureSize(size.width, size.height);

                // Macro focus is used for mode 4 and for mode 32 with 135175, auto focus
                // otherwise. Refocusing then comes from the autoFocus calls the preview callback
                // makes.
                if (4 == engine.cameraMode || (32 == engine.cameraMode && 135175 == engine.configValue)) {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                } else {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }
            Log.e("MSC CU", "setFocusMode " + p.getFocusMode());
            applyParameters(camera, p);

            // Mode 4 narrows focus and metering to roi, then reads and writes the parameters once
            // more with errors ignored.
            if (4 == engine.cameraMode) {
                setFocusArea(roi);
                setMeteringArea(roi);
                p = getCameraParameters(camera);

                try {
                    applyParameters(camera, p);
                } catch (Exception ex) {
                }
            }

            if (2 == engine.cameraMode) {
                setFocusArea(roiAutoFocus);
                setMeteringArea(roiAutoFocus);
            }

            // bigroi turns the stored left, top, width and height into a Rect; the defaults give
            // (-700, 0, 700, 900).
            if (32 == engine.cameraMode && 135175 == engine.configValue)   {
                Rect bigroi = new Rect(focusRectLeft, focusRectTop, focusRectLeft + focusRectRight, focusRectTop + focusRectBottom);
                setFocusArea(bigroi);
                setMeteringArea(bigroi);
                if (1 == engine.isMorphoDevice) {
                    setZsl(true);
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * While combinedStatus is positive, asks the overlay to draw the mode's frame, guides, reticle
     * or mask. The preview callback calls it every frame, except in mode 32 with 65537 and 135175.
     */
    public void notifyPreviewEvents() {
        if (engine.surfaceView != null) {
            if (engine.cameraMode == 32 && engine.initParamJ == 65537 && (engine.configValue == 135170 || engine.configValue == 135175) && engine.combinedStatus > 0) {
                Rect rect = new Rect(focusRectLeft, focusRectTop, focusRectRight + focusRectLeft, focusRectBottom + focusRectTop);
                engine.surfaceView.overlayView.drawFrame(rect);
            }
            if (16 == engine.cameraMode && engine.previewType == MSCEngine.TypePreview.SURFACE && engine.combinedStatus > 0) {
                engine.surfaceView.overlayView.drawGuides();
            }
            if ((256 == engine.cameraMode || 64 == engine.cameraMode && engine.initParamJ == MSCEngine.PrivateProfile.MSC_PRESET_RECORD.getId())
                    && engine.previewType == MSCEngine.TypePreview.SURFACE && engine.combinedStatus > 0) {
                engine.surfaceView.overlayView.drawReticle();
            }
            if (128 == engine.cameraMode && engine.previewType == MSCEngine.TypePreview.SURFACE && engine.combinedStatus > 0) {
                Rect rect = new Rect(-400, -400, 400, 400);
                engine.surfaceView.overlayView.drawMask(rect);
            }
        }
    }

    /**
     * Sets a single area with weight 1000, the highest allowed. Nothing is added when the camera
     * supports no metering areas, and null resets to the camera default. Parameters are read
     * outside the try, so a null camera throws to the caller.
     */
    public void setMeteringArea(Rect rect) {
        Camera.Parameters p = getCameraParameters(camera);
        try {
            if (rect != null) {
                if (p.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> areas = new ArrayList<>();
                    areas.clear();
                    areas.add(new Camera.Area(rect, 1000));
                    p.setMeteringAreas(areas);
                }
            } else {
                p.setMeteringAreas(null);
            }
            applyParameters(camera, p);
        } catch (Exception e) {
            Log.e("MSC", e.toString());
        }
    }

    /**
     * Same pattern as setMeteringArea, applied to focus areas.
     */
    public void setFocusArea(Rect rect) {
        Camera.Parameters p = getCameraParameters(camera);
        try {
            if (rect != null) {
                if (p.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> areas = new ArrayList<>();
                    areas.clear();
                    areas.add(new Camera.Area(rect, 1000));
                    p.setFocusAreas(areas);
                }
            } else {
                p.setFocusAreas(null);
            }
            applyParameters(camera, p);
        } catch (Exception e) {
            Log.e("MSC", e.toString());
        }
    }

    public boolean supportsAutoFocus() {
        return true;
    }

    /**
     * Writes FLASH_MODE_ON or OFF from flashOn. It returns true in every case, including with no
     * camera or no flash support.
     */
    public boolean applyFlashMode() {

        try {
            if (camera == null)
                return true;


            Camera.Parameters p = getCameraParameters(camera);


            if (p == null || p.getFlashMode() == null)
                return true;


            p.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);


            applyParameters(camera, p);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Looks up a vendor setFlashValue(int, int) on the Parameters class; the field stays null when
     * it is absent.
     */
    private void loadFlashMethod() {
        Camera.Parameters p = getCameraParameters(camera);
        Class class1 = p.getClass();
        Class class2[] = {int.class, int.class};
        try {
            m_flashValueMethod = class1.getMethod("setFlashValue", class2);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up vendor setSensorParams with four ints and getInt(String) on the Parameters class; a
     * missing method is only printed.
     */
    private void loadSensorMethods() {
        Log.e("MSC", "createMorphoTabletteV2ReflectionMethods " + Long.toString(engine.getMSCHandle()));
        try {
            Camera.Parameters p = getCameraParameters(camera);
            Class class1 = p.getClass();
            Class class2[] = {int.class, int.class, int.class, int.class};
            Class class3[] = {String.class};
            m_setSensorParamsMethod = class1.getMethod("setSensorParams", class2);
            m_getIntMethod = class1.getMethod("getInt", class3);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        Log.e("MSC", "createMorphoTabletteV2ReflectionMethods succeded " + Long.toString(engine.getMSCHandle()));
    }

    /**
     * Each of the three vendor Camera methods is looked up separately, so one that is missing does
     * not stop the others from being found.
     */
    private void loadCameraMethods() {
        Class class1 = camera.getClass();
        Class class2[] = {int.class, float.class};
        Class class3[] = {int.class, int.class};
        Class class4[] = {long.class, long.class};
        try {
            m_expControlMethod = class1.getMethod("sendExpControlCommand", class2);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            m_ledControlMethod = class1.getMethod("sendLEDControlCommand", class3);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            m_fnCBMethod = class1.getMethod("registerNativePreviewCallback", class4);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes setSensorParams(cameraId, value, value2, 0) on a parameters copy, then writes the
     * copy back. Without the method, the parameters are reapplied unchanged.
     */
    public void applySensorParams( int value, int value2 ) {
        Camera.Parameters p = getCameraParameters(camera);
        if (m_setSensorParamsMethod != null) {
            Log.e("MSC", "invoke reflection " + Long.toString(engine.getMSCHandle()));
            try {
                m_setSensorParamsMethod.invoke(p, cameraId, value, value2, 0);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            Log.e("MSC", "invoke reflection success " + Long.toString(engine.getMSCHandle()));
        }
        applyParameters(camera, p);
    }

    /**
     * Routes a named control along one of three paths. With isMorphoDevice 1 in mode 1, it goes to
     * reflected sensor registers. Without the native callback, it is written as a plain Parameters
     * key. On the native callback path, it becomes a vendor exposure or LED command. Only the
     * native path replaces -1 with the stored gain, shutter or LED value.
     */
    public void applyFunctionControl(String name, int value) {
        if (1 == engine.isMorphoDevice && engine.cameraMode == 1) {
            if (m_setSensorParamsMethod == null) {
                loadSensorMethods();
            }
            if (name.compareTo("FN_Gain") == 0) {
                applySensorParams(517, value);
                return;
            }
            if (name.compareTo("FN_Shutter") == 0) {
                // hold the register group while writing the two exposure bytes
                applySensorParams(260, 0x01);
                // The shutter value is split into bytes; for example, 0x1234 writes 0x34 to 515
                // and 0x12 to 514.
                applySensorParams(515, (byte) (value & 0x00ff) & 0xff);
                applySensorParams(514, (byte) ((value >>> 8) & 0x00ff) & 0xff);
                applySensorParams(260, 0x00);
                return;
            }
            if (name.compareTo("FN_LED") != 0) {
                return;
            }
            // LED number 0 sets both LEDs to the same power.
            setLedPower(0, value);
            Log.e("MSC", "enable torch Set led == " + value);
        }
        else if (!engine.useFnCallback) {
            try {
                Camera.Parameters p = getCameraParameters(camera);

                p.set(name, value);

                applyParameters(camera, p);
            } catch (Exception ex) {
            }
            return;
        }
        else {
            if (name.compareTo("FN_Gain") == 0) {
                if (value == -1) {
                    value = m_gain;
                }
                setGainControl(value);
                m_gain = value;
                return;
            }

            if (name.compareTo("FN_Shutter") == 0) {
                if (value == -1) {
                    value = m_shutter;
                }
                setShutterControl(value);
                m_shutter = value;
                return;
            }

            if (name.compareTo("FN_LED") != 0) {
                return;
            }
            if (value == -1) {
                value = m_led; // 255 is ON, 0 is OFF
            }
            // 0 turns the LEDs off; any other value lights the torch at that power.
            if (value == 0) {
                setLedMode(CameraUtils$FN_LEDMode.LED_OFF, 0);
                return;
            }
            setLedMode(CameraUtils$FN_LEDMode.LED_ON_TORCH, value);
        }
        // Reached only from the sensor-register LED path or after an LED-on command, so an LED-off
        // request leaves m_led unchanged.
        m_led = value;
    }

    /**
     * All errors are swallowed, including having no open camera.
     */
    public void setParameter(String name, String value) {
        try {
            Camera.Parameters p = getCameraParameters(camera);

            p.set(name, value);

            applyParameters(camera, p);
        } catch (Exception ex) {

        }
    }

    public void setFlashOn(boolean state) {
        flashOn = state;
    }

    /**
     * Starts a one-off autofocus with no callback. It is skipped in continuous-picture and
     * continuous-video modes.
     */
    public void triggerAutoFocus() {
        if (camera != null) {
            Camera.Parameters p = getCameraParameters(camera);
            String value = p.getFocusMode();
            if (!value.equalsIgnoreCase("continuous-picture") && !value.equalsIgnoreCase("continuous-video"))
                camera.autoFocus(null);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isRawMode()  {
        return mode == modeRaw;
    }

    public boolean isOpen() {


        return camera != null ;
    }

    /**
     * On failure camera becomes null, which callers check. Camera errors are forwarded to
     * engine.reportCameraError.
     */
    public void openCamera(int id) {
        try {
            camera = Camera.open(id);
            camera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int i, Camera camera) {
                    if (engine != null)
                        engine.reportCameraError();
                }
            });
        } catch (Exception ex) {
            camera = null;
        }
    }

    public boolean isExposureLockSupported() {
        return true;
    }

    /**
     * Writes only when the camera supports the lock and the state differs. Always returns true,
     * even with no camera.
     */
    public boolean setExposureLock(boolean locked2) {
        Log.i("MSC", "setLockExposure " + String.valueOf(locked2));

        synchronized (lockObj){
            locked = locked2;
            try {

                if( camera != null )
                {
                    final Camera.Parameters p = getCameraParameters(camera);
                    if( p != null ) {
                        if (p.isAutoExposureLockSupported()) {
                            if (p.getAutoExposureLock() != locked) {
                                p.setAutoExposureLock(locked);
                                applyParameters(camera, p);


                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Writes the lock, sleeps through engine.sleepMillis, then reads auto-exposure-lock back. Up
     * to five mismatches cause a retry, and an exception ends the loop. locked is updated before
     * the check, so a failed read-back still records the request.
     */
    public void setAutoExposureLock(final boolean locked2) {
        final String strLocked = locked2 ? "true" : "false";
        if (locked == locked2)
            return;
        int count = 0;
        // retry until the camera reports the requested lock state
        while (count < 5) {
            try {
                Camera.Parameters p = getCameraParameters(camera);
                p.setAutoExposureLock(locked2);
                applyParameters(camera, p);
                locked = locked2;
                engine.sleepMillis("setLockExposure_loop", -1);
                if( getCameraParameters(camera).get("auto-exposure-lock").equals(strLocked) == false ) {
                    count ++;
                    continue;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * The level is clamped into the camera's range; for example, 5 with range -3..3 becomes 3.
     * Equal bounds mean compensation is unsupported.
     */
    public void setExposureCompensation(int level) {
        try {
            Camera.Parameters p = getCameraParameters(camera);

            p.getExposureCompensation();

            int maxExposureValue = p.getMaxExposureCompensation();
            int minExposureValue = p.getMinExposureCompensation();

            if (minExposureValue == maxExposureValue) {
                Log.e("MSC", "setExposureCompensation not supported");
                return;
            }

            int offset = level;
            int newExpValue = clamp(offset, minExposureValue, maxExposureValue);

            Log.e("MSC", "adjustExposureCompensation offset=" + Integer.toString(level) + " => ExpoComp = " + Integer.toString(newExpValue));
            p.setExposureCompensation(newExpValue);
            applyParameters(camera, p);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void logSupportedWhiteBalance() {


        Camera.Parameters p = getCameraParameters(camera);
        p.getMinExposureCompensation();
        p.getMaxExposureCompensation();
        p.getExposureCompensationStep();
        String valeur = "";

        final List< String > wbs = p.getSupportedWhiteBalance();
        for( final String wb : wbs ) {
            valeur = valeur + wb + ", ";
        }



    }

    /**
     * Sets the vendor zsl key to on or off; errors are printed.
     */
    public void setZsl(boolean state) {
        String value = state ? "on" : "off";
        try {
            Camera.Parameters p = getCameraParameters(camera);
            p.set("zsl", value);
            applyParameters(camera, p);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Maps image type codes 1 to 6 to their names; any other value gives UNKNOWN.
     */
    public String getImageType(int val) {
        if (val == 1)
            return "MSC_DOC_IMAGE_TYPE_VIS";
        if (val == 2)
            return "MSC_DOC_IMAGE_TYPE_UV";
        if (val == 3)
            return "MSC_DOC_IMAGE_TYPE_UV_OFF";
        if (val == 4)
            return "MSC_DOC_IMAGE_TYPE_REG_FIRST";
        if (val == 5)
            return "MSC_DOC_IMAGE_TYPE_REG_UV";
        if (val == 6)
            return "MSC_DOC_IMAGE_TYPE_REG_OFF";
        return "UNKNOWN";
    }

    public int getSensorIndex(int imageType) {
        return -1;
    }

    /**
     * LED 1 or 2 sets one power and 0 sets both. The stored powers are sent only when both
     * reflected methods are loaded, and the parameters are reapplied either way.
     */
    public void setLedPower( int ledNB, int ledPower ) {
        Camera.Parameters p = getCameraParameters(camera);
        if (m_setSensorParamsMethod != null) {
            if (ledNB == 1)
                m_led1_power = ledPower;
            else if (ledNB == 2)
                m_led2_power = ledPower;
            else if ( ledNB == 0 ) {
                m_led2_power = m_led1_power = ledPower;
            }

            if (m_flashValueMethod != null) {
                Log.e("MSC", "invoke Led reflexion " + Long.toString(engine.getMSCHandle()));
                try {
                    m_flashValueMethod.invoke(p, m_led1_power, m_led2_power);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                Log.e("MSC", "invoke Led reflection success " + Long.toString(engine.getMSCHandle()));
            }
        }
        applyParameters(camera, p);
    }

    /**
     * Does nothing when sendLEDControlCommand was not found.
     */
    private void setLedMode(CameraUtils$FN_LEDMode mode, int value) {
        if (m_ledControlMethod != null) {
            try {
                m_ledControlMethod.invoke(camera, mode.getModeId(), value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first shutter or gain command per camera is preceded by command 1 with argument 1, and
     * m_bExpControlInit records that it was sent.
     */
    private void setShutterControl(int value) {
        if (m_expControlMethod != null) {
            try {
                if ( m_bExpControlInit == false ) {
                    m_expControlMethod.invoke(camera, 1, 1);
                    m_bExpControlInit = true;
                }
                m_expControlMethod.invoke(camera, 2, value);

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Frame rate is sent as command 5 scaled by 10; for example, 30 fps is sent as 300.
     */
    private void setFrameRateControl(int value) {
        if (m_expControlMethod != null) {
            try {
                m_expControlMethod.invoke(camera, 5, value * 10);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private void setGainControl(int value) {
        if (m_expControlMethod != null) {
            try {
                if ( m_bExpControlInit == false ) {
                    m_expControlMethod.invoke(camera, 1, 1);
                    m_bExpControlInit = true;
                }
                m_expControlMethod.invoke(camera, 3, value);

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the engine's native callback and handle with the camera, or clears them with
     * zeros. The vendor methods are loaded first if needed.
     */
    private void setNativeCallback(boolean activated) {
        if (m_fnCBMethod == null)
            loadCameraMethods();
        if (m_fnCBMethod != null) {
            try {
                if (activated) {
                    Log.e("MSC", "FN_SetNativeCB " + Long.toString(engine.getMSCHandle()));
                    m_fnCBMethod.invoke(camera, engine.GetFNDirectCallback(), engine.getMSCHandle());
                }
                else
                    m_fnCBMethod.invoke(camera, 0, 0);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a register by writing the address, sensor id and read flag 1 as parameters and
     * applying them. The result key is then read from fresh parameters.
     */
    public int readRegister(int addr) {
        Camera.Parameters p = getCameraParameters(camera);
        p.set("set-sensor-params-addr", addr);
        p.set("set-sensor-id", cameraId);
        p.set("set-sensor-params-readorwrite", 1);
        applyParameters(camera, p);
        return getCameraParameters(camera).getInt(KEY_SET_SENSOR_PARAMS);
    }

    // Reads size bytes as an unsigned big- or little-endian integer
    public static int decodeInt(final byte[] value, final int offset, final int size, final boolean littleEndian) {
        int ret = 0;
        // Bytes are always folded in most-significant first, so little-endian starts at the last
        // byte and walks back. Bytes 12 34 read as 0x1234 big-endian and 0x3412 little-endian.
        // Four bytes with the top bit set give a negative int.
        final int p0 = littleEndian ? offset + size - 1 : offset;
        final int pe = littleEndian ? offset -1 : offset + size;
        final int delta = littleEndian ? -1 : 1;
        for (int pos = p0; pos != pe; pos += delta) {
            ret <<= 8;
            ret |= value[pos] & 0xFF;
        }
        return ret;
    }

    public static int readInt(final byte[] buf, int offset, int size, boolean littleEndian) {

        return decodeInt(buf, offset, size, littleEndian);
    }

    /**
     * Captures a JPEG and converts it by mode. Mode 32 with 65537 and 135170 decodes it to 8-bit
     * gray. Mode 128 with 65537, or 32 with 135175, keeps raw bytes or decoded pixels. Otherwise a
     * JPEG copy is kept. CameraUtils$AsyncWait then hands the result to the engine and restarts
     * preview. When torch and flash are both on, a 50 ms pause follows the flash write.
     */
    private void takeStillPicture() {
        getCameraParameters(camera);
        if( bUseFlash && flashOn ) {
            applyFlashMode();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                engine.endTime = System.currentTimeMillis();
                engine.logCallback.LogCallback(1, "GAME_TIMING timer Still capture = " + (engine.endTime - engine.startTime) + " ms");
                engine.startTime = System.currentTimeMillis();
                if (engine.cameraMode == 32 && engine.initParamJ == 65537 && engine.configValue == 135170) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                    // One byte per pixel, so 1920x1080 gives 2,073,600 bytes. Bitmaps in other
                    // configs leave the buffer zeroed.
                    frameData = new byte[imageWidth * imageHeight];
                    if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                        MSCEngine.ARGB8888toY800(frameData, bitmap);
                    }
                    if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
                        MSCEngine.RGB565toY800(frameData, bitmap);
                    }
                }
                else if ((engine.cameraMode == 128 && engine.initParamJ == 65537) || (engine.cameraMode == 32 && engine.configValue == 135175))
                    {
                    String imageFormat = engine.GetStringParameter(197898);
                    if ((imageFormat != null) && (imageFormat.compareTo("RAW") == 0)) {
                        if (engine.cameraMode == 128) {
                            imageWidth = tabletRawWidth;
                            imageHeight = tabletRawHeight;
                        } else {
                            imageWidth = tabletV2RawWidth;
                            imageHeight = tabletV2RawHeight;
                        }

                        // RAW bytes are passed on as delivered, labelled with the fixed RAW
                        // dimensions.
                        frameData = data;
                    }
                    else
                        {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        imageWidth = bitmap.getWidth();
                        imageHeight = bitmap.getHeight();
                        Log.e("MSC","width == "  + imageWidth);
                        Log.e("MSC","Height == "  + imageHeight);
                        Log.e("MSC","size == "  + bitmap.getByteCount());
                        ByteBuffer byteBuff = ByteBuffer.allocate(bitmap.getByteCount());
                        bitmap.copyPixelsToBuffer(byteBuff);
                        // Pixel bytes in the bitmap's own layout, getByteCount long; ARGB_8888
                        // takes 4 bytes per pixel.
                        frameData = byteBuff.array().clone();

                        engine.endTime = System.currentTimeMillis();
                        engine.logCallback.LogCallback(1, "GAME_TIMING jpeg decompression = " + (engine.endTime - engine.startTime) + " ms");
                        engine.startTime = System.currentTimeMillis();
                    }
                }
                else {
                    jpegData = data.clone();
                    jpegLength = data.length;
                }
                CameraUtils$AsyncWait aw = (CameraUtils$AsyncWait) new CameraUtils$AsyncWait(CameraUtils.this).execute(0);
            }
        });
    }

    /**
     * For example, clamp(7, -3, 3) = 3; if min exceeds max, min is returned.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Uses the same parameter keys as readRegister, with the value and read flag 0.
     */
    public void writeRegister(int addr, int value) {

        Camera.Parameters p = getCameraParameters(camera);
        p.set("set-sensor-params-addr", addr);
        p.set("set-sensor-params", value);
        p.set("set-sensor-id", cameraId);
        p.set("set-sensor-params-readorwrite", 0);
        applyParameters(camera,p);
    }

    /**
     * Builds "_<addr>x<value>" in upper-case hex, reading the register live.
     */
    public String formatRegister(int reg)
    {
        int value;
        String magic;

        value = readRegister(reg);
        magic = "_";
        magic += toHex(reg);
        magic += "x";
        magic += toHex(value);
        return(magic);
    }

    /**
     * Joins a fixed register list into one string and stores it in the engine's move-info
     * parameter. Each formatRegister call performs one register read, as do the first two lines.
     */
    public void readRegisters() {
        String magic;
        Camera.Parameters p = getCameraParameters(camera);
        p.get("zsl");
        p.get("auto-exposure-lock");

        magic = "_" +"202x" + toHex(readRegister(reg202));
        magic += "_" +"204x" + toHex( readRegister(reg204));
        magic += "dump";
        magic += formatRegister(1073741952);
        magic += formatRegister(1073741956);
        magic += formatRegister(1073741958);
        magic += formatRegister(reg200);
        magic += formatRegister(reg202);
        magic += formatRegister(reg204);
        magic += formatRegister(1073742342);
        magic += formatRegister(1073742344);
        magic += formatRegister(1073742346);
        magic += formatRegister(1073742348);
        magic += formatRegister(1073742350);
        magic += formatRegister(1073742352);
        magic += formatRegister(1073742354);
        magic += formatRegister(1073742356);
        magic += formatRegister(1073742364);
        magic += formatRegister(1073742366);
        magic += formatRegister(1073742592);
        magic += formatRegister(1073742598);
        magic += formatRegister(1073742600);
        magic += formatRegister(1073742602);
        magic += formatRegister(1073742604);
        magic += formatRegister(1073742606);
        magic += formatRegister(1073742656);
        magic += formatRegister(1073742658);
        magic += formatRegister(1073744640);
        magic += formatRegister(1073744641);
        magic += formatRegister(1073744644);
        magic += formatRegister(1073744645);
        magic += formatRegister(1073744648);
        magic += formatRegister(1073754230);

        magic += "_sleep=" + Integer.toString(engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_SLEEP.getValue()));
        engine.SetStringParameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_INFO.getValue(),magic);

    }

    /**
     * Acts only in mode 32 with config 135175. DEBUG writes the engine's exposure and gain
     * register values unless they are -1; AUTO writes value202 and value204 unless they are -1.
     * Any string, including others, then sleeps through engine.sleepMillis.
     */
    public void writeRegisters(String val) {
        if (32 == engine.cameraMode && 135175 == engine.configValue) {
            if (val.equals("DEBUG")) {
                int registerExpo = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_REG_EXPO.getValue());
                if (registerExpo != 0xffffffff) {
                    writeRegister(reg202, registerExpo);
                }
                int registerGain = engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_REG_GAIN.getValue());
                if (registerGain != 0xffffffff) {
                    writeRegister(reg204, registerGain);
                }
            } else if (val.equals("AUTO")) {
                if (value202 != -1)
                    writeRegister(reg202, value202);
                if (value204 != -1)
                    writeRegister(reg204, value204);
            }
            engine.sleepMillis("writeRegisters", -1);
        }
    }

    public String toHex(int val) {
        return Integer.toHexString(val).toUpperCase();
    }

    /**
     * Blocks the caller on a semaphore until the picture callback has parsed the Exif data,
     * published camera info to the engine and restarted preview. Camera callbacks arrive on the
     * looper of the thread that opened the camera, so a call from that thread would wait forever.
     */
    public void captureAndWait() {
        final Semaphore semaphore = new Semaphore(0);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                CameraUtils$Exif exif = new CameraUtils$Exif(CameraUtils.this);
                exif.parse(data);
                // exposureTime -1 means no exposure tag was read. Exposure is published in
                // milliseconds, so 1/60 s becomes 16.67.
                if (exif.exposureTime != -1) {
                    engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_APERTURE.getValue(), exif.aperture);
                    engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY.getValue(), exif.sensitivity);
                    engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME.getValue(), exif.exposureTime * 1000);
                    engine.SetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(), 1);
                } else {
                    engine.SetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(), 0);
                }
                engine.cameraUtils.startPreview();
                semaphore.release();
            }
        });
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Runs for each preview frame. It counts frames, computes rotation on the first frame, draws
     * overlays, drives continuous autofocus or forced captures, and passes the frame to the
     * engine. In buffered mode it also queues a new buffer.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            if (!focusing)
                frameCounter ++ ;

            try {
                if (-1 == rotation) {
                    updateOrientation();
                }

            } catch (final Exception ex) {
                return;
            }

            if ( ! (32 == engine.cameraMode && 65537 == engine.initParamJ && 135175 == engine.configValue) ) {
                notifyPreviewEvents();
            }

            if (bUseContinuousFocus) {
                // Focus interval: with focusFramerate -1, mode 2 refocuses every 25 counted frames
                // and mode 128 every 15.
                int freq = (16 != engine.cameraMode && 64 != engine.cameraMode && 128 != engine.cameraMode) ? 25 : 15;
                int f = focusFramerate != -1 ? focusFramerate : freq;
                if (!focusing && frameCounter >= f) {
                    frameCounter = 0;

                    focusing = true;
                    engine.startTime = System.currentTimeMillis();
                    // After focus, a pending forceNext triggers the still, so the capture follows
                    // a fresh focus. focusing clears either way.
                    Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean b, Camera camera) {
                            if (forceNext) {
                                engine.endTime = System.currentTimeMillis();
                                engine.logCallback.LogCallback(1, "GAME_TIMING focus = " + (engine.endTime - engine.startTime) + " ms");
                                engine.startTime = System.currentTimeMillis();
                                continuousExposure = false;
                                engine.cameraUtils.takeStillPicture();
                                forceNext = false;
                            }
                            focusing = false;
                        }
                    };

                    camera.autoFocus(focusCallback);
                }
            } else if (!(32 == engine.cameraMode && 65537 == engine.initParamJ && (135170 == engine.configValue || 135175 == engine.configValue))) {
                if (frontFacing && forceNext) {
                    engine.cameraUtils.takeStillPicture();
                    forceNext = false;
                }
            } else if (forceNext) {
                forceNext = false;
                if (!skipNextAutoFocus) {
                    if (skipFrame <= 0)
                        engine.cameraUtils.takeStillPicture();
                    else {
                        skipFrame--;
                        forceNext = true;
                    }
                } else {
                    skipNextAutoFocus = false;
                    Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean b, Camera camera) {
                            skipFrame = 10;
                            forceNext = true;
                        }
                    };

                    camera.autoFocus(focusCallback);
                }
            }


            if( null != engine )   {
                // Overlay drawing happens only while the engine is started, the preview is
                // SURFACE, combinedStatus is 1 and a surface view exists.
                if (MSCEngine.State.IS_START == engine.getState() && MSCEngine.TypePreview.SURFACE == engine.previewType && 1 == engine.combinedStatus && null != engine.surfaceView) {

                    if( 4 == engine.cameraMode) {
                        engine.surfaceView.overlayView.drawBoxes(-1);
                    }

                    if( 2 == engine.cameraMode) {
                        engine.surfaceView.overlayView.drawBoxes(0xFF000000);
                    }

                    if( 1 == engine.cameraMode &&   engine.combinedStatus > 0) {
                        engine.surfaceView.overlayView.invalidate();
                    }

                }
                // Mode 32 with 65537 and 135175 never gets preview frames; its images come only
                // from still captures.
                if (!(32 == engine.cameraMode && 65537 == engine.initParamJ && 135175 == engine.configValue) ) {
                    engine.previewCallback(data, previewWidth, previewHeight, rotation, continuousExposure);
                }
            }

            if (useCallbackBuffers) {
                // A new buffer replaces the one just consumed, so the queue keeps its size.
                CameraUtils.this.camera.addCallbackBuffer( new byte[1920*1080*3/2]);
            }
        }
    };

    /**
     * Sensor events are accepted but ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }
}
