/*
 * Holds one hair color as four final strings, named after the four ColorFormat constants. The
 * constructor stores them as given and checks none for null.
 */
package com.dramevik.aamva.model;

public class HairColor {
    public final String noConversion;
    public final String AAMVAColor;
    public final String colorText;
    public final String maxColors;

    public HairColor(String noConversion, String AAMVAColor, String colorText, String maxColors) {
        this.noConversion = noConversion;
        this.AAMVAColor = AAMVAColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
