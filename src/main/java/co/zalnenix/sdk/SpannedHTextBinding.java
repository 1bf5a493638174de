/*
 * View binding for a FrameLayout root that holds a SpannedHTextView; both views come in through
 * the constructor, and getRoot returns the frame so the binding is attached as one view.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

public final class SpannedHTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final SpannedHTextView spannedText;

    public SpannedHTextBinding(@NonNull FrameLayout rootView, @NonNull SpannedHTextView spannedHTextView) {
        this.rootLayout = rootView;
        this.spannedText = spannedHTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
