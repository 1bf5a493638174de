package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.RTImage;

/**
 * Integer payload that native code hands to a callback in the image argument: an event code, a
 * preview status or a skip count.
 */
public class MSCIntData extends RTImage {
    public int value;
}
