/*
 * Stand-in for the PDFium Android binding's Size (see PdfiumCore.java): a width and height (PDF points from getPageSize, pixels for view sizes).
 */
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
