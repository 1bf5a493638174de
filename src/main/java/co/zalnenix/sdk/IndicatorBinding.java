package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of indicator_component_view: a colour mark, a title and a size, one legend entry of the
 * storage bar.
 */
public final class IndicatorBinding implements ViewBinding {
    public final LinearLayout root;
    public final View vColor;
    public final TextView tvTitle;
    public final TextView tvSize;

    public IndicatorBinding(LinearLayout root, View vColor, TextView tvTitle, TextView tvSize) {
        this.root = root;
        this.vColor = vColor;
        this.tvTitle = tvTitle;
        this.tvSize = tvSize;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IndicatorBinding bind(View rootView) {
        int id = R.id.v_indicator;
        View vColor = ViewBindings.findChildViewById(rootView, id);
        if (vColor != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                id = R.id.tv_document_size;
                TextView tvSize = ViewBindings.findChildViewById(rootView, id);
                if (tvSize != null) {
                    return new IndicatorBinding((LinearLayout) rootView, vColor, tvTitle, tvSize);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
