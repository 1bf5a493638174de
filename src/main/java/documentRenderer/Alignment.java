/*
 * Maps alignment codes 1, 2 and 3 to a name and to an Android Gravity value. Any other code
 * reaches throw null, which raises a NullPointerException.
 */
package documentRenderer;

import android.view.Gravity;

/**
 * Alignment codes: 1 = start, 2 = center, 3 = right.
 */
public abstract class Alignment {

    public static String toAlignmentName(int alignment) {
        if (alignment == 1) {
            // Code 1 maps to an empty name rather than a word.
            return "";
        }
        if (alignment == 2) {
            return "center";
        }
        if (alignment != 3) {
            throw null;
        }
        return "right";
    }

    public static int toGravity(int alignment) {
        if (alignment == 1) {
            return Gravity.START;
        }
        if (alignment == 2) {
            return Gravity.CENTER_HORIZONTAL;
        }
        if (alignment != 3) {
            throw null;
        }
        // RIGHT is absolute, unlike START for code 1, which follows layout direction.
        return Gravity.RIGHT;
    }
}
