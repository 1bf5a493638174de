package co.zalnenix.sdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

/**
 * Binding of view_document_signature_management_fragment: the share button, the sign and reject
 * buttons, the document viewer and the layout that holds them (the root itself).
 */
public final class ViewDocumentSignatureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FloatingButtonBinding fabShareDocument;
    @NonNull
    public final TwoButtonsBinding includeContainerTwoButtons;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final RelativeLayout containerLayout;

    public ViewDocumentSignatureBinding(@NonNull RelativeLayout root, @NonNull FloatingButtonBinding fabShareDocument,
                                        @NonNull TwoButtonsBinding includeContainerTwoButtons, @NonNull PDFView pdfView,
                                        @NonNull RelativeLayout containerLayout) {
        this.root = root;
        this.fabShareDocument = fabShareDocument;
        this.includeContainerTwoButtons = includeContainerTwoButtons;
        this.pdfView = pdfView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
