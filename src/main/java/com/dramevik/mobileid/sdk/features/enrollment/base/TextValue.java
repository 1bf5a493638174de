/*
 * Wraps an optional string value. EmptyTextValue.EMPTY is a shared instance whose value is null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public abstract class TextValue {

    public final String value;

    /**
     * The int argument is ignored.
     */
    public TextValue(String value, int i) {
        this(value);
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Delegates with null, so an instance built this way has a null value.
     */
    public TextValue() {
        this(null, 0);
    }

    public TextValue(String value) {
        this.value = value;
    }

    public static final class EmptyTextValue extends TextValue {

        public static final EmptyTextValue EMPTY = new EmptyTextValue();
    }
}
