package co.zalnenix.sdk.model.enums;

/** Default font sizes of the heading tags, used when no configuration row gives one. */
public enum DefaultFontSize {
    H1("32"),
    H2("24"),
    H3("18.72"),
    H4("16"),
    H5("13.28"),
    H6("10.72");

    private final String size;

    DefaultFontSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    /** The entry whose name matches the tag name, ignoring case, or null. */
    public static DefaultFontSize fromName(String name) {
        for (DefaultFontSize value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }
}
