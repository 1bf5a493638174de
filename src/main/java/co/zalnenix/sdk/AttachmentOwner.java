package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

/**
 * The views of view_document_show_fragment: the share button, the status banner and the PDF viewer.
 */
public final class AttachmentOwner implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FloatingButtonBinding shareButton;
    @NonNull
    public final InBannerStatusBinding bannerContainer;
    @NonNull
    public final LinearLayout bannerHolder;
    @NonNull
    public final PDFView pdfView;

    public AttachmentOwner(@NonNull RelativeLayout rootView, @NonNull FloatingButtonBinding shareButton,
                           @NonNull InBannerStatusBinding bannerContainer, @NonNull LinearLayout bannerHolder,
                           @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.bannerContainer = bannerContainer;
        this.bannerHolder = bannerHolder;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
