package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.RTImage;

/**
 * One log line that native code hands to the log callback in the image argument.
 */
public class MSCLogData extends RTImage {
    public int level;
    public String message;
}
