package co.zalnenix.sdk;

/**
 * Empty class with no fields or methods.
 */
public class EmptyPlaceholder {
}
