/*
 * Computes display sizes for two page sizes, the one passed as originalSize and the one passed as
 * container, against a view size. The fit mode's ordinal chooses between fitting to the height,
 * fitting within both dimensions and fitting to the width. The constructor runs updateScale once,
 * so a later change to fitMode has no effect until updateScale is called again.
 */
package co.zalnenix.sdk;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * Calculates page sizes and scale factors for PDF rendering.
 */
public class PageScaler {
    public final Size originalSize;
    public final Size containerSize;
    public final Size viewSize;
    public ResizeMode fitMode;
    public boolean fitToScreen;

    public SizeF firstPageSize;
    public float widthScale;
    public float heightScale;
    public SizeF scaledSize;

    public PageScaler(ResizeMode fitMode, Size originalSize, Size share, Size viewSize, boolean fitToScreen) {
        this.fitMode = fitMode;
        this.originalSize = originalSize;
        this.containerSize = share;
        this.viewSize = viewSize;
        this.fitToScreen = fitToScreen;
        updateScale();
    }

    /**
     * Keeps the aspect ratio and floors the width; a 600x800 page at height 1000 gives 1000 /
     * (800/600) = 750, so the result is 750x1000.
     */
    public final SizeF scaleByHeight(Size pageSize, float containerHeight) {
        float width = pageSize.getWidth();
        float desiredWidth = (float) Math.floor(containerHeight / (pageSize.getHeight() / width));
        return new SizeF(desiredWidth, containerHeight);
    }

    /**
     * First tries the full width, with fitWidth holding the matching height floor(maxWidth /
     * ratio); if that height exceeds maxHeight, the height is pinned and the width is floored
     * instead. A 600x800 size in 1080x1200 gives height 1440, which is too tall, so the result is
     * 900x1200.
     */
    public final SizeF fitWithin(Size size, float maxWidth, float maxHeight) {
        float ratio = (float) size.getWidth() / (float) size.getHeight();
        float fitWidthH = maxWidth / ratio;
        float fitWidth = (float) Math.floor(fitWidthH);
        float fitHeight = fitWidth;
        float fitWidth2 = maxWidth;
        if (fitWidth > maxHeight) {
            float fitHeight2 = maxHeight;
            fitWidth2 = (float) Math.floor(fitHeight2 * ratio);
            fitHeight = fitHeight2;
        }
        return new SizeF(fitWidth2, fitHeight);
    }

    /**
     * A 600x800 page at width 1080 gives floor(1080 / 0.75) = 1440, so the result is 1080x1440.
     */
    public final SizeF scaleByWidth(Size pageSize, float containerWidth) {
        float f = (float) pageSize.getWidth();
        float ratio = f / (float) pageSize.getHeight();
        float desiredHeight = (float) Math.floor(containerWidth / ratio);
        return new SizeF(containerWidth, desiredHeight);
    }

    public final void updateScale() {
        switch (fitMode.ordinal()) {
            case 1:
                // Fit the pages to the view height
                scaledSize = scaleByHeight(containerSize, viewSize.getHeight());
                // The height factor is the view height over the container height, and the original
                // size is scaled by that same factor.
                heightScale = ((float) scaledSize.getHeight()) / ((float) containerSize.getHeight());
                firstPageSize = scaleByHeight(originalSize, ((float) originalSize.getHeight()) * heightScale);
                return;
            case 2:
                // Fit the pages inside both view dimensions
                scaledSize = fitWithin(containerSize, ((float) containerSize.getWidth()) * (fitWithin(originalSize, viewSize.getWidth(), viewSize.getHeight()).getWidth() / ((float) originalSize.getWidth())), viewSize.getHeight());
                heightScale = ((float) scaledSize.getHeight()) / ((float) containerSize.getHeight());
                firstPageSize = fitWithin(originalSize, viewSize.getWidth(), ((float) originalSize.getHeight()) * heightScale);
                widthScale = ((float) firstPageSize.getWidth()) / ((float) originalSize.getWidth());
                return;
            default:
                // The original size is fitted to the view width, and the container is then scaled
                // by the same width factor, so both share one scale.
                firstPageSize = scaleByWidth(originalSize, viewSize.getWidth());
                widthScale = ((float) firstPageSize.getWidth()) / ((float) originalSize.getWidth());
                scaledSize = scaleByWidth(containerSize, ((float) containerSize.getWidth()) * widthScale);
                return;
        }
    }
}
