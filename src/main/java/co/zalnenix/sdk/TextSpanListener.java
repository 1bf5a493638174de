package co.zalnenix.sdk;

import android.text.SpannableStringBuilder;

/**
 * Receives styled text once it has been built, together with the config used to build it.
 */
public interface TextSpanListener {

    /**
     * Called with the built {@link SpannableStringBuilder}.
     *
     * @param content The final content.
     */
    void onTextReady(RenderConfig config, SpannableStringBuilder content);

}
