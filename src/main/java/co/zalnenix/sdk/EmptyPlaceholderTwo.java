/*
 * Empty class with no fields and no methods beyond the default constructor.
 */
package co.zalnenix.sdk;

public class EmptyPlaceholderTwo {
}
