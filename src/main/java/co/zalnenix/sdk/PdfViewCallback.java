/*
 * Callback contract for a PDFView, covering attachment, lifecycle, scroll permission, zoom, page
 * changes and load completion.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

public interface PdfViewCallback {

    boolean canScroll();

    void onViewAttached(PDFView pdfView);

    void onStart();

    void onStop();

    void onDestroy();

    void onZoomChanged(float newZoom);

    void onPageChanged(int position);

    void onLoadComplete();
}
