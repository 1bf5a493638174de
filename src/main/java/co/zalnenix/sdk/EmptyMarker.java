/*
 * An empty class with no members; instances carry no state.
 */
package co.zalnenix.sdk;

public class EmptyMarker {
}
