package morpho.urt.msc.mscengine;

/**
 * Base values of the engine's parameter id ranges. The code shows no value for the private move
 * range, so it is numbered in declaration order.
 */
public class MSC {
    public static final int MSC_PRIVATE_MOVE_BEGIN = 0;
}
