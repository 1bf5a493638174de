/*
 * Stand-in for the PDFium Android binding's document handle (see PdfiumCore.java): the opened file and the
 * platform renderer that reads it.
 */
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;

public class PdfDocument {
    File file;
    ParcelFileDescriptor descriptor;
    PdfRenderer renderer;
}
