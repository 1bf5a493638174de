package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of settings_fragment: the back-up card and the data-use option.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView backUpCard;
    public final TextView backUpText;
    public final TextView dataUseText;

    public SettingsBinding(LinearLayout root, CardView backUpCard, TextView backUpText, TextView dataUseText) {
        this.root = root;
        this.backUpCard = backUpCard;
        this.backUpText = backUpText;
        this.dataUseText = dataUseText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
