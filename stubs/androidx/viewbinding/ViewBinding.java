// Stand-in for the unserved androidx.databinding:viewbinding library: the type every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; the root is the outermost view of the inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
