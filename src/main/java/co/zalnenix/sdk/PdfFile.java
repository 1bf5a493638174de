package co.zalnenix.sdk;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a single PDF file and its associated layout state.
 * <p>
 * This class handles page count, sizes, offsets and spacing calculations,
 * scaling the pages via {@link PageScaler}.
 * </p>
 */
public class PdfFile {

    /** Shared lock object. */
    public static final Object LOCK = new Object();

    /** Underlying PdfiumCore engine. */
    public PdfiumCore pdfiumCore;

    /** The loaded PDF document instance. */
    public PdfDocument pdfDocument;

    /** Total number of pages in the document. */
    public int pageCount = 0;

    /** Original sizes of each page before scaling. */
    public List<Size> originalSizes = new ArrayList<>();

    /** Scaled sizes of each page. */
    public List<SizeF> pageSizes = new ArrayList<>();

    /** Per-page flags. */
    public SparseBooleanArray pageVisibility = new SparseBooleanArray();

    /** Page size with the largest width found among all pages. */
    public Size maxPageWidthSize = new Size(0, 0);

    /** Page size with the largest height found among all pages. */
    public Size maxPageHeightSize = new Size(0, 0);

    /** Default page size used in horizontal mode. */
    public SizeF defaultSize = new SizeF(0f, 0f);

    /** Default page size used in vertical mode. */
    public SizeF fitSize = new SizeF(0f, 0f);

    /** Offsets of each page within the document. */
    public List<Float> offsets = new ArrayList<>();

    /** Calculated spacing values between pages (when auto-spacing is enabled). */
    public List<Float> pageSpacings = new ArrayList<>();

    /** Total length of all pages and spacing. */
    public float contentLength = 0f;

    /** Layout direction: vertical or horizontal paging. */
    public boolean vertical;

    /** Fixed spacing between pages (in pixels). */
    public int spacing;

    /** If true, automatically calculates spacing. */
    public boolean autoSpacing;

    /** If true, scales each page individually. */
    public final boolean fitEachPage;

    /** Indices of pages to display. Null means all pages. */
    public int[] pageIndices;

    /** Resize strategy used to scale each page. */
    public final ResizeMode fitPolicy;

    /**
     * Creates a new PDF file descriptor.
     * <p>
     * Initializes layout state by loading page sizes and preparing scaling logic.
     *
     * @param pdfiumCore Pdfium engine instance
     * @param pdfDocument PDF document
     * @param pageFitPolicy Fit policy
     * @param viewSize Current view size in pixels
     * @param pageIndices Optional selected subset of page indices
     * @param vertical Layout direction (vertical or horizontal)
     * @param spacing Base spacing between pages (in pixels)
     * @param autoSpacing Whether to auto-fill available empty space
     * @param fitEachPage Whether each page should be scaled independently
     */
    public PdfFile(
            PdfiumCore pdfiumCore,
            PdfDocument pdfDocument,
            ResizeMode pageFitPolicy,
            Size viewSize,
            int[] pageIndices,
            boolean vertical,
            int spacing,
            boolean autoSpacing,
            boolean fitEachPage
    ) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.fitPolicy = pageFitPolicy;
        this.pageIndices = pageIndices;
        this.vertical = vertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        loadPageSizes(viewSize);
    }

    /**
     * Loads:
     * <ul>
     *     <li>The total number of pages</li>
     *     <li>Each page's original size from PDFium</li>
     *     <li>Maximum page dimensions</li>
     * </ul>
     * <p>
     * Finally, calls {@link #recalculateLayout(Size)} to generate scaled layout data.
     *
     * @param viewSize Current container size in pixels
     */
    public final void loadPageSizes(Size viewSize) {
        pageCount = (pageIndices != null) ? pageIndices.length : pdfiumCore.getPageCount(pdfDocument);

        for (int i = 0; i < pageCount; i++){
            Size size = pdfiumCore.getPageSize(pdfDocument, toOriginalIndex(i));
            if(size.getWidth() > maxPageWidthSize.getWidth()){
                maxPageWidthSize = size;
            }
            if(size.getHeight() > maxPageHeightSize.getHeight()){
                maxPageHeightSize = size;
            }
            originalSizes.add(size);
        }
        recalculateLayout(viewSize);
    }

    /**
     * Recalculates all layout properties for the given view size.
     * <p>
     * This method:
     * <ul>
     *     <li>Rebuilds {@link #pageSizes} using {@link PageScaler}</li>
     *     <li>Computes page spacing when auto-spacing is enabled</li>
     *     <li>Computes content length</li>
     *     <li>Computes page offsets</li>
     * </ul>
     *
     * @param viewSize New view size in pixels
     */
    public void recalculateLayout(Size viewSize) {
        pageSizes.clear();
        PageScaler pageScaler = new PageScaler(fitPolicy, maxPageWidthSize, maxPageHeightSize, viewSize, fitEachPage);
        this.fitSize = pageScaler.firstPageSize;
        this.defaultSize = pageScaler.scaledSize;

        // Scale each original size using the page scaler
        for (Size size : originalSizes) {
            SizeF scaledSize;
            if (size.getWidth() > 0 && size.getHeight() > 0) {
                float width = pageScaler.fitToScreen ? pageScaler.viewSize.getWidth() : size.getWidth() * pageScaler.widthScale;
                float height = pageScaler.fitToScreen ? pageScaler.viewSize.getHeight() : size.getHeight() * pageScaler.heightScale;
                int ordinal = pageScaler.fitMode.ordinal();
                scaledSize = ordinal != 1
                        ? ordinal != 2 ? pageScaler.scaleByWidth(size, width) : pageScaler.fitWithin(size, width, height)
                        : pageScaler.scaleByHeight(size, height);
            } else {
                scaledSize = new SizeF(0f, 0f);
            }
            pageSizes.add(scaledSize);
        }

        if (autoSpacing) {
            pageSpacings.clear();
            for (int i = 0; i < pageCount; i++) {
                SizeF pageSize = pageSizes.get(i);
                float spacing;
                if (vertical) {
                    spacing = Math.max(0, viewSize.getHeight() - pageSize.getHeight());
                } else {
                    spacing = Math.max(0, viewSize.getWidth() - pageSize.getWidth());
                }
                if (i < pageCount - 1) {
                    spacing += this.spacing;
                }
                pageSpacings.add(spacing);
            }
        }
        // Compute content length
        float totalLength = 0f;
        for (int i = 0; i < pageCount; i++) {
            SizeF pageSize = pageSizes.get(i);
            totalLength += vertical ? pageSize.getHeight() : pageSize.getWidth();
            if (autoSpacing) {
                totalLength += pageSpacings.get(i);
            } else if (i < pageCount - 1) {
                totalLength += spacing;
            }
        }
        contentLength = totalLength;

        // Compute offsets for each page
        float previous = 0f;
        offsets.clear();
        for (int i = 0; i < pageCount; i++) {
            SizeF pageSize = pageSizes.get(i);
            float size = vertical ? pageSize.getHeight() : pageSize.getWidth();

            if (autoSpacing) {
                previous += pageSpacings.get(i) / 2f;
                if (i == 0) {
                    previous -= spacing / 2f;
                } else if (i == pageCount - 1) {
                    previous += spacing / 2f;
                }
                offsets.add(previous);
                previous += size + pageSpacings.get(i) / 2f;
            } else {
                offsets.add(previous);
                previous += size + spacing;
            }
        }
    }

    /**
     * Gets the size of a page multiplied by the zoom.
     *
     * @param i Index of page
     * @param zoom Current zoom scale
     * @return Scaled page size
     */
    public SizeF getScaledSizeAt(int i, float zoom) {
        SizeF size = getSizeAt(i);
        return new SizeF(size.getWidth()*zoom, size.getHeight()*zoom);
    }

    /**
     * Gets the scaled size of a given page at zoom level (1.0-base).
     *
     * @param index Index of page
     * @return Scaled page size, or zero size if the index is invalid
     */
    public SizeF getSizeAt(int index) {
        if (toOriginalIndex(index) < 0) {
            return new SizeF(0f, 0f);
        }
        return pageSizes.get(index);
    }

    /**
     * Determines which page is at the specified scroll offset.
     *
     * @param scrollOffset Current horizontal/vertical scroll
     * @param zoom Zoom scale
     * @return Index of the page
     */
    public int findPageIndex(float scrollOffset, float zoom) {
        int pageIndex = 0;

        for (int i = 0; i < pageCount; i++) {
            float pageStart = offsets.get(i) * zoom - (autoSpacing ? pageSpacings.get(i) : spacing) * zoom / 2;

            if (pageStart >= scrollOffset) {
                break;
            }
            pageIndex++;
        }
        return Math.max(pageIndex - 1, 0);
    }

    /**
     * Gets the document offset of the specified page.
     *
     * @param pageIndex Index of page
     * @param zoom Zoom scale
     * @return Scaled offset from start of document
     */
    public float getPageOffset(int pageIndex, float zoom) {
        if (toOriginalIndex(pageIndex) < 0) return 0f;
        return offsets.get(pageIndex) * zoom;
    }

    /**
     * @return Default page height for the current layout direction.
     */
    public float getDefaultHeight() {
        return (vertical ? fitSize : defaultSize).getHeight();
    }

    /**
     * @return Default page width for the current layout direction.
     */
    public float getDefaultWidth() {
        return (vertical ? fitSize : defaultSize).getWidth();
    }

    /**
     * Returns the translation needed to center a page across the scroll axis.
     *
     * @param pageIndex Page index
     * @param zoom Current zoom scale
     * @return Offset needed to center the page in view
     */
    public float getPageOffsetCentered(int pageIndex, float zoom) {
        SizeF size = getSizeAt(pageIndex);
        float defaultWidth = vertical ? getDefaultWidth() : getDefaultHeight();
        float pageWidth = vertical ? size.getWidth() : size.getHeight();
        return zoom * (defaultWidth - pageWidth) / 2;
    }

    /**
     * @return The length of a page along the scroll axis at the given zoom.
     */
    public float getPageLength(int pageIndex, float zoom) {
        SizeF size = getSizeAt(pageIndex);
        return (vertical ? size.getHeight() : size.getWidth()) * zoom;
    }

    /**
     * Converts a visible page index into the original document page index.
     *
     * @param index Visible page index (0 → pageCount-1)
     * @return Underlying document index, or {@code -1} if {@code index} is invalid
     */
    public int toOriginalIndex(int index) {
        int resolved = (pageIndices != null)
                ? (index >= 0 && index < pageIndices.length ? pageIndices[index] : -1)
                : index;
        return (resolved < 0 || index >= pageCount) ? -1 : resolved;
    }

    /**
     * Clamps a visible page index into a valid range.
     * <p>
     * Example:
     * - Given: pageIndices = {0, 3, 5}
     *
     * <pre>{@code
     * file.clampPage(-1);  // returns 0
     * file.clampPage(0);   // returns 0
     * file.clampPage(2);   // returns 2
     * file.clampPage(99);  // returns 2 (max visible index)
     * }</pre>
     *
     * @param page The visible page index
     * @return The clamped visible page index
     */
    public int clampPage(int page) {
        if (page <= 0) {
            return 0;
        }
        if (pageIndices != null) {
            if (page >= pageIndices.length) {
                return pageIndices.length - 1;
            }
        } else if (page >= pageCount) {
            return pageCount - 1;
        }
        return page;
    }
}
