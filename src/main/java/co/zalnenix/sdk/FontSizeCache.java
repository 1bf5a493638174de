package co.zalnenix.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Font sizes by tag name that the SDK keeps in memory; FontSizeProvider reads them and falls back
 * to the stored preference for a name that has none.
 */
public class FontSizeCache {
    public static Map<String, Float> fontSizes = new HashMap<>();
}
