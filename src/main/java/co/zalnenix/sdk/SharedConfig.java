/*
 * Holds one public static mutable string that any code can read or replace.
 */
package co.zalnenix.sdk;

public class SharedConfig {
    public static String value = "";
}
