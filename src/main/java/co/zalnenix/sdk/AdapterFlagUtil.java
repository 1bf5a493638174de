/*
 * Turns click handling on or off for the adapter behind a RecyclerView by writing the public
 * clickEnabled field that three known adapter types carry.
 */
package co.zalnenix.sdk;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterFlagUtil {
    public static final int INITIAL_FLAG = 0;

    // Método para definir el booleano en el adaptador
    public static void setAdapterFlag(ViewParent parent, boolean flag) {
        if (!(parent instanceof RecyclerView)) {
            return;
        }

        RecyclerView.Adapter<?> adapter = ((RecyclerView) parent).getAdapter();

        // Only DocumentAdapter, NotificationAdapter and DocumentListAdapter are handled. A
        // non-RecyclerView parent, a null adapter or any other adapter type changes nothing.
        if (adapter instanceof DocumentAdapter) {
            ((DocumentAdapter) adapter).clickEnabled = flag;
        } else if (adapter instanceof NotificationAdapter) {
            ((NotificationAdapter) adapter).clickEnabled = flag;
        } else if (adapter instanceof DocumentListAdapter) {
            ((DocumentListAdapter) adapter).clickEnabled = flag;
        }
    }
}
