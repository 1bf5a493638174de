package co.zalnenix.sdk;

import android.text.Html;
import android.text.SpannableStringBuilder;

import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.SimpleHtmlSerializer;
import org.htmlcleaner.TagNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HTML renderer that SpannedHTextView draws its text with: the renderer's core
 * (its styles, CSS rules and the dispatch to this package's tag handlers) is not in the sources.
 * The HTML is cleaned by HtmlCleaner and turned into styled text by the platform's Html.fromHtml;
 * the tag handler classes are not used.
 */
public class RenderConfig {
    /** Text replaced in the HTML before it is rendered (each key also in upper case); none by default. */
    public static final Map<String, String> replacements = new LinkedHashMap<>();

    public final int textColor;
    public final float textSize;
    public final int solidColor;
    public final boolean tableHeaderCentered;
    public final Sanitizer sanitizer = new Sanitizer();

    public RenderConfig(int textColor, float textSize, int solidColor, boolean tableHeaderCentered) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.solidColor = solidColor;
        this.tableHeaderCentered = tableHeaderCentered;
    }

    /**
     * Renders the cleaned document; the listener, when given, hears the result too. A null node
     * gives empty text.
     */
    public SpannableStringBuilder render(TagNode node, TextSpanListener listener) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (node != null) {
            String html = new SimpleHtmlSerializer(sanitizer.cleaner.getProperties()).getAsString(node);
            result.append(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
        if (listener != null) listener.onTextReady(this, result);
        return result;
    }

    /** Cleans HTML into a document tree with HtmlCleaner; null HTML gives no tree. */
    public static class Sanitizer {
        public final HtmlCleaner cleaner = new HtmlCleaner();

        public TagNode clean(String html) {
            return html == null ? null : cleaner.clean(html);
        }
    }

    public static class Builder {
        private int textColor;
        private float textSize;
        private int solidColor;
        private boolean tableHeaderCentered = true;

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder solidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder tableHeaderCentered(boolean tableHeaderCentered) {
            this.tableHeaderCentered = tableHeaderCentered;
            return this;
        }

        public RenderConfig build() {
            return new RenderConfig(textColor, textSize, solidColor, tableHeaderCentered);
        }
    }
}
