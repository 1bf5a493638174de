/*
 * Binding whose root is the progress bar itself, so getRoot returns the same view that is stored
 * in progressBar.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class LoadingIndicatorBinding implements ViewBinding
{
    public final ContentLoadingProgressBar progressBar;

    public LoadingIndicatorBinding(ContentLoadingProgressBar progressBar, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return progressBar;
    }
}
