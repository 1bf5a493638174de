package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

/**
 * The status banner card of a document: bannerLayout holds the icon and the text and is shown only
 * when the document has a status to tell.
 */
public final class InBannerStatusBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final SpannedHTextView bannerText;

    public InBannerStatusBinding(@NonNull CardView rootView, @NonNull ConstraintLayout bannerLayout,
                                 @NonNull CardView bannerCard, @NonNull ImageView bannerIcon,
                                 @NonNull SpannedHTextView bannerText) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.bannerCard = bannerCard;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
