package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of switch_item: a title, a description and the on/off switch in their container.
 */
public final class SwitchItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvReason;
    public final TextView tvDescription;
    public final SwitchMaterial swEnabled;

    public SwitchItemBinding(LinearLayout root, TextView tvReason, TextView tvDescription, SwitchMaterial swEnabled) {
        this.root = root;
        this.tvReason = tvReason;
        this.tvDescription = tvDescription;
        this.swEnabled = swEnabled;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SwitchItemBinding bind(View rootView) {
        int id = R.id.tv_sw_on_off_title;
        TextView tvReason = ViewBindings.findChildViewById(rootView, id);
        if (tvReason != null) {
            id = R.id.tv_sw_on_off_content;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription != null) {
                id = R.id.sw_on_off;
                SwitchMaterial swEnabled = ViewBindings.findChildViewById(rootView, id);
                if (swEnabled != null) {
                    return new SwitchItemBinding((LinearLayout) rootView, tvReason, tvDescription, swEnabled);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
