/*
 * Creates a StringBuilder that already holds the given string; a null argument appends the text
 * "null".
 */
package com.dramevik.mscprovider;

public final class StringBuilders {
    public static StringBuilder of(String initial) {
        return new StringBuilder().append(initial);
    }
}
