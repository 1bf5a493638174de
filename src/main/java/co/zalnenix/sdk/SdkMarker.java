/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package co.zalnenix.sdk;

public interface SdkMarker {
}
