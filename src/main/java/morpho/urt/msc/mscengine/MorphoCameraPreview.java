/*
 * A SurfaceView for the camera preview that ties the surface lifetime to the engine's preview.
 * When the surface appears, it runs the owner's init hook, sets surfaceState to 1, and restarts
 * the preview if the engine reports it as started. When the surface goes away, it stops the
 * preview and clears the owner's overlay. The surface callbacks reach the engine through
 * MorphoSurfaceView.getEngine and skip the engine work while none is attached. Static helpers
 * expose the holder and the camera release to other classes.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

public class MorphoCameraPreview extends SurfaceView implements SurfaceHolder.Callback
{
    public final MorphoSurfaceView owner;

    public SurfaceHolder holder;

    public boolean started = false;

    public boolean running = false;

    public boolean stopped = false;

    public boolean released = false;

    public volatile int surfaceState = 0; // 1 while the surface exists, 0 otherwise

    public OrientationEventListener  orientationListener = null;

    public MorphoCameraPreview(MorphoSurfaceView view, Context context)
    {
        super(context);
        this.owner = view;
        this.holder = getHolder();
        // Without this registration the surfaceCreated and surfaceDestroyed callbacks below never
        // run.
        this.holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // The owner's hook runs before surfaceState becomes 1, so code in the hook still sees the
        // surface as absent.
        owner.MorphoSurfaceViewInitDone();
        surfaceState = 1;

        if(MorphoSurfaceView.getEngine(owner) != null && MorphoSurfaceView.getEngine(owner).previewState == MSCEngine.StatePreview.STARTED)
        {
            MorphoSurfaceView.getEngine(owner).cameraUtils.startPreview();
        }
    }

    public void layoutSurface(SurfaceHolder holder)
    {
        if(MorphoSurfaceView.getEngine(owner) != null)
        {
            // fitSizeFor returns null while no camera is open, and then the current layout is left
            // as it is. The preview and overlay get identical centred params, so overlay
            // coordinates line up with the preview.
            Size size = MorphoSurfaceView.fitSizeFor(owner, getWidth(), getHeight());
            if(size != null)
            {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.width, size.height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                owner.cameraPreview.setLayoutParams(params);
                owner.overlayView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder2, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        surfaceState = 0;
        if(MorphoSurfaceView.getEngine(owner) != null)
        {
            MorphoSurfaceView.getEngine(owner).cameraUtils.stopPreview();
        }

        owner.clearOverlay();
    }

    private void releaseCamera()
    {
        try
        {
            if(MorphoSurfaceView.getEngine(owner).cameraUtils.camera != null)
            {
                // The frame callback is cleared before release so no frame is delivered to a
                // released camera. Setting camera to null afterwards makes later calls skip the
                // block. Any exception here is swallowed.
                MorphoSurfaceView.getEngine(owner).cameraUtils.camera.setPreviewCallback(null);
                getHolder().removeCallback(this);
                MorphoSurfaceView.getEngine(owner)
                      .cameraUtils.camera.release();        // release the camera for other applications
                MorphoSurfaceView.getEngine(owner).cameraUtils.camera = null;
            }
        }
        catch (Exception e)
        {
        }
    }

    public static void releaseCameraFor(MorphoCameraPreview preview)
    {
        preview.releaseCamera();
    }

    public static SurfaceHolder surfaceHolderOf(MorphoCameraPreview preview)
    {
        return preview.holder;
    }
}
