package co.zalnenix.sdk;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Builds "label: value" texts with the label in bold, as the rejection reasons show them.
 */
public class SpannableHelper {

    public static SpannableStringBuilder labelWithValue(String label, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label == null ? "" : label);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(": ");
        if (value != null) {
            builder.append(value);
        }
        return builder;
    }
}
