/*
 * Holds a PDFView in a public field and carries the SdkMarker interface.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

public class PdfViewHolder implements SdkMarker {

    public PDFView pdfView;

    public PdfViewHolder(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
