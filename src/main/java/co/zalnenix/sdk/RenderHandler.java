/*
 * Renders PDF page regions to bitmaps on a background looper and delivers them to the view's page
 * cache on the UI thread. handleMessage takes a RenderRequest from the message. renderPage opens
 * the document page once under the PdfFile.t lock, allocates a bitmap of the requested size and
 * renders the requested slice into it. When postResult is set, the result is posted to the
 * PDFView: selected regions join a bounded list with duplicates recycled, and others enter the
 * active queue after makeFreeSpace. Page open failures reach the page error listener on the UI
 * thread.
 */
package co.zalnenix.sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

import java.util.List;

public class RenderHandler extends Handler {
    public PDFView pdfView;
    /**
     * These scratch objects are reused across renders; a handler processes its messages one at a
     * time on its looper, so renders on it don't overlap.
     */
    public RectF pageRectF = new RectF();
    public Rect bounds = new Rect();
    public Matrix matrix = new Matrix();
    /**
     * When false, each rendered bitmap is recycled at once instead of being delivered to the view.
     */
    public boolean postResult = false;

    public RenderHandler(Looper looper, PDFView pdfView){
        super(looper);
        this.pdfView = pdfView;
    }

    public final BitmapRegion renderPage(RenderRequest msg) throws CodedException {
        final PdfFile pdfFile = pdfView.g;
        final int pageIndex = msg.page;
        // A negative mapped index skips the open step; the ready check below then reads false for
        // it, and the render returns null.
        int docPage = pdfFile.b(pageIndex);
        // Opens the page only once and remembers whether opening succeeded
        if (docPage >= 0) {
            synchronized (PdfFile.t) {
                // indexOfKey tells "never tried" apart from a stored false, so a page that failed
                // to open is not retried and later renders of it return null.
                if (pdfFile.f.indexOfKey(docPage) < 0) {
                    try {
                        pdfFile.b.openPage(pdfFile.a, docPage);
                        pdfFile.f.put(docPage, true);
                    } catch (Exception e) {
                        pdfFile.f.put(docPage, false);
                        // The failure carries the requested page index, not the mapped document
                        // page, for the error listener.
                        throw new CodedException(pageIndex, e);
                    }
                }
            }
        }
        int dstWidth = Math.round(msg.width);
        int dstHeight = Math.round(msg.height);

        int pageWidth = dstWidth;
        int pageHeight = dstHeight;

        RectF bounds = msg.bounds;
        // Sizes below 0.5 round to 0 and return null before any bitmap is allocated.
        if (pageWidth == 0 || pageHeight == 0) {
            return null;
        }
        final boolean ready = pdfFile.f.get(pdfFile.b(msg.page), false);
        if (!ready){
            return null;
        }
        Bitmap render;
        try {
            // createBitmap rejects invalid sizes such as negative dimensions; that case yields
            // null instead of failing the message.
            render = Bitmap.createBitmap(dstWidth, dstHeight, msg.useArgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // bounds is a fraction of the page. Example: a 100x200 target with bounds (0.5, 0, 1, 0.5)
        // translates the rect to (-50,0,50,200), then scales it by 2 and 2 to (-100,0,100,400).
        // The page is drawn at 200x400 from x -100, so the bitmap shows its top-right quarter.
        this.matrix.reset();
        this.matrix.postTranslate(-bounds.left * pageWidth, -bounds.top * pageHeight);
        this.matrix.postScale(1 / (bounds.right - bounds.left), 1 / (bounds.bottom - bounds.top));
        this.pageRectF.set(0.0F, 0.0F, (float)pageWidth, (float)pageHeight);
        this.matrix.mapRect(this.pageRectF);
        this.pageRectF.round(this.bounds);
        pdfFile.b.renderPageBitmap(pdfFile.a, render, pdfFile.b(msg.page), this.bounds.left, this.bounds.top,
                this.bounds.width(), this.bounds.height(), msg.renderAnnotations);
        return new BitmapRegion(msg.page, render, msg.bounds, msg.selected, msg.index);
    }

    @Override
    public void handleMessage(Message message) {
        RenderRequest msg = (RenderRequest) message.obj;
        try {
            final BitmapRegion region = renderPage(msg);
            if (region != null) {
                if (postResult) {
                    pdfView.post(new Runnable() {
                        @Override
                        public void run() {
                            PDFView view = RenderHandler.this.pdfView;
                            // The first delivered region moves the view from LOADED to SHOWN and
                            // fires onInitiallyRendered with the page count only on that
                            // transition.
                            if (view.m == PDFView.b.LOADED) {
                                view.m = PDFView.b.SHOWN;
                                ViewerCallbacks callbacks = view.r;
                                int pageCount = view.g.c;
                                RenderListener listener = callbacks.renderListener;
                                if (listener != null) {
                                    listener.onInitiallyRendered(pageCount);
                                }
                            }
                            if (region.selected) {
                                PageCache cache = view.d;
                                List<BitmapRegion> parts = cache.selectedParts;
                                synchronized (parts) {
                                    // At most 8 selected parts are kept
                                    while (cache.selectedParts.size() >= 8) {
                                        cache.selectedParts.remove(0).bitmap.recycle();
                                    }
                                    boolean cached = false;
                                    for (BitmapRegion existing : parts) {
                                        // Duplicates are found with BitmapRegion.equals; the new
                                        // bitmap is recycled and the existing entry is kept.
                                        if (existing.equals(region)) {
                                            cached = true;
                                            break;
                                        }
                                    }
                                    if (cached) {
                                        region.bitmap.recycle();
                                    } else {
                                        parts.add(region);
                                    }
                                }
                            } else {
                                PageCache cache = view.d;
                                // Space is freed before the offer, under the cache lock, so the
                                // active queue is trimmed before it grows.
                                synchronized (cache.lock) {
                                    cache.makeFreeSpace();
                                    cache.activeParts.offer(region);
                                }
                            }
                            view.invalidate();
                        }
                    });
                } else {
                    region.bitmap.recycle();
                }
            }
        } catch (final CodedException e) {
            pdfView.post(new Runnable() {
                @Override
                public void run() {
                    PDFView view = RenderHandler.this.pdfView;
                    ViewerCallbacks callbacks = view.r;
                    int page = e.page;
                    Throwable cause = e.getCause();
                    PageErrorListener listener = callbacks.pageErrorListener;
                    if (listener != null) {
                        listener.onPageError(page, cause);
                    }
                }
            });
        }
    }
    /**
     * One render job: the target bitmap size (rounded to pixels), the page fraction to draw, the
     * page index, whether the result joins the selected list, an index copied into the result, the
     * bitmap config, and whether annotations are drawn.
     */
    public class RenderRequest {
        public boolean selected;
        public int page;
        public float width;
        public RectF bounds;
        public float height;
        public int index;
        public boolean useArgb8888;
        public boolean renderAnnotations;
        public RenderRequest(float width, float height, RectF bounds, int page, boolean selected, int index, boolean useArgb8888, boolean renderAnnotations) {
            this.page = page;
            this.width = width;
            this.height = height;
            this.bounds = bounds;
            this.selected = selected;
            this.index = index;
            this.useArgb8888 = useArgb8888;
            this.renderAnnotations = renderAnnotations;
        }
    }
}
