/*
 * A one-entry SparseArray mapping key 0 to the label "_all".
 */
package documentRenderer;

import android.util.SparseArray;

public abstract class ElementLabels {
    public static final SparseArray<String> labels = new SparseArray<>(1);

    static {
        labels.put(0, "_all");
    }

}
