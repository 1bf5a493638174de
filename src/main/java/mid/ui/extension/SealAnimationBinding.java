/*
 * Data-binding holder for the seal animation layout, exposing its two image views and their frame
 * container as final fields. The static inflate attaches the inflated layout to the given root and
 * uses the default binding component.
 */
package mid.ui.extension;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.miduiextension.R;

public abstract class SealAnimationBinding extends ViewDataBinding {
    public final ImageView ivSealBack;
    public final ImageView ivSealFront;
    public final FrameLayout sealView;

    // Inflates the layout and attaches it to the given root.
    public static SealAnimationBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return ViewDataBinding.<SealAnimationBinding>inflateInternal(inflater, R.layout.view_seal_animation, root, true, DataBindingUtil.getDefaultComponent());
    }

    public SealAnimationBinding(Object bindingComponent, View rootView, ImageView ivSealBack, ImageView ivSealFront, FrameLayout sealView) {
        // Zero tells ViewDataBinding that this layout has no observable local fields to track.
        super(bindingComponent, rootView, 0);
        this.ivSealBack = ivSealBack;
        this.ivSealFront = ivSealFront;
        this.sealView = sealView;
    }
}
