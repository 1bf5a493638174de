// Stand-in for the unserved androidx.databinding:databinding-adapters library.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    /** Sets the click listener and whether the view takes clicks at all. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
