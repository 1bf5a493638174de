/*
 * States a CSS parser moves between: selector, comment, property name, value and a bracketed
 * value.
 */
package co.zalnenix.sdk;

public enum CssParserState {
    INSIDE_SELECTOR,
    INSIDE_COMMENT,
    INSIDE_PROPERTY_NAME,
    INSIDE_VALUE,
    INSIDE_VALUE_ROUND_BRACKET
}
