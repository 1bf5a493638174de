package co.zalnenix.sdk;

import android.text.InputFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds state across calls, so one instance should serve a single text field.
 */
public class ImageUrlFilter {
    public boolean imageUrlAccepted;

    /** Constructor -> set initial state */
    public ImageUrlFilter() {
        imageUrlAccepted = false;
    }

    /** Creates an `InputFilter` that drops image URLs; the input right after a dropped one is dropped as well */
    public InputFilter createInputFilter() {

        // Returning null keeps the input unchanged; returning "" discards it.
        return (source, start, end, dest, dstart, dend) -> {
            /** Image URL pattern: http(s) address ending in jpg, gif or png */
            String imageUrlPattern = "^https?://(?:[a-z0-9\\-]+\\.)+[a-z0-9]{2,6}(?:/[^/#?]+)+(?:jpg|gif|png)$";
            // The pattern is compiled on every keystroke or paste passed to the filter.
            Matcher matcherImageUrl = Pattern.compile(imageUrlPattern).matcher(source);

            boolean shouldAccept = false;
            // After an image URL was dropped, the next input is dropped too and the flag resets,
            // so only that one following input is affected.
            if (imageUrlAccepted) {
            } else {
                if (!matcherImageUrl.matches()) return null;
                shouldAccept = true;
            }
            imageUrlAccepted = shouldAccept;
            return "";
        };
    }
}
