/*
 * Stand-in for the PDFium Android binding (a native PDF renderer, not rebuilt here): the project's PDF viewer
 * calls these members; the pages are read and drawn by the platform's android.graphics.pdf.PdfRenderer. Page
 * sizes are in PDF points (1/72 inch). A password-protected document can't be opened.
 */
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfiumCore {

    /** Opens a document given as bytes; they are written to a temporary file that the renderer reads. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        document.file = File.createTempFile("pdfium", ".pdf");
        try {
            try (FileOutputStream out = new FileOutputStream(document.file)) {
                out.write(data);
            }
            document.descriptor = ParcelFileDescriptor.open(document.file, ParcelFileDescriptor.MODE_READ_ONLY);
            document.renderer = new PdfRenderer(document.descriptor);
            return document;
        } catch (IOException | RuntimeException e) {
            closeDocument(document);
            throw e;
        }
    }

    public synchronized int getPageCount(PdfDocument document) {
        return document.renderer.getPageCount();
    }

    public synchronized Size getPageSize(PdfDocument document, int index) {
        try (PdfRenderer.Page page = document.renderer.openPage(index)) {
            return new Size(page.getWidth(), page.getHeight());
        }
    }

    /** Checks that the page exists; the platform renderer opens a page only while it draws it. */
    public synchronized long openPage(PdfDocument document, int index) {
        if (index < 0 || index >= document.renderer.getPageCount()) {
            throw new IllegalArgumentException("No page " + index);
        }
        return index;
    }

    /** Draws the page scaled into the rectangle (startX, startY, sizeX, sizeY) of the bitmap. */
    public synchronized void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY,
                                              int sizeX, int sizeY, boolean annotations) {
        try (PdfRenderer.Page page = document.renderer.openPage(index)) {
            Matrix matrix = new Matrix();
            matrix.postScale((float) sizeX / page.getWidth(), (float) sizeY / page.getHeight());
            matrix.postTranslate(startX, startY);
            // The platform renderer draws the page's annotations in display mode either way.
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }

    public synchronized void closeDocument(PdfDocument document) {
        try {
            if (document.renderer != null) document.renderer.close();
            if (document.descriptor != null) document.descriptor.close();
        } catch (IOException ignored) {
            // The descriptor is gone either way.
        }
        if (document.file != null) document.file.delete();
    }
}
