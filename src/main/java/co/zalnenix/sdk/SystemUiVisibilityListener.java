package co.zalnenix.sdk;

import android.view.View;

import co.zalnenix.sdk.view.InformationFullScreenFragment;

/**
 * A listener that responds to changes in system UI visibility (e.g., system bars).
 * <p>
 * When the system UI becomes visible, this listener re-applies the immersive flags
 * to hide it again from the hosting {@link InformationFullScreenFragment}.
 */
public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    /**
     * The fragment that should react to UI visibility changes.
     * Used to re-apply immersive fullscreen mode when necessary.
     */
    public final InformationFullScreenFragment fragment;

    /**
     * Creates a listener that automatically re-hides the system UI
     * when it becomes visible in a {@link InformationFullScreenFragment}.
     *
     * @param fragment The fragment that should handle reapplication of fullscreen mode.
     */
    public SystemUiVisibilityListener(InformationFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // If the fullscreen flag is cleared (system bars visible), reapply immersive mode
        if (((visibility + View.SYSTEM_UI_FLAG_FULLSCREEN) - (visibility | View.SYSTEM_UI_FLAG_FULLSCREEN)) == 0) {
            fragment.hideSystemUi(fragment.requireActivity());
        }
    }
}
