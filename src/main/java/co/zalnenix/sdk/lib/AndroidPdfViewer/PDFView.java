package co.zalnenix.sdk.lib.AndroidPdfViewer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import co.zalnenix.sdk.AnimatorStepListener;
import co.zalnenix.sdk.AnimatorFilter;
import co.zalnenix.sdk.ErrorListener;
import co.zalnenix.sdk.LevelChangeListener;
import co.zalnenix.sdk.PageChangeListener;
import co.zalnenix.sdk.PdfFile;
import co.zalnenix.sdk.ResizeMode;
import co.zalnenix.sdk.TouchEventListener;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a PDF document given as bytes. The pages stand one after another along the scroll axis,
 * fitted to the view's width, with drag, fling, pinch and double-tap zoom. PdfFile lays the pages
 * out; PDFium (PdfiumCore) draws the pages in sight, and their neighbours, at their fitted size on
 * one worker thread. Offsets are zero or negative: they move the document's content against the
 * view.
 */
public class PDFView extends RelativeLayout {

    /** Loading state of the view. */
    public enum b { DEFAULT, LOADED, SHOWN, ERROR }

    public static final float MIN_ZOOM = 1f;
    public static final float MID_ZOOM = 1.75f;
    public static final float MAX_ZOOM = 3f;
    public static final int DEFAULT_SPACING_PX = 10;

    public b m = b.DEFAULT;
    /** Page sizes and offsets of the loaded document at zoom 1; null until it is loaded. */
    public PdfFile g;
    /** Drawn pages by index; only the pages in sight and their neighbours are kept. */
    public SparseArray<Bitmap> pages = new SparseArray<>();
    public final Set<Integer> requested = new HashSet<>();
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public HandlerThread renderThread;
    public Handler renderHandler;
    public byte[] document;
    public volatile int generation;

    public float zoom = MIN_ZOOM;
    public float currentXOffset;
    public float currentYOffset;
    public int currentPage;
    public int defaultPage;
    public int spacingPx = DEFAULT_SPACING_PX;
    public boolean vertical = true;
    public boolean swipeEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean autoSpacing;
    public boolean pageFling;
    public boolean pageSnap;

    public PageChangeListener loadCompleteListener;
    public ErrorListener pageChangeListener;
    public LevelChangeListener pageScrollListener;
    public AnimatorStepListener zoomListener;
    public AnimatorStepListener flingListener;
    public AnimatorFilter scrollListener;
    public TouchEventListener touchListener;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint blankPaint = new Paint();
    public final RectF pageRect = new RectF();
    public final GestureDetector gestures;
    public final ScaleGestureDetector scaleGestures;
    public final OverScroller scroller;
    public ValueAnimator animator;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        blankPaint.setColor(Color.WHITE);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new Gestures());
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestures());
    }

    /** Starts the configuration of a document given as bytes. */
    public a a(byte[] bytes) {
        return new Configurator(bytes);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /**
     * The document's settings and listeners; load() (or a()) shows the document with them.
     */
    public class a {
        public final byte[] bytes;
        /** Drag and fling move the document. */
        public boolean b = true;
        /** Told the page count once the document is loaded. */
        public PageChangeListener c;
        /** Told the current page and the page count when the current page changes. */
        public ErrorListener d;
        /** Told the current page and the scroll position (0 to 1) on each move. */
        public LevelChangeListener e;
        /** Told each zoom step: the zoom and the animation's fraction. */
        public AnimatorStepListener f;
        /** Told each fling step: the offset along the scroll axis and the fraction. */
        public AnimatorStepListener g;
        /** Told each drag step with the current page. */
        public AnimatorFilter h;
        /** Sees every touch on the view first. */
        public TouchEventListener j;
        /** Pages stand side by side and swipe horizontally. */
        public boolean k;
        /** Double tap zooms. */
        public boolean l = true;
        /** Pages are drawn antialiased. */
        public boolean m = true;
        /** The page shown first. */
        public int n;
        /** Each page gets the spacing that lets it fill the view on its own. */
        public boolean o;
        /** A fling at the base zoom moves by one page. */
        public boolean p;
        /** When a drag ends at the base zoom, the nearest page is brought into place. */
        public boolean q;

        public a(byte[] bytes) {
            this.bytes = bytes;
        }

        public void a() {
            load();
        }

        public void load() {
            PDFView view = PDFView.this;
            view.recycle();
            view.swipeEnabled = b;
            view.loadCompleteListener = c;
            view.pageChangeListener = d;
            view.pageScrollListener = e;
            view.zoomListener = f;
            view.flingListener = g;
            view.scrollListener = h;
            view.touchListener = j;
            view.vertical = !k;
            view.doubleTapEnabled = l;
            view.paint.setAntiAlias(m);
            view.defaultPage = n;
            view.autoSpacing = o;
            view.pageFling = p;
            view.pageSnap = q;
            view.document = bytes;
            // Without a size the pages can't be fitted yet; onSizeChanged starts the load then.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                view.startLoading();
            }
        }
    }

    public class Configurator extends a {
        public Configurator(byte[] bytes) {
            super(bytes);
        }
    }

    public Handler renderHandler() {
        if (renderHandler == null) {
            renderThread = new HandlerThread("PDFView");
            renderThread.start();
            renderHandler = new Handler(renderThread.getLooper());
        }
        return renderHandler;
    }

    /** Opens the document and lays its pages out on the worker thread. */
    public void startLoading() {
        final int current = ++generation;
        final byte[] data = document;
        final boolean vertical = this.vertical;
        final int spacing = spacingPx;
        final boolean autoSpacing = this.autoSpacing;
        final Size viewSize = new Size(getWidth(), getHeight());
        renderHandler().post(() -> {
            PdfiumCore core = new PdfiumCore();
            PdfDocument opened = null;
            try {
                opened = core.newDocument(data, null);
                PdfFile file = new PdfFile(core, opened, ResizeMode.WIDTH, viewSize, null, vertical, spacing,
                        autoSpacing, false);
                PdfDocument loadedDocument = opened;
                post(() -> onLoaded(current, core, loadedDocument, file));
            } catch (Throwable t) {
                if (opened != null) core.closeDocument(opened);
                post(() -> onLoadError(current));
            }
        });
    }

    public void onLoaded(int loaded, PdfiumCore core, PdfDocument opened, PdfFile file) {
        if (loaded != generation) {
            renderHandler().post(() -> core.closeDocument(opened));
            return;
        }
        pdfiumCore = core;
        pdfDocument = opened;
        g = file;
        m = b.LOADED;
        zoom = MIN_ZOOM;
        currentPage = -1;
        if (g.pageCount > 0) {
            jumpTo(g.clampPage(defaultPage));
        }
        if (loadCompleteListener != null) {
            loadCompleteListener.onPageChanged(g.pageCount);
        }
    }

    /** Draws the page at its fitted size on the worker thread; the page is shown once it is drawn. */
    public void requestPage(int index) {
        if (!requested.add(index)) return;
        final int current = generation;
        final PdfiumCore core = pdfiumCore;
        final PdfDocument opened = pdfDocument;
        final SizeF size = g.getSizeAt(index);
        final int page = g.toOriginalIndex(index);
        renderHandler().post(() -> {
            if (current != generation) return;
            Bitmap bitmap;
            try {
                int width = Math.max(1, Math.round(size.getWidth()));
                int height = Math.max(1, Math.round(size.getHeight()));
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                core.openPage(opened, page);
                core.renderPageBitmap(opened, bitmap, page, 0, 0, width, height, false);
            } catch (Exception e) {
                // The page stays blank.
                return;
            }
            post(() -> {
                if (current != generation) {
                    bitmap.recycle();
                    return;
                }
                requested.remove(index);
                pages.put(index, bitmap);
                invalidate();
            });
        });
    }

    public void onLoadError(int loaded) {
        if (loaded != generation) return;
        m = b.ERROR;
        invalidate();
    }

    /** Drops the shown document and its pages. */
    public void recycle() {
        generation++;
        if (animator != null) animator.cancel();
        for (int i = 0; i < pages.size(); i++) pages.valueAt(i).recycle();
        pages.clear();
        requested.clear();
        if (pdfDocument != null) {
            final PdfiumCore core = pdfiumCore;
            final PdfDocument opened = pdfDocument;
            // Closed after the page drawings already queued.
            renderHandler().post(() -> core.closeDocument(opened));
        }
        pdfiumCore = null;
        pdfDocument = null;
        g = null;
        m = b.DEFAULT;
        zoom = MIN_ZOOM;
        currentXOffset = 0f;
        currentYOffset = 0f;
        currentPage = 0;
    }

    public void jumpTo(int page) {
        float offset = -g.getPageOffset(page, zoom);
        if (vertical) moveTo(currentXOffset, offset);
        else moveTo(offset, currentYOffset);
    }

    /** Moves the content to the given offsets, kept inside the document, and tells the listeners. */
    public void moveTo(float x, float y) {
        if (g == null) return;
        float contentLength = g.contentLength * zoom;
        float crossLength = (vertical ? g.getDefaultWidth() : g.getDefaultHeight()) * zoom;
        float viewLength = vertical ? getHeight() : getWidth();
        float viewCross = vertical ? getWidth() : getHeight();
        float along = clamp(vertical ? y : x, Math.min(0f, viewLength - contentLength), 0f);
        float across = crossLength < viewCross ? (viewCross - crossLength) / 2f
                : clamp(vertical ? x : y, viewCross - crossLength, 0f);
        currentXOffset = vertical ? across : along;
        currentYOffset = vertical ? along : across;

        int page = g.findPageIndex(-along + viewLength / 2f, zoom);
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) pageChangeListener.onPageChanged(page, g.pageCount);
        }
        if (pageScrollListener != null) {
            float range = contentLength - viewLength;
            pageScrollListener.onLevelChanged(currentPage, range > 0 ? -along / range : 0f);
        }
        invalidate();
    }

    /** Sets the zoom, keeping the content point under (focusX, focusY) in place. */
    public void zoomCenteredTo(float newZoom, float focusX, float focusY) {
        float factor = newZoom / zoom;
        zoom = newZoom;
        moveTo(focusX - (focusX - currentXOffset) * factor, focusY - (focusY - currentYOffset) * factor);
    }

    public void animateZoom(float target, float focusX, float focusY) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(zoom, target);
        animator.setDuration(400);
        animator.addUpdateListener(anim -> {
            float value = (Float) anim.getAnimatedValue();
            zoomCenteredTo(value, focusX, focusY);
            if (zoomListener != null) zoomListener.onAnimationStep(anim, value, anim.getAnimatedFraction());
        });
        animator.start();
    }

    /** Scrolls along the scroll axis to the given offset; a fling's steps are told to flingListener. */
    public void animateScroll(float from, float to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(400);
        animator.addUpdateListener(this::onScrollFrame);
        animator.start();
    }

    public void onScrollFrame(ValueAnimator anim) {
        float value = (Float) anim.getAnimatedValue();
        if (vertical) moveTo(currentXOffset, value);
        else moveTo(value, currentYOffset);
        if (flingListener != null) flingListener.onAnimationStep(anim, value, anim.getAnimatedFraction());
    }

    public void fling(float velocityX, float velocityY) {
        if (animator != null) animator.cancel();
        int along = Math.round(vertical ? currentYOffset : currentXOffset);
        int velocity = Math.round(vertical ? velocityY : velocityX);
        float viewLength = vertical ? getHeight() : getWidth();
        int min = Math.round(Math.min(0f, viewLength - g.contentLength * zoom));
        if (pageFling && zoom == MIN_ZOOM) {
            int page = g.clampPage(currentPage + (velocity < 0 ? 1 : -1));
            animateScroll(along, Math.max(min, -g.getPageOffset(page, zoom)));
            return;
        }
        scroller.fling(0, along, 0, velocity, 0, 0, min, 0);
        animateScroll(along, scroller.getFinalY());
    }

    /** Brings the page nearest to the view's start into place. */
    public void snapToPage() {
        float along = vertical ? currentYOffset : currentXOffset;
        int page = currentPage;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < g.pageCount; i++) {
            float distance = Math.abs(-g.getPageOffset(i, zoom) - along);
            if (distance < best) {
                best = distance;
                page = i;
            }
        }
        animateScroll(along, -g.getPageOffset(page, zoom));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public boolean isShowing() {
        return (m == b.LOADED || m == b.SHOWN) && g != null && g.pageCount > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch2(event);
        if (!isEnabled() || !isShowing()) return super.onTouchEvent(event);
        boolean handled = scaleGestures.onTouchEvent(event);
        handled = gestures.onTouchEvent(event) || handled;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && pageSnap && zoom == MIN_ZOOM
                && (animator == null || !animator.isRunning())) {
            snapToPage();
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (document != null && w > 0 && h > 0) {
            recycleKeepingDocument();
            startLoading();
        }
    }

    public void recycleKeepingDocument() {
        byte[] kept = document;
        recycle();
        document = kept;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (document != null && g == null && getWidth() > 0 && getHeight() > 0) {
            startLoading();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        recycleKeepingDocument();
        if (renderThread != null) {
            renderThread.quitSafely();
            renderThread = null;
            renderHandler = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShowing()) return;
        canvas.drawColor(Color.LTGRAY);
        int first = -1;
        int last = -1;
        for (int i = 0; i < g.pageCount; i++) {
            SizeF size = g.getSizeAt(i);
            float along = g.getPageOffset(i, zoom);
            float cross = g.getPageOffsetCentered(i, zoom);
            float left = currentXOffset + (vertical ? cross : along);
            float top = currentYOffset + (vertical ? along : cross);
            pageRect.set(left, top, left + size.getWidth() * zoom, top + size.getHeight() * zoom);
            if (pageRect.bottom < 0 || pageRect.right < 0 || pageRect.top > getHeight() || pageRect.left > getWidth()) continue;
            if (first < 0) first = i;
            last = i;
            Bitmap bitmap = pages.get(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, pageRect, paint);
            } else {
                canvas.drawRect(pageRect, blankPaint);
            }
        }
        if (first < 0) return;
        // The pages in sight and their neighbours are kept (or drawn); the others are dropped.
        for (int i = Math.max(0, first - 1); i <= Math.min(g.pageCount - 1, last + 1); i++) {
            if (pages.get(i) == null) requestPage(i);
        }
        for (int k = pages.size() - 1; k >= 0; k--) {
            int index = pages.keyAt(k);
            if (index < first - 1 || index > last + 1) {
                pages.valueAt(k).recycle();
                pages.removeAt(k);
            }
        }
        if (m == b.LOADED) m = b.SHOWN;
    }

    public float getZoom() {
        return zoom;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** The page's size at zoom 1, in pixels. */
    public SizeF getPageSize(int page) {
        if (g == null) return new SizeF(0f, 0f);
        return g.getSizeAt(page);
    }

    public float getCurrentXOffset() {
        return currentXOffset;
    }

    public float getCurrentYOffset() {
        return currentYOffset;
    }

    public float getSpacingPx() {
        return spacingPx;
    }

    public PdfFile getPdfFile() {
        return g;
    }

    public class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (animator != null) animator.cancel();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!swipeEnabled) return false;
            moveTo(currentXOffset - distanceX, currentYOffset - distanceY);
            if (scrollListener != null) scrollListener.accept(null, currentPage);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!swipeEnabled) return false;
            fling(velocityX, velocityY);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!doubleTapEnabled) return false;
            float target = zoom < MID_ZOOM ? MID_ZOOM : zoom < MAX_ZOOM ? MAX_ZOOM : MIN_ZOOM;
            animateZoom(target, e.getX(), e.getY());
            return true;
        }
    }

    public class ScaleGestures extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float newZoom = clamp(zoom * detector.getScaleFactor(), MIN_ZOOM, MAX_ZOOM);
            zoomCenteredTo(newZoom, detector.getFocusX(), detector.getFocusY());
            if (zoomListener != null) zoomListener.onAnimationStep(null, zoom, 0f);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (zoomListener != null) zoomListener.onAnimationStep(null, zoom, 1f);
        }
    }
}
