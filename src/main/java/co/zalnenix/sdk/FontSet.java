/*
 * Groups the four built-in Android typefaces, each paired with its family name. The fields belong
 * to each instance, so every FontSet builds its own NamedTypeface objects.
 */
package co.zalnenix.sdk;

import android.graphics.Typeface;

public class FontSet {
    // Default system fonts
    public NamedTypeface defaultFont = new NamedTypeface("default", Typeface.DEFAULT);
    public NamedTypeface serifFont = new NamedTypeface("serif", Typeface.SERIF);
    public NamedTypeface sansSerifFont = new NamedTypeface("sans-serif", Typeface.SANS_SERIF);
    public NamedTypeface monospaceFont = new NamedTypeface("monospace", Typeface.MONOSPACE);
}
