package pin;

/**
 * Empty class with no members.
 */
public final class PinRegistryMarker {}
