package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.lib.Sticker.StickerView;

/**
 * The views of view_document_sign_fragment: the sign button, the signature layout, the PDF viewer
 * and the signature sticker over it. binding and sticker are the same views as buttonBinding and
 * stickerView, under the names their other callers use.
 */
public final class DocumentDetail implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ButtonBinding buttonBinding;
    @NonNull
    public final ButtonBinding binding;
    @NonNull
    public final LinearLayout signLayout;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final StickerView sticker;

    public DocumentDetail(@NonNull ConstraintLayout root, @NonNull ButtonBinding buttonBinding,
                          @NonNull LinearLayout signLayout, @NonNull PDFView pdfView,
                          @NonNull StickerView stickerView) {
        this.root = root;
        this.buttonBinding = buttonBinding;
        this.binding = buttonBinding;
        this.signLayout = signLayout;
        this.pdfView = pdfView;
        this.stickerView = stickerView;
        this.sticker = stickerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
