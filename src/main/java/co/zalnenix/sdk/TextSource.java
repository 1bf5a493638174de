/*
 * Three values that mark a text source: NONE, ASSETS or STRING.
 */
package co.zalnenix.sdk;

public enum TextSource {
    NONE,
    ASSETS,
    STRING
}
