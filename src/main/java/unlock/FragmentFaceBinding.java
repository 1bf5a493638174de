package unlock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.mobileid.sdk.features.unlock.R;

/**
 * {@link ViewDataBinding} derived type which provides direct access to the views of the
 * associated {@code fragment_face} layout file.
 */
public abstract class FragmentFaceBinding extends ViewDataBinding {

    /**
     * Referenced by {@code R.id.progress_bar}
     */
    public final ProgressBar progressBar;

    /**
     * Referenced by {@code R.id.progress_bar_background}
     */
    public final FrameLayout progressBarBackground;

    /**
     * Referenced by {@code R.id.sceneView}
     */
    public final SceneView sceneView;

    /**
     * Referenced by {@code R.id.white_head_icon}
     */
    public final ShapeableImageView whiteHeadIcon;

    /**
     * Inflates the layout with the default {@code DataBindingComponent} without attaching it
     * to {@code parent}.
     *
     * @param layoutInflater The LayoutInflater used to inflate the binding layout.
     * @param parent The parent used for the layout parameters of the inflated layout.
     *
     * @return The binding of the inflated layout.
     */
    public static FragmentFaceBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent) {
        return (FragmentFaceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_face,
                parent, false, DataBindingUtil.getDefaultComponent());
    }

    public FragmentFaceBinding(Object localFieldCount, View root,
            ProgressBar progressBar, FrameLayout progressBarBackground,
            SceneView sceneView, ShapeableImageView whiteHeadIcon) {
        super(localFieldCount, root, 0);
        this.progressBar = progressBar;
        this.progressBarBackground = progressBarBackground;
        this.sceneView = sceneView;
        this.whiteHeadIcon = whiteHeadIcon;
    }
}
