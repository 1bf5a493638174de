/*
 * Named constants for single punctuation characters, stored as boxed Character values so they can
 * be used wherever an object is expected.
 */
package co.zalnenix.sdk;

public final class Delimiters {
    public static final Character ASTERISK = '*';
    public static final Character SLASH = '/';
    public static final Character COMMA = ',';
    public static final Character OPEN_BRACE = '{';
    public static final Character CLOSE_BRACE = '}';
    public static final Character COLON = ':';
    public static final Character SEMICOLON = ';';
    public static final Character OPEN_PAREN = '(';
    public static final Character CLOSE_PAREN = ')';
}
