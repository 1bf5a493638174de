/*
 * Wraps a native capture engine behind one shared Java object. Init creates the native side
 * through MSCInit, picks a camera1 or camera2 helper from the camera mode, and registers Java
 * callbacks that pass native events on to MSCDataInCallback. The typed Get/Set parameter methods
 * all pass nativeHandle to matching native calls, so they are only meaningful after Init. The
 * Trigger_* methods form a chain: each takes the previous return code and passes a nonzero one
 * straight through. Otherwise it checks state and previewState, then runs its camera work through
 * runOn on the UI thread, on a new thread or inline, while camera frames flow back into native
 * code through previewCallback, previewCallback2 and pushImageBuffer.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.MSCInfo;
import morpho.urt.msc.models.MSCLogCallback;
import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTBufferList;
import morpho.urt.msc.models.RTImage;

public class MSCEngine {

    public static final int MSC_JAVA_API_VERSION = 11;
    /**
     * Native engine handle passed as the first argument of every instance-level native call; it is
     * 0 until setHandle or setMSCHandle stores a value.
     */
    public long nativeHandle = 0L;
    public final int mode = 1;
    /**
     * Shared engine returned by getInstance; the static Init closes it before reinitialising
     * whenever its state is not NONE.
     */
    public static MSCEngine singleInstance = null;
    public MorphoSurfaceView surfaceView = null;
    public BarcodeScanner barcodeScanner = null;
    public Semaphore frameSemaphore = null;
    public int pendingCount = 0;
    public int moveStep = 0;

    /**
     * These flags are static, so they are shared by every MSCEngine object rather than kept per
     * engine.
     */
    public static boolean isTorchOn;
    public static boolean isLedOn;
    public static boolean isFocusLocked;
    public static boolean isWhiteBalanceLocked;
    public static boolean isExposureLocked;
    public static boolean isCameraPreviewing;
    public static boolean isAutoFocusing;

    public MSCEngine.FocusPoints focusPoints;

    /**
     * Overlay modes read by the surface view: 1 draws the tracked face box, and 1 in eyeMode makes
     * the overlay draw its eye marks.
     */
    public int faceMode = 0;
    public int eyeMode = 0;

    public String deviceModel = null;

    // Native callback identifiers
    public int logCallbackId = 134283265;
    public int secondLogCallbackId = 134283266;
    public int extraCallbackId = 134287361;
    public int errorCodeCallbackId = 134291457;
    public int returnCodeCallbackId = 134291458;
    public int processedImageCallbackId = 134291459;
    public int cameraFocusCallbackId = 134295553;
    public int cameraCallbackId = 134295554;
    /**
     * Each registered callback compares its incoming type with its own id; moveSkipCallbackId is
     * registered only for camera mode 32 in Trigger_Start_Preview, and the rest in
     * registerAllCallbacks.
     */
    public int previewStatusCallbackId = 134299649;
    public int infoCallbackId = 134299650;
    public int spareCallbackId = 134311937;
    public int moveSkipCallbackId = 134316033;
    public int camera2AutoFlashCallbackId = 134320129;
    public int camera2AutoFocusCallbackId = 134320130;
    public int camera2ExtraCallbackId = 134320131;
    public int camera2FlashModeCallbackId = 134320132;
    public int eventCallbackId = 134299651;

    public Object mcp2221 = null;

    // CONVERSION AREA
    public static void convertImage(byte[] bytes, int width, Bitmap bitmap) {
        // Thin static wrapper: width is passed through as the native imageFormat argument and the
        // bitmap is handed over as given.
        MSCconvertImage(bytes, width, bitmap);
    }

    /**
     * The static conversion wrappers need no engine handle, so they can be called before Init.
     */
    public static void ARGB8888toY800(byte[] bytes, Bitmap bitmap){
        MSCARGB8888toY800(bytes, bitmap);
    }
    public static void RGB565toY800(byte[] bytes, Bitmap bitmap){
        MSCRGB565toY800(bytes, bitmap);
    }
    public static void Y800toARGB8888(byte[] bytes, Bitmap bitmap){
        MSCY800toARGB8888(bytes, bitmap);
    }

    /**
     * Life-cycle state, moved by Init, the trigger jobs and internalClose; Close and TriggerEvent
     * refuse to act while it is NONE.
     */
    public MSCEngine.State state = State.NONE;
    /**
     * Display path for preview frames: chosen on the first Trigger_Start_Preview, and forced to
     * TEXTURE by setSurfaceTexture.
     */
    public MSCEngine.TypePreview previewType = MSCEngine.TypePreview.UNKNOWN;
    /**
     * Kept apart from state: Trigger_Start_Preview, Trigger_Stop_Preview and Trigger_StartFirst
     * test it, and the dummy triggers flip it without touching the camera.
     */
    public MSCEngine.StatePreview previewState = MSCEngine.StatePreview.STOPPED;

    /**
     * Copied from Init; selects the camera API (modes 2, 4 and 256 use camera2) and the
     * mode-specific branches in the triggers.
     */
    public int cameraMode = 0;
    public int initParamJ = 0;
    /**
     * Init configuration value; Trigger_Start, enableMoveControl and isMoveConfig compare it
     * against fixed codes such as 135170 and 135175.
     */
    public int configValue = 0;

    public boolean busy = false;
    public int statusCounter = 0;

    /**
     * Written by updateStatusFlags: 0 when no checked flag is positive, otherwise 1.
     */
    public int combinedStatus = 0;
    /**
     * Init only ever sets this to 1, when Build.DEVICE exactly equals one of three listed device
     * names.
     */
    public int isMorphoDevice = 0;

    /**
     * Must be an Activity whenever runOn is asked to use the UI thread, because runOn casts it. It
     * is set through SetPointerParameter with 197903 or through setContext.
     */
    public Context context = null;

    /**
     * Created in Init only after a successful MSCInit; most triggers dereference it, so they
     * assume Init succeeded.
     */
    public CameraUtils cameraUtils = null;
    /**
     * When true, previewCallback routes frames to MSCPreviewFNCallback instead of
     * MSCPreviewCallback.
     */
    public boolean useFnCallback = false;
    public MSCLogCallback logCallback = null;

    /**
     * Reflection target for LED control: setLedPower does nothing while it is null, and the
     * led*Method fields below are invoked on it.
     */
    public Object ledControl = null;
    public Constructor ledControlCtor = null;
    public Constructor ledMoveCtor = null;
    public Object ledDevice = null;

    public Method ledOpenMethod = null;
    public Method ledCloseMethod = null;
    public Method ledReadMethod = null;
    public Method ledWriteMethod = null;
    public Method ledPowerMethod = null;
    public Method ledModeMethod = null;
    public Method ledResetMethod = null;

    public BroadcastReceiver stateReceiver = null;

    /**
     * Returned by getLock so callers can guard parameter access; no method in this class locks it
     * itself.
     */
    public final Lock paramLock = new ReentrantLock();
    public Class ledEnumClass = null;
    public int[] bufferIndexes = null;

    public final int reservedCount = 0;
    public final int bufferCount = 3;

    public List callbackList = null;
    public int retryCount = 0;

    public long startTime = 0, endTime = 0;

    /**
     * Static, so the native version can be read without an engine instance or Init.
     */
    public static MSCInfo getMSCVersion() {
        return MSCVersion();
    }

    public static MSCInfo getMSCAplliVersion(int jMajorVersion, int jMinorVersion, int jFixVersion) {
        return MSCAppliVersion(jMajorVersion, jMinorVersion, jFixVersion);
    }


    /**
     * Creates the shared engine on the first call and returns the stored object afterwards; the
     * static Init works on this object.
     */
    public static MSCEngine getInstance() {
        if (singleInstance == null) {
            synchronized (MSCEngine.class) {
                if (singleInstance == null) {
                    singleInstance = new MSCEngine();
                }
            }
        }
        return singleInstance;
    }

    /**
     * The static setters return the value they store, so they can sit inside expressions; the
     * anonymous jobs use setState(MSCEngine.this, ...) to update the outer engine.
     */
    public static long setHandle(MSCEngine engine, long handle) {
        engine.nativeHandle = handle;
        return handle;
    }

    public static Lock getLock(MSCEngine engine) {
        return engine.paramLock;
    }

    public static MSCEngine.State setState(MSCEngine engine, MSCEngine.State value) {
        engine.state = value;
        return value;
    }

    public static boolean setBusy(MSCEngine engine, boolean value) {
        engine.busy = value;
        return value;
    }

    private void setMSCHandle(long handle) {
        this.nativeHandle = handle;
    }

    public long getMSCHandle() {
        return nativeHandle;
    }

    public MSCEngine.State getState() {
        return state;
    }

    // *****************************************************************************
    // *** INIT/CLOSE ***
    // *****************************************************************************
    public static int Init(int inputType, int cameraMode, int valJ, int configValue, MSCLogCallback jlogCallback, int bufferCount, RTBuffer[] buffers, RTBuffer exifBuffer) {
        // Only input type 3 is accepted; any other value returns -16 before the engine is created
        // or touched.
        if (inputType != 3) {
            return -16;
        }
        MSCEngine mscEngine = MSCEngine.getInstance();
        State mscEngineState = mscEngine.getState();
        // A previous session that has left NONE is closed natively before the new MSCInit runs.
        if (mscEngineState != State.NONE) {
            singleInstance.Close();
        }
        return mscEngine.Init(cameraMode, valJ, configValue, jlogCallback, bufferCount, buffers, exifBuffer);
    }

    public int Init(int cameraMode, int valJ, int configValue, MSCLogCallback jLogCallback, int bufferCount, RTBuffer[] buffers, RTBuffer exifBuffer) {
        int out = 0;
        // Settings are stored and the preview type and state are reset before MSCInit, so a failed
        // init still leaves them updated while state stays unchanged.
        this.cameraMode = cameraMode;
        this.initParamJ = valJ;
        this.configValue = configValue;
        previewType = MSCEngine.TypePreview.UNKNOWN;
        previewState = MSCEngine.StatePreview.STOPPED;
        logCallback = jLogCallback;
        // Both the caller's bufferCount and the real array length are passed on; buffers must not
        // be null, because its length is read here.
        out = MSCInit(cameraMode, valJ, configValue, jLogCallback, bufferCount, buffers.length, buffers, exifBuffer);
        // Everything below runs only on success, so after a failing MSCInit cameraUtils keeps its
        // old value and no callbacks are registered.
        if (out == 0) {
            state = State.IS_INIT;
            this.deviceModel = Build.MODEL;
            Log.i("MSC", "model == " + this.deviceModel);
            // Camera modes 2, 4 and 256 use the camera2 API
            if (cameraMode == 2 ||
                    cameraMode == 4 ||
                    cameraMode == 256) {
                cameraUtils = new CameraUtils2(this);
                // Mode 4 caps the preview at 8294400 pixels and picks its focus mode from the
                // device model: auto when the lower-cased model contains the listed name, the
                // FP-middle mode otherwise.
                if(cameraMode == 4){
                    ((CameraUtils2) cameraUtils).setPreviewPixels(8294400);
                    if (Build.MODEL.toLowerCase().contains("core-x4")) {
                        cameraUtils.focusMode = PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_AUTO.getValue();
                    } else {
                        cameraUtils.focusMode = PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_FP_MIDDLE.getValue();
                    }
                } else if(cameraMode == 256){
                    ((CameraUtils2) cameraUtils).setPreviewPixels(8294400);
                    cameraUtils.focusMode = PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_AUTO.value;
                    SetInt32Parameter(197388, 1);
                } else if(cameraMode == 2){
                    ((CameraUtils2) cameraUtils).setPreviewPixels(921600);
                }
                Log.i("MSC", "using camera 2");
            } else {
                cameraUtils = new CameraUtils(this);
                Log.i("MSC", "using camera 1");
            }

            // compareTo returns 0 only for an exact, case-sensitive match of the whole device
            // name.
            if (android.os.Build.DEVICE.compareTo("morpho") == 0 || android.os.Build.DEVICE.compareTo("MorphoTablet2") == 0 || android.os.Build.DEVICE.compareTo("MorphoTablet 2") == 0) {
                isMorphoDevice = 1;
            }

            // A 0 result from applyCalibration marks calibration as found in the helper, which
            // getStatusJson later reports as MSCCalibFound.
            if (applyCalibration() == 0) {
                if (cameraUtils != null) {
                    cameraUtils.calibFound = 1;
                }
            }

            // Mode 32 with config 135170 starts with the trigger disabled; Trigger_Start applies
            // the same rule again on every start.
            if (this.cameraUtils != null && cameraMode == 32 && configValue == 135170) {
                cameraUtils.triggerEnabled = false;
            }

            // Registered last, once MSCInit has succeeded, because each registration passes
            // nativeHandle to native code.
            registerAllCallbacks();
        }

        return out;
    }

    /**
     * Returns -1000 while state is NONE. Otherwise it releases the barcode scanner before the
     * native close and returns that call's code. State is not changed here; internalClose is what
     * moves it back to NONE.
     */
    public int Close() {
        int out = -1000;
        if (state != MSCEngine.State.NONE) {
            if (this.barcodeScanner != null) {
                this.barcodeScanner.close();
                this.barcodeScanner = null;
            }
            out = MSCClose(nativeHandle);
        }
        return out;
    }

    /**
     * Stops the camera and resets state to NONE. It runs on the UI thread and waits for it when a
     * surface view is attached, and inline on the caller's thread otherwise.
     */
    public void internalClose() {
        this.runOn(this.surfaceView != null, false, true,
                new IntRunnable() {
                    public int run() {
                        if (MSCEngine.this.cameraUtils != null) {
                            MSCEngine.this.cameraUtils.stopCamera();
                        }
                        setState(MSCEngine.this, MSCEngine.State.NONE);
                        return 0;
                    }
                }
        );
    }


    /**
     * Forwards an event code to native code, and returns -1000 without a native call while state
     * is NONE. The event callback registered in registerAllCallbacks also lands here.
     */
    public int TriggerEvent(int triggerEvent) {
        int out = -1000;
        if (state != MSCEngine.State.NONE) {
            out = MSCTriggerEvent(nativeHandle, triggerEvent);
        }
        return out;
    }

    private native int MSCTriggerEvent(long handle, int triggerEvent);

    /**
     * Registers a Java callback under a native id; each implementation checks the incoming type
     * against that id itself.
     */
    public int RegisterCallback(int engineCallback, MSCCallback jcallback) {
        int intCallBack = MSCRegisterCallback(nativeHandle, engineCallback, jcallback);
        return intCallBack;
    }

    // *****************************************************************************
    // *** GET/SET PARAMETERS ***
    // *****************************************************************************

    public double GetDoubleParameter(int parameter) {
        // All typed getters and setters pass nativeHandle as stored, so before Init they hand
        // native code its initial value of 0.
        double value = MSCGetDoubleParameter(nativeHandle, parameter);
        return value;
    }

    public int GetInt32Parameter(int parameter) {
        int out = MSCGetInt32Parameter(nativeHandle, parameter);
        return out;
    }

    public long GetInt64Parameter(int parameter) {
        long value = MSCGetInt64Parameter(nativeHandle, parameter);
        return value;
    }

    public String GetStringParameter(int parameter) {
        String value = MSCGetStringParameter(nativeHandle, parameter);
        return value;
    }

    public RTBuffer GetBufferParameter(int parameter) {
        RTBuffer b = MSCGetBufferParameter(nativeHandle, parameter);
        return b;
    }

    public ByteBuffer GetByteBufferParameter(int parameter) {
        ByteBuffer byteBuffer = MSCGetByteBufferParameter(nativeHandle, parameter);
        return byteBuffer;
    }

    public int SetDoubleParameter(int parameter, double value) {
        int out = MSCSetDoubleParameter(nativeHandle, parameter, value);
        return out;
    }

    public int SetInt32Parameter(int parameter, int value) {
        int out = MSCSetInt32Parameter(nativeHandle, parameter, value);
        return out;
    }

    public int SetInt64Parameter(int parameter, long value) {
        int out = MSCSetInt64Parameter(nativeHandle, parameter, value);
        return out;
    }

    public int SetStringParameter(int parameter, String value) {
        int out = MSCSetStringParameter(nativeHandle, parameter, value);
        return out;
    }

    public int SetBufferParameter(int parameter, RTBuffer value) {
        int out = MSCSetBufferParameter(nativeHandle, parameter, value);
        return out;
    }

    public int SetByteBufferParameter(int parameter, ByteBuffer value) {
        int out = MSCSetByteBufferParameter(nativeHandle, parameter, value);
        return out;
    }


    /**
     * Only parameter 197903 is inspected in Java. The object is cast to Context and stored before
     * being forwarded, and a non-Context object returns -2 without a native call. A null passes
     * the cast and clears the stored context.
     */
    public int SetPointerParameter(int jParam, Object obPointer) {

        // 197903 carries the Android context
        if (jParam == 197903) {
            try {
                Context context = (Context) obPointer;
                this.setContext(context);
            } catch (ClassCastException e) {
                return -2;
            }
        }
        return MSCSetPointerParameter(nativeHandle, jParam, obPointer);

    }

    /**
     * Overload for raw handles: the long goes straight to native code with no Java-side handling.
     */
    public int SetPointerParameter(int jParam, long handle){
        return MSCSetPointerParameter(nativeHandle, jParam, handle);
    }

    public RTImage GetImageParameter(int parameter) {
        RTImage rtImage = MSCGetImageParameter(nativeHandle, parameter);
        return rtImage;
    }

    public int SetImageParameter(int parameter, RTImage value) {
        int out = MSCSetImageParameter(nativeHandle, parameter, value);
        return out;
    }

    public int Trigger_Start_Preview(int out) {
        // Each trigger takes the previous step's result, and a nonzero code is returned unchanged
        // so that a failed earlier step stops the chain.
        if (out != 0) {
            return out;
        }
        // A preview that has already started is refused with -1000.
        if (this.previewState == MSCEngine.StatePreview.STARTED) {
            return -1000;
        }
        // First start after Init: a texture preview is assumed, then upgraded to SURFACE if a
        // MorphoSurfaceView exists and attachEngine returns one for the current value of parameter
        // 197377.
        if (this.previewType == MSCEngine.TypePreview.UNKNOWN) {
            this.previewType = MSCEngine.TypePreview.TEXTURE;
            if (MorphoSurfaceView.getCount() != 0) {
                surfaceView = MorphoSurfaceView.attachEngine(this, this.GetInt32Parameter(197377));
                if (surfaceView != null) {
                    this.previewType = MSCEngine.TypePreview.SURFACE;
                }
            }

            // In camera mode 32 a callback is added that logs how many triggers were skipped; it
            // reads its image argument as MSCIntData and always returns 0.
            if(this.cameraMode == 32){
                RegisterCallback(moveSkipCallbackId, new MSCCallback() {
                    @Override
                    public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                        if (type == moveSkipCallbackId){
                            int value = ((MSCIntData) image).value;
                            if (value > 0) {
                                Log.d("Move", "trigger skipped " + value + " times");
                            }
                        }
                        return 0;
                    }
                });
            }
            // Posting an empty job to the UI thread and waiting for its result only returns after
            // the UI thread has reached this job.
            if (this.surfaceView != null) {
                this.runOn(true, false, true,
                        new IntRunnable() {
                            public int run() {
                                return 0;
                            }
                        }
                );
            }
        } else {
            // Later starts keep the preview type already chosen, and only reattach the surface
            // view if it was dropped.
            if (this.previewType == MSCEngine.TypePreview.SURFACE && surfaceView == null) {
                surfaceView = MorphoSurfaceView.attachEngine(this, this.GetInt32Parameter(197377));
            }
        }


        // Rules for each type: SURFACE needs an attached view (else -1000), and TEXTURE needs a
        // context (else -1002).
        if (this.previewType == MSCEngine.TypePreview.SURFACE) {
            if (surfaceView == null) {
                surfaceView = MorphoSurfaceView.attachEngine(this, this.GetInt32Parameter(197377));
            }
            if (surfaceView == null) {
                return -1000;
            }
        } else if (this.previewType == MSCEngine.TypePreview.TEXTURE) {
            if (this.context == null) {
                return -1002;
            }
        }

        // Refreshes combinedStatus before the camera starts; for texture previews this returns
        // without doing anything.
        this.updateStatusFlags();
        // camera2 starts on the UI thread, camera1 waits for the parallel job
        return this.runOn(cameraUtils.getApiVersion() == 2, true, cameraUtils.getApiVersion() == 1,
                new IntRunnable() {
                    public int run() {
                        // The job always returns 0, and the result of start() is reported only
                        // through notifyPreviewStatus. previewState becomes STARTED even when
                        // start() returned an error. With camera2 the UI job is not waited for, so
                        // this method returns 0 before the camera has started. A pending event in
                        // parameter 197377 is consumed before start().
                        int out = 0;
                        setState(MSCEngine.this, MSCEngine.State.IS_PREVIEW_STARTING);
                        MSCEngine.this.clearPendingCameraEvent();
                        out = MSCEngine.this.cameraUtils.startCamera();
                        notifyPreviewStatus(out);
                        setState(MSCEngine.this, MSCEngine.State.IS_START);
                        MSCEngine.this.previewState = MSCEngine.StatePreview.STARTED;
                        return 0;
                    }
                }
        );

    }

    /**
     * Refused with -1000 unless previewState is STARTED; the stop runs inline on the calling
     * thread, not on the UI thread.
     */
    public int Trigger_Stop_Preview(int out) {
        if (out != 0) {
            return out;
        }
        if (this.previewState != MSCEngine.StatePreview.STARTED) {
            return -1000;
        }
        return this.runOn(false, false, true,
                new IntRunnable() {
                    public int run() {
                        setState(MSCEngine.this, MSCEngine.State.IS_PREVIEW_STOPPING);
                        MSCEngine.this.cameraUtils.stopCamera();
                        setState(MSCEngine.this, MSCEngine.State.IS_STOP);
                        MSCEngine.this.previewState = MSCEngine.StatePreview.STOPPED;
                        return 0;
                    }
                }
        );
    }

    public int Trigger_Start(int out) {

        if (out != 0) {
            return out;
        }
        // Configs 135170 and 135175 start with the trigger disabled; every other config enables it
        // and sets triggerReset.
        if (this.configValue == 135170 || this.configValue == 135175) {
            cameraUtils.triggerEnabled = false;
        } else {
            cameraUtils.triggerEnabled = true;
            cameraUtils.triggerReset = true;
        }

        // Shared with Trigger_StartTracking; false leaves triggerEnabled as it was set just above.
        return this.startWithFlag(false);
    }

    public int Trigger_StartTracking(int out) {
        if (out != 0) {
            return out;
        }
        // A tracking start turns triggerEnabled on even for the configs that Trigger_Start would
        // disable.
        return this.startWithFlag(true);
    }

    public int Trigger_StartFirst(int out) {
        if (out != 0) {
            return out;
        }
        // Needs a started preview. It only flags the helper in mode 4 and recomputes
        // combinedStatus, with no thread job.
        if (this.previewState != MSCEngine.StatePreview.STARTED) {
            return -1000;
        }

        if (this.cameraMode == 4) {
            if (this.cameraUtils != null) {
                this.cameraUtils.startFirstAsked = true;
            }
        }

        this.updateStatusFlags();


        return 0;
    }

    public int Trigger_Allstarted(int out) {
        if (out != 0) {
            return out;
        }
        // Only moves state to IS_ALLSTART, on the UI thread when a surface view is attached.
        return this.runOn(this.surfaceView != null, false, true,
                new IntRunnable() {
                    public int run() {
                        setState(MSCEngine.this, MSCEngine.State.IS_ALLSTART);
                        return 0;
                    }
                }
        );
    }

    public int Trigger_Stop(int out) {
        if (out != 0) {
            return out;
        }
        // Sets IS_STOP and, for the move-control modes, restores the LED, white balance and
        // exposure through resetMoveControl; the camera itself keeps running.
        return this.runOn(this.surfaceView != null, false, true,
                new IntRunnable() {
                    public int run() {
                        setState(MSCEngine.this, MSCEngine.State.IS_STOP);
                        if (MSCEngine.this.enableMoveControl()) {
                            MSCEngine.this.resetMoveControl();
                        }
                        return 0;
                    }
                }
        );
    }

    public int Trigger_StopFirst(int out) {
        if (out != 0) {
            return out;
        }

        // Only valid while state is IS_START; otherwise returns -1000.
        if (state!=MSCEngine.State.IS_START){
            return -1000;
        }

        // In mode 128 flag 198158 is zeroed and combinedStatus is recomputed, so that flag no
        // longer counts toward it.
        if (this.cameraMode == 128) {
            SetInt32Parameter(198158, 0);
            updateStatusFlags();
        }
        return 0;
    }

    /**
     * True for mode 128, or for mode 32 with config 135175, the config that Trigger_Start also
     * starts with the trigger disabled.
     */
    public boolean enableMoveControl(){
        return (this.cameraMode == 128
                || (this.cameraMode == 32 && configValue == 135175));
    }

    /**
     * Only flips previewState to STARTED without touching the camera, which lets the checks in
     * Trigger_Stop_Preview and Trigger_StartFirst pass.
     */
    public int Trigger_Start_PreviewDummy(int out) {
        if (out != 0) {
            return out;
        }
        previewState = MSCEngine.StatePreview.STARTED;
        return 0;
    }

    /**
     * Counterpart that only marks the preview STOPPED.
     */
    public int Trigger_Stop_PreviewDummy(int out) {
        if (out != 0) {
            return out;
        }
        previewState = MSCEngine.StatePreview.STOPPED;
        return 0;
    }

    public int Trigger_Camera(int out) {
        if (out != 0) {
            return out;
        }
        // Refused with -1000 while previewState is START_ASKED; otherwise the camera is restarted.
        if (this.previewState == MSCEngine.StatePreview.START_ASKED) {
            return -1000;
        }
        return this.runOn(this.surfaceView != null, false, true,
                new IntRunnable() {
                    public int run() {
                        // State passes through IS_CAMERA_STOPPING, IS_STOP and IS_CAMERA_STARTING
                        // to IS_START; the result of start() is ignored and the job returns 0.
                        setState(MSCEngine.this, MSCEngine.State.IS_CAMERA_STOPPING);
                        MSCEngine.this.cameraUtils.stopCamera();
                        setState(MSCEngine.this, MSCEngine.State.IS_STOP);
                        setState(MSCEngine.this, MSCEngine.State.IS_CAMERA_STARTING);
                        MSCEngine.this.clearPendingCameraEvent();
                        MSCEngine.this.cameraUtils.startCamera();
                        setState(MSCEngine.this, MSCEngine.State.IS_START);
                        return 0;
                    }
                }
        );
    }

    public int setInternalInt32(int parameter, int value) {
        // The internal setters and getter use the MSCInternal* native entry points rather than the
        // public MSC*Parameter ones.
        int out = MSCInternalSetInt32Parameter(nativeHandle, parameter, value);
        return out;
    }

    public int setInternalDouble(int parameter, double value) {
        int out = MSCInternalSetDoubleParameter(nativeHandle, parameter, value);
        return out;
    }

    public double getInternalDouble(int parameter) {
        double value = MSCInternalGetDoubleParameter(nativeHandle, parameter);
        return value;
    }

    private int internalRegisterCallback(int internalCallback, MSCCallback jcallback) {
        int intCallBack = MSCInternalRegisterCallback(nativeHandle, internalCallback, jcallback);
        return intCallBack;
    }

    // *****************************************************************************
    // *** INTERNAL MODULES ***
    // *****************************************************************************

    private int runOn(boolean onUiThread, boolean onParallelThread, boolean sync,
                      IntRunnable intRunnable) {
        // A one-element array holds the result. It stays 0 when a job is posted without waiting,
        // so asynchronous runs always report 0.
        int[] result = new int[1];
        // UI-thread mode casts context to Activity, so context must be an Activity here. When
        // called from the UI thread itself, runOnUiThread runs the job at once, so waitJob finds
        // it done and does not block.
        if (onUiThread) {
            UIReturnJob detachJob = new UIReturnJob(this, intRunnable);
            ((Activity) context).runOnUiThread(detachJob);
            if (sync) {
                result[0] = detachJob.waitJob();
            }
        } else if (onParallelThread) {
            UIReturnJob detachJob = new UIReturnJob(this, intRunnable);
            Thread t = new Thread(detachJob);
            t.start();
            if (sync) {
                result[0] = detachJob.waitJob();
            }
        } else {
            result[0] = intRunnable.run();
        }

        return result[0];
    }

    /**
     * Returns -1 when deviceModel is unset. Init sets it from Build.MODEL just before calling
     * this, so there the native lookup is reached for any non-null model.
     */
    public int applyCalibration() {
        String model = this.deviceModel;
        return model != null ? setAndroidCalib(nativeHandle, model) : -1;
    }

    /**
     * No-op until Init has created the camera helper.
     */
    public void setCamParam(String key, int value) {
        if (this.cameraUtils != null) {
            this.cameraUtils.applyFunctionControl(key, value);
        }
    }

    /**
     * Builds the JSON by string concatenation with every value quoted. Example: a rear camera at
     * 1280 by 720 on camera2 with a surface view gives
     * {"Type":"REAR","PreviewWidth":"1280","PreviewHeight":"720",...,"cameraAPI":"2","MorphoSurfaceView":"Yes",...}.
     */
    public String getStatusJson() {
        String type = "";
        String previewWidth = "";
        String previewHeight = "";
        String orientationInfo = "";
        String cameraAPIInfo = "";
        String previewSurface = "";
        String z200Calibrated = "";
        String distanceInfo = "";

        // Without a helper, the camera fields stay empty strings.
        if (this.cameraUtils != null) {
            type = this.cameraUtils.isFrontFacing() ? "FRONT" : "REAR";
            previewWidth = String.valueOf(this.cameraUtils.getPreviewWidth());
            previewHeight = String.valueOf(this.cameraUtils.getPreviewHeight());
            orientationInfo = String.valueOf(this.cameraUtils.getSensorOrientation());
            cameraAPIInfo = String.valueOf(this.cameraUtils.getApiVersion());
            z200Calibrated = String.valueOf(this.cameraUtils.focusDistanceCalibration);
            distanceInfo = String.valueOf(this.cameraUtils.lensMinDistance);
            // Anything other than TEXTURE, including UNKNOWN, is reported as Yes.
            previewSurface = MSCEngine.TypePreview.TEXTURE == this.previewType ? "No" : "Yes";
        }

        String out = "{\"Type\":\"" + type + "\"";
        out = out + ",";
        out = out + "\"PreviewWidth\":\"" + previewWidth + "\"";
        out = out + ",";
        out = out + "\"PreviewHeight\":\"" + previewHeight + "\"";
        out = out + ",";
        out = out + "\"Orientation\":\"" + orientationInfo + "\"";
        out = out + ",";
        out = out + "\"cameraAPI\":\"" + cameraAPIInfo + "\"";
        out = out + ",";
        out = out + "\"MorphoSurfaceView\":\"" + previewSurface + "\"";
        out = out + ",";
        out = out + "\"LensCalibration\":\"" + z200Calibrated + "\"";
        out = out + ",";
        out = out + "\"LensMinFocusDist\":\"" + distanceInfo + "\"";
        out = out + ",";
        out = out + "\"MSCCalibFound\":\"" + this.cameraUtils.calibFound + "\"";
        out = out + "}";

        return out;
    }

    /**
     * On success the status JSON is stored in string parameter 197382 before the status is sent,
     * so it is already set when native code receives status 0; failure codes are sent without it.
     */
    public void notifyPreviewStatus(int status) {
        if (status == 0) {
            SetStringParameter(197382, getStatusJson());
        }

        SendPreviewStatus(nativeHandle, status);
    }

    // Sums the enabled live flags; any positive total is reported as 1.
    public void updateStatusFlags() {
        // Texture previews skip the whole computation and keep the previous combinedStatus.
        if (previewType == MSCEngine.TypePreview.TEXTURE) {
            return;
        }
        int liveFlag = GetInt32Parameter(198147);
        // Both counters are reset before reading, so each call starts from 0. Example: 198147
        // returns 2, 198148 returns -1 and the rest return 0; the -1 is ignored, the sum is 2, and
        // the clamp below stores 1.
        combinedStatus = 0;
        statusCounter = 0;
        if (liveFlag > 0) {
            combinedStatus = liveFlag;
        }
        int flag198148 = GetInt32Parameter(198148);
        if (flag198148 > 0) {
            combinedStatus += flag198148;
        }
        int flag198159 = GetInt32Parameter(198159);
        if (flag198159 > 0) {
            combinedStatus += flag198159;
        }
        int flag198149 = GetInt32Parameter(198149);
        if (flag198149 > 0) {
            combinedStatus += flag198149;
        }
        int flag198150 = GetInt32Parameter(198150);
        if (flag198150 > 0) {
            combinedStatus += flag198150;
        }
        int flag198158 = GetInt32Parameter(198158);
        if (flag198158 > 0) {
            combinedStatus += flag198158;
        }
        int flag198151 = GetInt32Parameter(198151);
        if (flag198151 > 0) {
            combinedStatus += flag198151;
        }
        if (combinedStatus >= 1) {
            combinedStatus = 1;
        }
    }

    public void clearPendingCameraEvent() {
        // The pending event is read from 197377 and cleared to 0 before handling, so it is
        // consumed once even when the helper is not called. Value 1 is acted on only when the
        // current camera is not front, 2 only when it is not rear, and 13 always; other positive
        // values are just cleared. Example: a pending 1 with the front camera active is cleared
        // with no call.
        int pendingEvent = GetInt32Parameter(197377);
        if (pendingEvent > 0){
            SetInt32Parameter(197377, 0);
            if ((pendingEvent == 1 &&
                    !cameraUtils.isFrontFacing()) ||
                    (pendingEvent == 2 &&
                            !cameraUtils.isBackFacing()) ||
                    pendingEvent == 13){
                cameraUtils.selectCamera(pendingEvent);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Switches the preview type to TEXTURE and hands the texture to the helper, so it must be
     * called after Init. Trigger_Start_Preview then skips surface-view attachment, because the
     * type is no longer UNKNOWN.
     */
    public void setSurfaceTexture(SurfaceTexture surface) {
        this.previewType = MSCEngine.TypePreview.TEXTURE;
        cameraUtils.m_st = surface;
    }

    public void reportCameraError() {
        SendCameraError(nativeHandle);
    }

    /**
     * Forwards the three planes of a camera2 frame with their strides unchanged; flip becomes 1 or
     * 0 in the native useHybris argument.
     */
    public int previewCallback2(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer,
                                int stride, int height,
                                int yPixelStride,
                                int yRowStride,
                                int uvRowStride,
                                int uvPixelStride,
                                int vPixelStride,
                                int imageRotation,
                                boolean flip) {

        return MSCPreviewCallback2(nativeHandle, yBuffer, uBuffer, vBuffer, stride,
                height, yPixelStride, yRowStride, uvRowStride,
                uvPixelStride, vPixelStride,
                imageRotation, flip ? 1 : 0);
    }

    /**
     * Camera1 path: the same frame goes to one of two native entry points, chosen by
     * useFnCallback, with flip mapped to 1 or 0.
     */
    public int previewCallback(byte[] data, int stride, int height, int imageRotation, boolean flip) {
        if (this.useFnCallback) {
            return MSCPreviewFNCallback(this.nativeHandle, data, stride, height, imageRotation, flip ? 1 : 0);
        }
        return MSCPreviewCallback(this.nativeHandle, data, stride, height, imageRotation, flip ? 1 : 0);
    }

    /**
     * The length travels separately from the array, as the native webMsgDataLength argument.
     */
    public int pushImageBuffer(byte[] data, int length) {
        return MSCPushImageBuffer(nativeHandle, data, length);
    }

    /**
     * Sets IS_START_ASKED, on the UI thread and waiting for it when a surface view is attached.
     * The tracking flag only ever turns triggerEnabled on, never off.
     */
    public int startWithFlag(final boolean isFromStartTracking) {
        return runOn(surfaceView != null, false, true,
                new IntRunnable() {
                    public int run() {
                        setState(MSCEngine.this, MSCEngine.State.IS_START_ASKED);
                        if (isFromStartTracking) {
                            if (cameraUtils != null && cameraUtils.triggerEnabled == false) {
                                cameraUtils.triggerEnabled = true;
                            }
                        }
                        return 0;
                    }
                }
        );
    }

    /**
     * Each anonymous callback first checks that the incoming type equals its own id; on a mismatch
     * the first two return -1000 and the rest return 0.
     */
    public void registerAllCallbacks() {
        RegisterCallback(eventCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = -1000;
                if (type == eventCallbackId) {
                    // Native events are routed back through TriggerEvent, which returns -1000
                    // without a native call once state is NONE.
                    TriggerEvent(((MSCIntData) image).value);
                    out = 0;
                }
                return out;
            }
        });
        RegisterCallback(processedImageCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = -1000;
                if (type == processedImageCallbackId) {
                    out = MSCDataInCallback.SendImageData(image, metaData);
                }
                return out;
            }
        });
        RegisterCallback(previewStatusCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == previewStatusCallbackId) {
                    // The status from native code goes through notifyPreviewStatus, which stores
                    // the JSON on 0 and sends the status back through SendPreviewStatus.
                    notifyPreviewStatus(((MSCIntData) image).value);
                }
                return out;
            }
        });
        RegisterCallback(infoCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == infoCallbackId) {
                    out = MSCDataInCallback.SendInfoData(image);
                }
                return out;
            }
        });
        RegisterCallback(errorCodeCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == errorCodeCallbackId) {
                    out = MSCDataInCallback.SendErrorCode(image);
                }
                return out;
            }
        });
        RegisterCallback(returnCodeCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == returnCodeCallbackId) {
                    out = MSCDataInCallback.SendReturnCode(image);
                }
                return out;
            }
        });
        RegisterCallback(logCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                // Logs are forwarded only when Init received a log callback; the log object that
                // callback returns is filled from the incoming data before it is sent.
                if (type == logCallbackId && logCallback != null) {
                    MSCLog mscLog = logCallback.getLog();
                    mscLog.setLog((MSCLogData) image);
                    MSCDataInCallback.SendLog(image, mscLog);
                }
                return out;
            }
        });
        RegisterCallback(cameraCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == cameraCallbackId) {
                    out = MSCDataInCallback.sendCameraMode(image);
                }
                return out;
            }
        });
        Log.e("register", "register");
        RegisterCallback(cameraFocusCallbackId, new MSCCallback() {
            @Override
            public int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (type == cameraFocusCallbackId) {
                    out = MSCDataInCallback.sendCameraFocusMode(image);
                }
                return out;
            }
        });
        RegisterCallback(camera2AutoFocusCallbackId, new MSCCallback() {
            @Override
            public int callback(int operation, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (operation == camera2AutoFocusCallbackId) {
                    // The camera2 auto-focus id is routed to sendCamera2OpticalStabilization.
                    out = MSCDataInCallback.sendCamera2OpticalStabilization(image);
                }
                return out;
            }
        });
        RegisterCallback(camera2FlashModeCallbackId, new MSCCallback() {
            @Override
            public int callback(int operation, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (operation == camera2FlashModeCallbackId) {
                    out = MSCDataInCallback.sendCamera2FlashMode(image);
                }
                return out;
            }
        });
        RegisterCallback(camera2AutoFlashCallbackId, new MSCCallback() {
            @Override
            public int callback(int operation, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
                int out = 0;
                if (operation == camera2AutoFlashCallbackId) {
                    out = MSCDataInCallback.sendCamera2AutoFlash(image);
                }
                return out;
            }
        });
    }

    /**
     * Drives the LED through reflection on ledControl. Channels being turned off are cleared
     * first; then the mode is set to the third constant of ledEnumClass and the brightness is
     * written. After that the requested channels are switched on and both are read back, with a
     * mismatch only logged. useVIS and useUV are unboxed before the try block, so null values
     * throw outside the catch.
     */
    public void setLedPower(Boolean useVIS, Boolean useUV, int brightness){

        if(this.ledControl != null) {
            int visEnabledInt = (useVIS) ? 1 : 0;
            int uvEnabledInt = (useUV) ? 1 : 0;

            try {
                if (!useVIS) {
                    ledWriteMethod.invoke(ledControl, (byte) 0x0, (byte) 0x0);
                }

                if (!useUV) {
                    ledWriteMethod.invoke(ledControl, (byte) 0x3, (byte) 0x0);
                }

                ledModeMethod.invoke(ledControl, ledEnumClass.getEnumConstants()[2]);
                // The brightness is narrowed to a byte, so 300 is written as 44 and 200 as -56.
                ledPowerMethod.invoke(ledControl, (byte)brightness);
                if(useVIS) {
                    ledWriteMethod.invoke(ledControl, (byte) 0x0, (byte) 0x1);
                }
                if(useUV) {
                    ledWriteMethod.invoke(ledControl, (byte) 0x3, (byte) 0x1);
                }

                // Channel 0 is read back as VIS and channel 3 as UV; the Integer values unbox for
                // the comparison with 1 or 0.
                Integer curVISValue = (Integer)ledReadMethod.invoke(ledControl, (byte) 0x00);
                Integer curUVValue = (Integer)ledReadMethod.invoke(ledControl, (byte) 0x03);
                if(curVISValue!=visEnabledInt || curUVValue!=uvEnabledInt){
                    Log.e("LEDMOV", "get VIS=" + Integer.toString(curVISValue) + " UV=" + Integer.toString(curUVValue) +  " LED ERROR");
                }

                sleepMillis("MoveLEDCtrl", -1);
            }
            catch(Exception e){
                // Any reflection failure, including a null method field, ends here and is only
                // logged.
                Log.e("LEDMOV", "failed to enable VIS," + useVIS + " UV," + useUV + ", at power " + brightness);
            }
        }
    }

    public void setCameraWhiteBalance(Boolean autoWhiteBalance, String whiteBalance, int intensity){
        Camera.Parameters cameraParameters = cameraUtils.getCameraParameters(cameraUtils.camera);
        String value = "";
        value = whiteBalance;
        cameraParameters.setWhiteBalance(value);
        // manual white balance also needs its intensity
        if (value.compareTo("manual") == 0){
            cameraParameters.set("manual-wb-type", 0);
            cameraParameters.set("manual-wb-value", intensity);
        }
        cameraUtils.applyParameters(cameraUtils.camera, cameraParameters);
        sleepMillis("MoveCameraCtrl", -1);
    }

    /**
     * A value of -1 means no sleep; an interruption is printed and not rethrown.
     */
    public void sleepMillis(String strLog, int iMillis){
        if (iMillis != -1) {
            try {
                Thread.sleep(iMillis);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Restores the move-control defaults: VIS LED on and UV off at the stored power unless that
     * parameter is -1, and auto white balance. It also sets 10 skipped frames, applies exposure
     * compensation from its parameter with exposure unlocked, and puts moveStep back to 0.
     */
    public void resetMoveControl() {
        int brightness = GetInt32Parameter(PrivateMorphoTabParam.MSC_MOVE_POWER_VIS.getValue());
        Boolean off = false;

        if (brightness != -1){
            setLedPower(true, off, brightness);
        }

        setCameraWhiteBalance(off,"auto", -1);

        cameraUtils.skipFrame = 10;

        int exposureCompensation = GetInt32Parameter(PrivateMorphoTabParam.MSC_MOVE_EXPOSURE_COMP.getValue());

        cameraUtils.setExposureCompensation(exposureCompensation);

        cameraUtils.setExposureLock(false);

        cameraUtils.value202 = -1;
        cameraUtils.value204 = -1;

        moveStep = 0;

    }

    // *****************************************************************************
    // *** INTERNAL PARAMETER ***
    // *****************************************************************************

    public int isMoveConfig() {
        // Returns 1 for the five configs 139777 to 139781 and 0 otherwise, as an int rather than a
        // boolean.
        return (this.configValue == 139777
                    || this.configValue == 139778
                    || this.configValue == 139779
                    || this.configValue == 139780
                    || this.configValue == 139781
        ) ? 1 : 0;
    }

    // *****************************************************************************
    // *** TYPES ***
    // *****************************************************************************

    public enum State {
        /**
         * Life-cycle values set by Init, the trigger jobs and internalClose; Close and
         * TriggerEvent only test for NONE.
         */
        NONE, IS_INIT, IS_START_ASKED, IS_START, IS_ALLSTART, IS_CAMERA_STARTING, IS_PREVIEW_STARTING, IS_STOP, IS_PREVIEW_STOPPING, IS_CAMERA_STOPPING
    }

    public enum TypePreview {
        UNKNOWN, SURFACE, TEXTURE
    }

    public enum StatePreview {
        STARTED, START_ASKED, STOPPED
    }

    public enum PrivateCommonValues {
        //Log type
        MSC_LOG_TYPE_CL(0),
        MSC_LOG_TYPE_JC(1),
        MSC_LOG_TYPE_JMI(2),
        MSC_LOG_TYPE_MSC(3),
        MSC_LOG_TYPE_AL(4),
        MSC_LOG_TYPE_IAL(5),
        MSC_LOG_TYPE_APP(6),
        MSC_LOG_TYPE_AT(7),
        MSC_LOG_TYPE_SPP(8),
        MSC_LOG_TYPE_ML(9),
        MSC_LOG_TYPE_MDL(10),
        MSC_LOG_TYPE_FM(11),
        MSC_LOG_TYPE_CD(12),
        MSC_LOG_TYPE_MSP(13),

        //Log level
        MSC_LOG_LEVEL_FATAL(0),
        MSC_LOG_LEVEL_ERROR(1),
        MSC_LOG_LEVEL_WARNING(2),
        MSC_LOG_LEVEL_INFO(3),
        MSC_LOG_LEVEL_DEBUG(4),
        MSC_LOG_LEVEL_VERBOSE(5),

        MSC_CALLBACK_PREVIEW_STATUS(0),

        // Camera focus mode
        MSC_CAMERA_FOCUS_MODE_FIXED(0),
        MSC_CAMERA_FOCUS_MODE_AUTO(0x01),
        MSC_CAMERA_FOCUS_MODE_FP_MIDDLE(0x02),
        MSC_CAMERA_FOCUS_MODE_CONTINUOUS(0x04),
        // The values below are not shown anywhere in the code: the focus modes go on as the next
        // bits, the barcode wishes are bits in declaration order, and the two configuration
        // requests follow the highest request code the code tests (13).
        MSC_CAMERA_FOCUS_MODE_LOCKED(0x08),
        MSC_CAMERA_FOCUS_MODE_FP_INDEX(0x10),
        MSC_CAMERA_FOCUS_MODE_FP_LITTLE(0x20),
        MSC_CAMERA_FOCUS_MODE_FP_RING(0x40),
        MSC_DOC_WANTED_BARCODE_PDF417(0x01),
        MSC_DOC_WANTED_BARCODE_QRCODE(0x02),
        MSC_CAMERA_SET_FOCUS_MODE(14),
        MSC_CAMERA_SET_RESOLUTION(15);


        /**
         * The groups reuse the same numbers, so FATAL, CL, FIXED and PREVIEW_STATUS all hold 0,
         * and a raw value cannot be mapped back to a single constant.
         */
        private int value = 0;

        PrivateCommonValues(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum PrivateMorphoTabParam {
        /**
         * Each id combines the private move base from MSC with a distinct low offset through
         * bitwise OR; resetMoveControl reads POWER_VIS and EXPOSURE_COMP.
         */
        MSC_MOVE_MAX_DARK_AREAS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0002),
        MSC_MOVE_MAX_BRIGHT_AREAS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0003),
        MSC_MOVE_DARK_AREAS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0006),
        MSC_MOVE_BRIGHT_AREAS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0007),
        MSC_MOVE_DARK_AREAS_DEVIATION(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0008),
        MSC_MOVE_BRIGHT_AREAS_DEVIATION(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0009),

        MSC_MOVE_POWER_VIS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000A),
        MSC_MOVE_WHITE_BALANCE(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000B),
        MSC_MOVE_EXPOSURE_COMP(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000C),
        MSC_MOVE_EXPOSURE_TIME(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000D),
        MSC_MOVE_MAX_MOV_ROI(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000E),
        MSC_MOVE_STATE_MACHINE(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x000F),
        MSC_MOVE_UV_LEVEL(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0010),
        MSC_MOVE_PSF_SCORE_HIGH(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0011),
        MSC_MOVE_PSF_SCORE_ALL(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0012),
        MSC_MOVE_FOCUS_SHARPNESS(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0013),
        MSC_MOVE_LED_UPDATE_COUNT(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0014),
        MSC_MOVE_CAMERA_UPDATE_COUNT(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0015),
        PRIV_DUMMY_TO_REMOVE(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0016),
        // Offsets not shown in the code: numbered on in declaration order.
        MSC_MOVE_POWER_UV(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0017),
        MSC_MOVE_SLEEP(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0018),
        MSC_MOVE_INFO(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x0019),
        MSC_MOVE_REG_EXPO(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001A),
        MSC_MOVE_REG_GAIN(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001B),
        MSC_MTAB_LED1_POWER(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001C),
        MSC_MTAB_LED2_POWER(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001D),
        MSC_STILL_W(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001E),
        MSC_STILL_H(MSC.MSC_PRIVATE_MOVE_BEGIN | 0x001F);

        private int value;

        PrivateMorphoTabParam(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Private parameter ids read and written by the camera helpers. No value is shown in the code,
     * so they are numbered in declaration order.
     */
    public enum PrivateCommonParam {
        MSC_CAMERA_EXPOSURE_LOCK(0),
        MSC_CAMERA_FOCUS_MODE(1),
        MSC_CAMERA_FOCUS_FRAMERATE(2),
        MSC_CAMERA_RESOLUTION(3),
        MSC_CAMERA_STILL_WIDTH(4),
        MSC_CAMERA_STILL_HEIGHT(5),
        MSC_CAMERA_INFO_AVAILABLE(6),
        MSC_CAMERA_INFO_APERTURE(7),
        MSC_CAMERA_INFO_SENSIBILITY(8),
        MSC_CAMERA_INFO_SENSIBILITY_SET(9),
        MSC_CAMERA_INFO_EXPOSURE_TIME(10),
        MSC_CAMERA_INFO_EXPOSURE_TIME_SET(11),
        MSC_CAMERA_INFO_LENSPOSITION(12),
        MSC_TORCH_STATUS(13),
        MSC_DOC_MLKIT_IMAGE(14),
        MSC_DOC_MLKIT_BCTYPE(15),
        MSC_DOC_MLKIT_BUFFER_PDF417(16),
        MSC_DOC_MLKIT_BUFFER_QRCODE(17),
        MSC_FP_LENS_OVERUN(18),
        MSC_FP_LENSPOS_OUTOFFOCUS(19),
        MSC_FP_LENSPOS_OUTOFFOCUS_RESET(20),
        MSC_FP_LENSMINDIST_FOCUS_FORCED(21);

        private int value;

        PrivateCommonParam(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Custom parameter ids; no value is shown in the code, so they are numbered in declaration
     * order.
     */
    public enum PrivateCustomParam {
        MSC_CUSTOM_FPS(0);

        private int id;

        PrivateCustomParam(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Sub-profiles compared with initParamJ; no value is shown in the code, so they are numbered
     * in declaration order.
     */
    public enum PrivateProfile {
        MSC_PRESET_RECORD(0);

        private int id;

        PrivateProfile(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing MSCEngine;
     * it holds a coordinate pair.
     */
    public class FocusPoints {

        public int x = 0;
        public int y = 0;
        // Corners of a focus quadrilateral, the size of a box and the position code of the region.
        public int x1, y1, x2, y2, x3, y3, x4, y4;
        public int width, height, pos, orientation;

        public FocusPoints(int x, int y) {
            this.x = x;
            this.y = y;
        }


        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }
    }

    /**
     * Oriented box given by its centre (x, y), its size and its rotation angle.
     */
    public class FocusPoints_obox extends FocusPoints {

        public FocusPoints_obox(int x, int y) {
            super(x, y);
        }
    }

    // *****************************************************************************
    // *** RUNNABLE ***
    // *****************************************************************************
    public static int runWithThreadMode(MSCEngine msc, boolean runOnUiThread, boolean runOnParallelThread, boolean sync, IntRunnable intRunnable){
        // Static entry that lets other classes in the package use the private runOn with the same
        // thread rules.
        return msc.runOn(runOnUiThread, runOnParallelThread, sync, intRunnable);
    }

    /**
     * Job type for runOn: the int it returns becomes runOn's result when the job runs inline or is
     * waited for.
     */
    interface IntRunnable {
         int run();
    }

    /**
     * Shows the grey frame prepared in bufferIndexes on the surface view's image view, on the UI
     * thread, then redraws the overlay boxes on top; grey frames need no colour conversion, so the
     * monochrome flag changes nothing in the drawing.
     */
    static class PreviewRunnable implements Runnable {

        private final MSCEngine msc;
        private final int width;
        private final int height;
        private final MorphoOverlayView overlay;

        public PreviewRunnable(MSCEngine msc, int width, int height, MorphoOverlayView overlay, boolean monochrome) {
            this.msc = msc;
            this.width = width;
            this.height = height;
            this.overlay = overlay;
        }

        public void run() {
            MorphoSurfaceView view = msc.surfaceView;
            if (view == null || view.imageView == null || msc.bufferIndexes == null) {
                return;
            }
            view.imageView.drawPixels(msc.bufferIndexes, width, height, msc.cameraUtils != null && msc.cameraUtils.frontFacing);
            if (overlay != null) {
                overlay.drawBoxes(view.overlayColor);
            }
        }
    }

    /**
     * Wraps a job for posting to another thread. The engine object itself is the monitor, so
     * waiters for different jobs all wake on notifyAll and each re-checks its own done flag.
     */
    static class UIReturnJob implements Runnable {

        private int out = 0;
        private boolean done = false;

        private IntRunnable intRunnable = null;
        private MSCEngine msc = null;

        public UIReturnJob(MSCEngine msc, IntRunnable intRunnable) {
            this.msc = msc;
            this.intRunnable = intRunnable;
        }

        public void run() {
            // The job runs outside the lock; only publishing the result and the done flag is
            // synchronized, so waitJob sees both together.
            int result = intRunnable.run();
            // inform the waiting thread that the job is finished
            synchronized(msc) {
                out = result;
                done = true;
                msc.notifyAll();
            }
        }

        public int waitJob() {
            synchronized(msc) {
                try{
                    // The loop covers spurious wakeups and wakeups meant for other jobs that share
                    // the same monitor.
                    while (!done) {
                        msc.wait();
                    }
                }
                catch(Exception ex){
                    // An interrupted wait is logged and the current out is returned, which is 0 if
                    // the job has not finished.
                    Log.e("exception", "failed to wait " + ex.getMessage());
                }
            }
            return out;
        }
    }

    // *****************************************************************************
    // *** NATIVE METHODS ***
    // *****************************************************************************

    private native int MSCInit(int cameraMode, int valJ, int configValue, MSCLogCallback logCallback, int bufferCount, int bufferLength, RTBuffer[] rtBuffers, RTBuffer exifBuffer);

    private native int MSCClose(long handle);

    private native double MSCGetDoubleParameter(long handle, int parameter);

    private native int MSCGetInt32Parameter(long handle, int parameter);

    private native long MSCGetInt64Parameter(long handle, int parameter);

    private native String MSCGetStringParameter(long handle, int parameter);

    private native RTBuffer MSCGetBufferParameter(long handle, int parameter);

    private native ByteBuffer MSCGetByteBufferParameter(long handle, int parameter);

    private native Object MSCGetPointerParameter(long handle, int parameter);

    private native int MSCSetDoubleParameter(long handle, int parameter, double value);

    private native int MSCSetInt32Parameter(long handle, int parameter, int value);

    private native int MSCSetInt64Parameter(long handle, int parameter, long value);

    private native int MSCSetStringParameter(long handle, int parameter, String value);

    private native int MSCSetBufferParameter(long handle, int parameter, RTBuffer value);

    private native int MSCSetByteBufferParameter(long handle, int parameter, ByteBuffer value);

    private native int MSCSetPointerParameter(long handle, int parameter, Object value);

    /**
     * The overload is chosen by argument type: SetPointerParameter(int, long) reaches this one,
     * and the Object version reaches the one above.
     */
    private native int MSCSetPointerParameter(long handle, int parameter, long value);

    private native RTImage MSCGetImageParameter(long handle, int parameter);

    private native int MSCSetImageParameter(long handle, int parameter, RTImage value);

    public native static MSCInfo MSCVersion();

    public native static MSCInfo MSCAppliVersion(int majorVersion, int minorVersion, int fixVersion);

    private native int MSCRegisterCallback(long handle, int idCallback, MSCCallback callback);

    public native long GetFNDirectCallback();

    public native static void MSCconvertImage(byte[] bufferImage, int imageFormat, Bitmap bitmap);

    /**
     * The last argument carries the flip flag as 1 or 0.
     */
    private native int MSCPreviewCallback(long handle, byte[] frameData, int stride, int height, int imgRotation, int useHybris);

    private native int MSCPreviewCallback2(long handle, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int stride, int height,
                                          int yPixelStride,
                                          int yRowStride,
                                          int uvRowStride,
                                          int uvPixelStride,
                                          int vPixelStride,
                                          int imgRotation, int useHybris);

    private native int MSCPreviewFNCallback(long handle, byte[] frameData, int stride, int height, int imgRotation, int useHybris);

    private native int SendPreviewStatus(long handle, int status);

    public native static void MSCARGB8888toY800(byte[] bufferImage, Bitmap bitmap);

    public native static void MSCRGB565toY800(byte[] bufferImage, Bitmap bitmap);

    public native static void MSCY800toARGB8888(byte[] bufferImage, Bitmap bitmap);

    private native int MSCInternalSetInt32Parameter(long handle, int parameter, int value);

    private native int MSCInternalSetDoubleParameter(long handle, int parameter, double value);

    private native int MSCInternalSetStringParameter(long handle, int parameter, String value);

    private native double MSCInternalGetDoubleParameter(long handle, int parameter);

    private native int MSCInternalGetInt32Parameter(long handle, int parameter);

    private native String MSCInternalGetStringParameter(long handle, int parameter);

    private native int MSCInternalRegisterCallback(long handle, int idCallback, MSCCallback callback);

    private native int SendCameraError(long handle);

    private native int PushDoubleValue(long handle, String value, double constantValue);

    /**
     * Called by applyCalibration with Build.MODEL; a 0 result is what Init treats as calibration
     * found.
     */
    private native int setAndroidCalib(long handle, String phoneModelName);

    private native int MSCIsCallbackRegistered(long handle, int idcallback);

    private native int MSCPushImageBuffer(long handle, byte[] frameData, int webMsgDataLength);

}
