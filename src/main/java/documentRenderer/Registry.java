/*
 * A process-wide map from String keys to Integer values that starts empty.
 */
package documentRenderer;

import java.util.HashMap;

public abstract class Registry {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);

}
