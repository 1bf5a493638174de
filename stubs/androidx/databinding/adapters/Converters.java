// Stand-in for the unserved androidx.databinding:databinding-adapters library.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    /** A color given where a ColorStateList is set becomes a list of that one color. */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
