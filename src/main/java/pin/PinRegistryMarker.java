package pin;

/**
 * The tag under which PinVerificationFragment adds and finds its RequestPinFragment.
 */
public final class PinRegistryMarker {
    public final String viewFragmentTag = "PIN_VIEW_FRAGMENT";
}
