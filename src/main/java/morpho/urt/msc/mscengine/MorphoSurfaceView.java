/*
 * A RelativeLayout that hosts the camera preview, an image view and a transparent overlay, and
 * turns engine results into boxes drawn on that overlay. Each constructed view joins the static
 * instances list. attachEngine hands a free view to an engine, after which the child views reach
 * that engine through getEngine; releaseEngine and onDestroy undo the pairing. addEyeBox and
 * addFaceBox map engine coordinates onto the preview canvas and append BoxPoints to boxPoints.
 * resetBoxes or clearBoxes then publish those boxes to displayBoxes for the overlay to draw, and
 * empty boxPoints. fitSize gives the preview size that keeps the camera image's proportions.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MorphoSurfaceView extends RelativeLayout
{

    /**
     * Shared by every view in the process. It is created lazily on the first registration, so it
     * stays null until a view has been constructed.
     */
    static public ArrayList instances = null;

    public final int mode = 0;

    public int counter = 0;

    /**
     * 0 accepts any camera, 1 front and 2 rear; attachEngine compares against this value.
     */
    public int cameraType = 0;

    public boolean overlayEyes = true;

    public boolean showEyeLabel = true;

    public int eyeLabelSize = 20;

    public int overlayColor = Color.RED;

    public int rectWidth = 200;

    public int rectStrokeWidth = 5;
    
    public MSCEngine engine = null;
    
    /**
     * 1 makes fitSize shrink to the camera image's proportions; 0 passes the offered size through
     * unchanged.
     */
    public int useRatio = 1;

    public MorphoCameraPreview cameraPreview = null;

    public MorphoCamera2Preview camera2Preview = null;

    public MorphoOverlayView overlayView = null;

    public MorphoImageView imageView = null;

    /**
     * Read by the overlay's drawBoxes, and filled only through MorphoOverlayView.syncBoxes under
     * its lockDisplay.
     */
    public List displayBoxes = null;

    /**
     * Boxes gathered for the next publish. They are added by addEyeBox and addFaceBox and emptied
     * by resetBoxes and clearBoxes.
     */
    public List boxPoints = null;

    public MorphoSurfaceView(Context context)
    {
        super(context);
        // Child views are created before registration here, while the attribute constructor
        // registers first; in both cases the view is complete before the constructor returns.
        createChildViews();
        register(this);
    }

    public MorphoSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        try
        {
            setOverlayEyes(true);

            setShowEyeLabel(true);

            setEyeLabelSize(20);

            setOverlayColor(Color.RED);

            setRectWidth(200);

            setRectStrokeWidth(5);

            // Only "front" or "rear", compared ignoring case, change the type. Any other value
            // leaves 0, so the view accepts either camera. If attrs is null, the exception skips
            // the rest of the parsing and the defaults stay.
            String camera = attrs.getAttributeValue(null, "camera");
            if(camera == null)
            {
                cameraType = 0;
            }
            else if(camera.compareToIgnoreCase("front") == 0)
            {
                cameraType = 1;
            }
            else if(camera.compareToIgnoreCase("rear") == 0)
            {
                cameraType = 2;
            }

            String usesRatio = attrs.getAttributeValue(null, "usesratio");
            // Only the value "no", ignoring case, switches ratio fitting off; a missing attribute
            // keeps it on.
            if(usesRatio == null || usesRatio.compareToIgnoreCase("no") != 0)
            {
                this.useRatio = 1;
            }
            else
            {
                this.useRatio = 0;
            }
        }
        catch(Exception e)
        {
        }

        // Register in a static list of MorphoSurfacewView
        register(this);
        createChildViews();
    }
    
    /**
     * Static accessor the child views use to reach the engine; it returns null until attachEngine
     * pairs this view.
     */
    static public MSCEngine getEngine(MorphoSurfaceView surfaceView)
    {
        return surfaceView.engine;
    }
    
    // Fits the given bounds to the camera image aspect ratio when ratio usage is enabled
    private Size fitSize(int width, int height)
    {
        // Returns null when no engine is attached or the camera is closed. Callers then keep their
        // current layout.
        if(this.engine == null || engine.cameraUtils.isOpen() == false)
        {
            return null;
        }
        // Preview size and orientation are refreshed first because the ratio below reads
        // imageWidth, imageHeight and rotation.
        engine.cameraUtils.updatePreviewSize();

        engine.cameraUtils.updateOrientation();

        if(1 == this.useRatio)
        {
            float ratio = (float)engine.cameraUtils.imageWidth / (float)engine.cameraUtils.imageHeight;
            ratio = ratio / engine.cameraUtils.getAspectRatio();
            // At 90 or 270 degrees the image is shown on its side, so the ratio is inverted.
            if(engine.cameraUtils.rotation == 90 || engine.cameraUtils.rotation == 270)
                ratio = 1 / ratio;

            // Fits inside the given bounds by cutting one side. For example, with ratio 1.5 and
            // bounds 1000x800, the scaled width of 1200 is too wide, so height becomes 1000/1.5 =
            // 666.
            int scaledWidth = (int) (height * ratio);
            if(scaledWidth > width)
            {
                height = (int) (width / ratio);
            }
            else
            {
                width = scaledWidth;
            }
        }
        return new Size(this, width, height);
    }

    static public Size fitSizeFor(MorphoSurfaceView view, int width, int height)
    {
        return view.fitSize(width, height);
    }

    static public MorphoSurfaceView attachEngine(MSCEngine engine, int cameraType)
    {
        // Before any view has been constructed instances is null, so there is no free view.
        if(instances == null)
        {
            return null;
        }
        for(int viewIndex = 0; viewIndex < instances.size(); viewIndex = viewIndex + 1)
        {
            MorphoSurfaceView view = (MorphoSurfaceView) instances.get(viewIndex);
            // Takes the first view, in registration order, that has no engine and either matches
            // the requested camera or accepts any camera.
            if (view.engine == null &&
                    (cameraType == view.cameraType ||
                            view.cameraType == 0
                    )
                    )
            {
                view.engine = engine;
                // The engine takes the context of the view it is attached to.
                engine.setContext(view.getContext());
                return view;
            }
        }
        return null; // No free slot
    }

    private void register(MorphoSurfaceView view)
    {
        if(instances == null)
        {
            instances = new ArrayList();
        }
        instances.add(view);
    }

    private void unregister(MorphoSurfaceView view)
    {
        if(instances != null)
        {
            try
            {
                // Removing the view stops attachEngine from offering it again.
                instances.remove(view);
            }
            catch (Exception e)
            {
                // Ignore and continue
            }
        }
    }

    private void createChildViews() {
        try
        {
            cameraPreview = new MorphoCameraPreview(this, getContext());
            camera2Preview = new MorphoCamera2Preview(this, getContext());
            overlayView = new MorphoOverlayView(this, getContext());
            imageView = new MorphoImageView(this, getContext());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    static public int getCount()
    {
        // Returns 0 before any view exists, since the list is still null then.
        return instances == null ? 0 : instances.size();
    }

    public void MorphoSurfaceViewInitDone()
    {
        /**
         * This method can be overridden in a subclass to perform actions when initialization is
         * done for this view. Default implementation is empty.
         */
    }

    public void addEyeBox()
    {
        try
        {
            // Boxes are produced only while the engine is started; any exception is logged and no
            // box is added.
            if(engine.getState() == MSCEngine.State.IS_START)
            {
                if(displayBoxes == null)
                {
                    displayBoxes = new ArrayList();
                }

                if(boxPoints == null)
                {
                    boxPoints = new ArrayList();
                }

                // The four corners of an axis-aligned box: (left, right), (left+lenX, right),
                // (left+lenX, right+lenY) and (left, right+lenY), with left used as x and right as
                // y.
                float[] boxeye = {0, 0, 0, 0, 0, 0, 0, 0};

                BoxPoints pt = null;
                float[] resultX = new float[8];
                Matrix matrix = new Matrix();

                int widthImage = engine.cameraUtils.imageWidth;
                int heightImage = engine.cameraUtils.imageHeight;
                int rotateImage = engine.cameraUtils.rotation;
                int orientationImage = engine.cameraUtils.rotation;
                boolean mirrorX = engine.cameraUtils.frontFacing;

                double left = engine.GetDoubleParameter(208898);
                double right = engine.GetDoubleParameter(208899);
                double lenX = engine.GetDoubleParameter(208900);
                double lenY = engine.GetDoubleParameter(208901);
                boxeye[0] = (float)(left);
                boxeye[1] = (float)(right);
                boxeye[2] = (float)lenX + (float)left;
                boxeye[3] = (float)(right);
                boxeye[4] = (float)lenX + (float)left;
                boxeye[5] = (float)right + (float)lenY;
                boxeye[6] = (float)(left);
                boxeye[7] = (float)right + (float)lenY;
                int widthCanvas = 0;
                int heightCanvas = 0;
                // The canvas size comes from the API 1 surface frame or from the API 2 texture
                // view's current size.
                if(1 == engine.cameraUtils.getApiVersion())
                {
                    android.graphics.Rect surfaceFrame = cameraPreview.getHolder().getSurfaceFrame();
                    widthCanvas = surfaceFrame.right - surfaceFrame.left;
                    heightCanvas = surfaceFrame.bottom - surfaceFrame.top;
                }
                else
                {
                    widthCanvas = camera2Preview.getWidth();
                    heightCanvas = camera2Preview.getHeight();
                }
                int scaleXImage = mirrorX ? -1 : 1;
                matrix.setScale(scaleXImage, 1);
                if(rotateImage == 90 || rotateImage == 270)
                {
                    // At 90 or 270 degrees the image's width and height are swapped against the
                    // canvas before scaling.
                    matrix.postScale((float) widthCanvas / (float) heightImage, (float) heightCanvas / (float) widthImage);
                }
                else
                {
                    matrix.postScale((float) widthCanvas / (float) widthImage, (float) heightCanvas / (float) heightImage);
                }
                if(mirrorX == true)
                {
                    // The -1 x scale puts mirrored points at negative x; shifting by the canvas
                    // width brings them back to 0..widthCanvas.
                    matrix.postTranslate(widthCanvas, 0);
                }
                matrix.mapPoints(resultX, boxeye);

                pt = new BoxPoints(this, resultX, 8193);
                boxPoints.add(pt);
            }
        }
        catch (Exception e)
        {
            android.util.Log.e("ERROR", e.toString());
        }
    }

    public void resetBoxes()
    {
        if(boxPoints != null && overlayView != null)
        {
            // Publishing must happen before the clear, because syncBoxes copies from boxPoints.
            overlayView.syncBoxes();
            boxPoints.clear();
        }
    }

    public void addFaceBox()
    {
        try
        {
            if(engine.getState() == MSCEngine.State.IS_START)
            {
                if(displayBoxes == null)
                {
                    displayBoxes = new ArrayList();
                }

                if(boxPoints == null)
                {
                    boxPoints = new ArrayList();
                }

                float[] box = {0, 0, 0, 0, 0, 0, 0, 0};

                BoxPoints pt = null;
                float[] resultX = new float[8];

                int centerX = engine.focusPoints.x;
                int centerY = engine.focusPoints.y;
                int width = engine.focusPoints.width;
                int height = engine.focusPoints.height;
                int angle = engine.focusPoints.orientation;
                int pos = engine.focusPoints.pos;

                // Integer division on the size: a width of 101 gives a half-width of 50, so the
                // box is one pixel narrower than requested.
                box[0] = centerX - (width / 2);
                box[1] = centerY - (height / 2);
                box[2] = width / 2 + centerX;
                box[3] = centerY - (height / 2);
                box[4] = width / 2 + centerX;
                box[5] = height / 2 + centerY;
                box[6] = centerX - (width / 2);
                box[7] = height / 2 + centerY;

                Matrix matrix = new Matrix();
                // Rotates the corners around the box centre by the focus orientation, in image
                // coordinates.
                matrix.setRotate(angle, centerX, centerY);
                matrix.mapPoints(resultX, box);

                // A box is added to boxPoints only in this face mode; otherwise the computed
                // corners are discarded.
                if(engine.faceMode == 1)
                {
                    android.graphics.Rect surfaceFrame;
                    if(engine.cameraUtils.getApiVersion() == 1)
                    {
                        surfaceFrame = MorphoCameraPreview.surfaceHolderOf(cameraPreview).getSurfaceFrame();
                    }
                    else
                    {
                        // For API 2 the measured size of the texture view serves as the canvas.
                        surfaceFrame = new android.graphics.Rect(0, 0, camera2Preview.getMeasuredWidth(), camera2Preview.getMeasuredHeight());
                    }
                    int widthCanvas = surfaceFrame.right - surfaceFrame.left;
                    int heightCanvas = surfaceFrame.bottom - surfaceFrame.top;
                    int widthImage = engine.cameraUtils.imageWidth;
                    int heightImage = engine.cameraUtils.imageHeight;
                    int rotateImage = engine.cameraUtils.rotation;
                    int mirrorX = (engine.cameraUtils.frontFacing == true) ? -1 : 1;
                    Matrix matrix2 = new Matrix();

                    // Map image coordinates to the -1000..1000 range, then onto the canvas
                    matrix2.setScale(2000.0f / (float) widthImage, 2000.0f / (float) heightImage);
                    matrix2.postTranslate(-1000.0f, -1000.0f);
                    matrix2.postScale(mirrorX, 1);
                    matrix2.postRotate(rotateImage);
                    matrix2.postScale((float) widthCanvas / 2000.0f, (float) heightCanvas / 2000.0f);
                    matrix2.postTranslate((float) widthCanvas / 2.0f, (float) heightCanvas / 2.0f);

                    // Maps from resultX back into box, so the BoxPoints gets the canvas
                    // coordinates.
                    matrix2.mapPoints(box, resultX);
                    pt = new BoxPoints(this, box, pos);
                    boxPoints.add(pt);
                }
            }
        }
        catch (Exception e)
        {
            android.util.Log.e("ERROR", e.toString());
        }
    }

    public void clearBoxes()
    {
        if(boxPoints != null && overlayView != null)
        {
            overlayView.syncBoxes();
            boxPoints.clear();
        }
    }

    public void clearOverlay()
    {
        // Throws if the child views could not be created, since overlayView is then null.
        overlayView.clearCanvas();
    }

    public void resetViews(int mode)
    {
        // Child order sets drawing order: the overlay is added last so it stays above the preview
        // and the image view.
        this.removeAllViews();
        android.util.Log.e("MSC", "ResetViews");
        if(mode == 1)
        {
            MorphoSurfaceView.this.addView(cameraPreview);
            MorphoSurfaceView.this.addView(imageView);
        }
        else
        {
            MorphoSurfaceView.this.addView(camera2Preview);
        }

        MorphoSurfaceView.this.addView(overlayView);
    }

    public void releaseEngine()
    {
        // Needs an attached engine, otherwise it throws. Once engine is null, attachEngine may
        // pair this view again.
        engine.setContext(null);
        engine = null;
    }

    public MorphoCameraPreview getCameraPreview() {
        return cameraPreview;
    }

    public int getEyeLabelSize() {
        return eyeLabelSize;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public int getRectStrokeWidth() {
        return rectStrokeWidth;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public void setEyeLabelSize(int eyelabelsize) {
        this.eyeLabelSize = eyelabelsize;
    }

    public void setOverlayColor(int overlaycolor) {
        this.overlayColor = overlaycolor;
    }

    public void setOverlayEyes(boolean overlayeyes) {
        this.overlayEyes = overlayeyes;
    }

    public void setRectStrokeWidth(int rectStrokeWidth) {
        this.rectStrokeWidth = rectStrokeWidth;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setShowEyeLabel(boolean showeyelabel) {
        this.showEyeLabel = showeyelabel;
    }

    public void onDestroy() {
        // Unregisters first, so the view cannot be handed to a new engine while its camera is
        // being released.
        unregister(this);
        if (cameraPreview != null) {
            MorphoCameraPreview.releaseCameraFor(cameraPreview);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only for API 1 does this resize the preview and overlay children to the fitted size,
        // centred. The normal measure then runs for every case.
        if(engine != null && engine.cameraUtils.getApiVersion() == 1)
        {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if(width > 0 && height > 0)
            {
                Size size = fitSize(width, height);
                if(size != null)
                {
                    LayoutParams params = new LayoutParams(size.width, size.height);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    cameraPreview.setLayoutParams(params);
                    overlayView.setLayoutParams(params);
                    if(engine.cameraUtils.getApiVersion() == 2)
                    {
                        setMeasuredDimension(size.width, size.height);
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
