/*
 * Declares an empty class with no fields or methods.
 */
package co.zalnenix.sdk;

public class EmptyPlaceholder2 {
}
