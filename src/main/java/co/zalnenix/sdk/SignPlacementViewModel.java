/*
 * Keeps the state for placing a signature sticker over a PDF page and turns it into a SignRequest.
 * calculateRectLimit derives, from the viewer's current page, zoom and scroll offset, the
 * rectangle in which the sticker may move, and updateRectLimit applies it. startSigning checks
 * connectivity before calling addSignatureToPdf. That method converts the sticker offsets into
 * page coordinates and builds the request. It then either shows an out-of-bounds dialog or hands
 * the request to AttachmentUploadRunner.sendSignature. Results reach the screen through the
 * SingleLiveEvent fields.
 */
package co.zalnenix.sdk;

import android.app.AlertDialog;
import android.graphics.RectF;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.lib.Sticker.StickerView;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.SignRequest;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Objects;

public class SignPlacementViewModel extends ViewModel implements View.OnTouchListener, View.OnDragListener,
        ErrorListener, LevelChangeListener, TouchEventListener {
    public static final String TAG = "co.zalnenix.sdk.hb";

    /**
     * Sticker offsets, added to the viewer's absolute scroll offsets to get document coordinates.
     * They are read here but never assigned in this class.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Scaled page size (page size times zoom). It is overwritten by both calculateRectLimit and
     * addSignatureToPdf, and the latter sends it in the request.
     */
    public float pageWidth;
    public float pageHeight;
    public float signX;
    public float signY;
    public float zoom;
    /**
     * 0 shifts signX left by half the icon width, 1 shifts it right, and any other value leaves it
     * unshifted.
     */
    public int signAlignment = 0;

    public boolean locked = false;
    /**
     * Holds only the most recently created dialog, replaced by each connectivity or out-of-bounds
     * check.
     */
    public AlertDialog signDialog;
    public SingleLiveEvent<Boolean> isLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<File> signedFile = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> buttonEnabled = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public NavController navController;

    public SignPlacementViewModel() {
        new CompositeDisposable();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouch2(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        return false;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onLevelChanged(int startLevel, float targetLevel) {
    }

    /**
     * With no stickers this does nothing. Otherwise it clears the focus of the focused sticker,
     * but only when focus is enabled, and then redraws.
     */
    public void refreshSticker(DocumentDetail documentDetail) {
        if (documentDetail.stickerView.getStickerCount() != 0) {
            StickerView stickerView = documentDetail.stickerView;
            ScaleGesture stickerFocus = stickerView.focusedSticker;
            if (stickerFocus != null && stickerView.focusEnabled) {
                stickerView.deselect(stickerFocus, false);
            }
            stickerView.invalidate();
        }
    }

    public void setSignEnabled(DocumentDetail documentDetail, boolean enabled) {
        // The enabled state is mirrored into the static
        // PrincipalActivityCedulaSDK.signButtonEnabled so that code outside this view model sees
        // the same value.
        documentDetail.binding.button.setEnabled(enabled);
        PrincipalActivityCedulaSDK.signButtonEnabled = enabled;
    }

    public void setViewerEnabled(DocumentDetail documentDetail, boolean enabled) {
        setSignEnabled(documentDetail, enabled);
        // The sticker view's lock is the inverse of enabled, so disabling the viewer also freezes
        // the sticker.
        documentDetail.stickerView.locked = !enabled;
        documentDetail.pdfView.setEnabled(enabled);
    }

    /**
     * The y argument becomes calculateRectLimit's zoom, and x is not read. The limit is set, the
     * sticker is deselected and redrawn, then the limit is recomputed from the viewer's state at
     * that moment and set again.
     */
    public void updateRectLimit(DocumentDetail documentDetail, float x, float y) {
        documentDetail.stickerView.setRectLimit(calculateRectLimit(documentDetail, y));
        refreshSticker(documentDetail);
        documentDetail.stickerView.setRectLimit(calculateRectLimit(documentDetail, y));
    }

    /**
     * Builds RectF(0, top, page width, bottom) in sticker-view coordinates. The right edge is the
     * unscaled page width. Example: page height 800, measured view height 1000, zoom 2, page index
     * 1, scroll 2100, half spacing 20. Then top = 40 - (2100 - 2000) = -60, which is clamped to 0,
     * so the result is (0, 0, width, 1000). As a side effect it also sets pageWidth and pageHeight
     * to the scaled page size.
     */
    public RectF calculateRectLimit(DocumentDetail documentDetail, float zoom) {
        //Ojo a esta operación
        int position = documentDetail.pdfView.getCurrentPage();
        // A negative current page is treated as the first page so the page-size and spacing
        // lookups stay in range.
        position = position < 0 ? 0 : position;

        float width = documentDetail.pdfView.getPageSize(position).getWidth();
        float height = documentDetail.pdfView.getPageSize(position).getHeight();
        float offY = Math.abs(documentDetail.pdfView.getCurrentYOffset());
        float spacingPx = documentDetail.pdfView.getSpacingPx();
        float horizontalOffset;

        // Per-page spacing, when present, replaces the viewer's default spacing with half the
        // page's value. If reading it throws, the message is posted and the offset falls back to
        // 0.
        try {
            PDFView pdfView = documentDetail.pdfView;
            if (pdfView != null && pdfView.getPdfFile() != null && documentDetail.pdfView.getPdfFile().pageSpacings != null && !documentDetail.pdfView.getPdfFile().pageSpacings.isEmpty()) {
                spacingPx = documentDetail.pdfView.getPdfFile().pageSpacings.get(position) / 2;
            }

            horizontalOffset = spacingPx * zoom;
        } catch (Exception ex) {
            errorMessage.postValue(ex.getMessage());
            horizontalOffset = 0f;
        }

        float h = height * zoom;

        pageWidth = width * zoom;
        pageHeight = h;

        float right = width - 0f;
        if (right >= 0) {
            width = right;
        }

        float marginOut = documentDetail.stickerView.getMeasuredHeight();

        //Variables height
        if ((offY < spacingPx) || (zoom == 1)) {
            Math.abs(marginOut - Math.abs(horizontalOffset - offY));
        }

        // The per-page stride is the larger of the view's measured height and the page height.
        float heightAux = documentDetail.stickerView.getMeasuredHeight() < height ? height : documentDetail.stickerView.getMeasuredHeight();

        // Top is the scaled half spacing, minus how far the scroll has passed the start of the
        // current page (scroll minus zoom times stride times page index).
        float top = horizontalOffset - (offY - zoom * heightAux * position);
        float bottom = marginOut - top;

        // If the page's top is at or above the view's top, the limit starts at 0 and the bottom
        // stays at the full measured height. Otherwise the bottom becomes the measured height
        // minus top.
        if (top <= 0) {
            top = 0;
        } else {
            marginOut = bottom;
        }
        float heightValue = marginOut - 0f;
        heightValue = heightValue < 0 ? marginOut : heightValue;
        return new RectF(0f, top, width, heightValue);
    }

    /**
     * Opens the reloaded document in the document viewer of the graph the screen belongs to
     * (the dialog's OK after signing).
     */
    public void openDocument(View view, Attachment attachment, File file, boolean documentNavigation) {
        new NotificationViewModel().navigateToDocument(view, attachment, file, 0, documentNavigation);
    }

    /** Goes back to the previous screen; with none left the activity closes. */
    public void navigateBack(View view, FragmentActivity activity) {
        // The controller is looked up once from the first view passed in and reused by later
        // calls.
        if (navController == null) {
            navController = Navigation.findNavController(view);
        }
        if (!navController.popBackStack()) {
            activity.finish();
        }
    }

    /** The full-screen "signature finished" message (dialog type 14 of the notification screens). */
    public void navigateToSignSuccess(View view, boolean documentNavigation) {
        if (navController == null) {
            navController = Navigation.findNavController(view);
        }
        new NotificationViewModel().navigateToInformationFullScreen(view, documentNavigation, 14, navController);
    }

    /**
     * Handler for the out-of-bounds dialog's button. It records the acknowledgment in the static
     * SignState flag, re-enables the viewer and closes the dialog, without sending any request.
     */
    private void onContinueClicked(DocumentDetail documentDetail, View view) {
        SignState.outOfBoundsAcknowledged = true;
        ViewUtils.handleClick(view);
        setViewerEnabled(documentDetail, true);
        signDialog.dismiss();
    }

    /**
     * When online, the signature is built at once with enabled set to true. When offline, dialog
     * 32 is shown, and its button builds the signature with enabled set to false, only once the
     * network is back. The flag is passed through to sendSignature.
     */
    public final void startSigning(FragmentActivity activity, Attachment attachment, DocumentDetail documentDetail, File file) {
        if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
            //No connectivity dialog
            DialogUtils.dismissDialog(signDialog);
            signDialog = DialogUtils.createClosableDialog(activity, 32, true, true, v -> {
                ViewUtils.handleClick(v);
                // Tapping while still offline leaves the dialog open and sends nothing.
                if (signDialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
                    signDialog.dismiss();
                    addSignatureToPdf(activity, attachment, documentDetail, false);
                }
            });

            if (signDialog != null) {
                signDialog.show();
                DialogUtils.setOnShowListener(signDialog, new ConnectivityDialogListener(this, documentDetail));
            }
        } else {
            addSignatureToPdf(activity, attachment, documentDetail, true);
        }
    }

    /**
     * Converts the current sticker placement into a SignRequest for the current page and checks it
     * against the page bounds before sending.
     */
    public final void addSignatureToPdf(FragmentActivity activity, Attachment attachment, DocumentDetail documentDetail, boolean enabled) {
        float document_height;
        float document_width;
        float currentXOffset;
        float currentYOffset;
        float absolute_page_offset_x;
        float absolute_page_offset_y;
        float spacingPx;
        float page_relative_to_document_x;
        float page_relative_to_document_y;
        float zoom;
        int currentPageZoom;

        Objects.toString(attachment);
        currentPageZoom = documentDetail.pdfView.getCurrentPage();
        currentPageZoom = currentPageZoom < 0 ? 0 : currentPageZoom;
        zoom = documentDetail.pdfView.getZoom();
        document_height = documentDetail.pdfView.getPageSize(currentPageZoom).getHeight();
        document_width = documentDetail.pdfView.getPageSize(currentPageZoom).getWidth();
        currentXOffset = documentDetail.pdfView.getCurrentXOffset();
        currentYOffset = documentDetail.pdfView.getCurrentYOffset();
        absolute_page_offset_x = Math.abs(currentXOffset);
        absolute_page_offset_y = Math.abs(currentYOffset);

        // Spacing starts at 0 here, unlike in calculateRectLimit, so a file without per-page
        // spacings adds no spacing. If reading it throws, the error is posted and 0 is kept.
        spacingPx = 0;
        try {
            PDFView pdfView = documentDetail.pdfView;
            if (pdfView != null && pdfView.getPdfFile() != null && documentDetail.pdfView.getPdfFile().pageSpacings != null && !documentDetail.pdfView.getPdfFile().pageSpacings.isEmpty()) {
                spacingPx = documentDetail.pdfView.getPdfFile().pageSpacings.get(currentPageZoom) / 2;
            }

            spacingPx *= zoom;
        } catch (Exception ex) {
            errorMessage.postValue(ex.getMessage());
        }

        float document_width_with_zoom = document_width * zoom;
        float document_height_with_zoom = document_height * zoom;

        page_relative_to_document_x = absolute_page_offset_x + this.offsetX; //Page to Document Coordinates
        page_relative_to_document_y = absolute_page_offset_y + this.offsetY;

        float measuredHeight = documentDetail.stickerView.getMeasuredHeight();

        // Y relative to the current page. Example: offsetY 300, scroll 2100, zoom 2, stride 1000,
        // page index 1, scaled half spacing 40. Then y_u = 2400 - (2000 + 40) = 360.
        float y_u = (page_relative_to_document_y - (zoom * (measuredHeight < document_height ? document_height : measuredHeight) * currentPageZoom + spacingPx));

        pageWidth = document_width_with_zoom;
        pageHeight = document_height_with_zoom;

        // page number sent in the request
        currentPageZoom++;

        // Requires the sticker view to have at least one icon, and the first one must be a
        // StickerDrawable.
        float icon_width = ((StickerDrawable) documentDetail.stickerView.getIcons().get(0)).getIconWidth();

        // Example: signX 100 and icon width 40 give 80 for alignment 0 and 120 for alignment 1.
        // The shifted value is stored back into signX, so calling again without resetting it
        // applies the shift a second time.
        float signXPdf = this.signX;
        if (this.signAlignment == 0) {
            signXPdf = signXPdf - icon_width / 2;
        } else if (this.signAlignment == 1) {
            signXPdf = signXPdf + icon_width / 2;
        }

        this.signX = signXPdf;

        // Without a stored document number, no request is built. The error is posted and nothing
        // further happens: no dialog and no change to loading.
        String p = PrefsStore.getDocumentNumber(activity);
        SignRequest request = null;

        if (p != null) {
            //Aqui se hace el cálculo de la firma a aplicar
            request = new SignRequest(attachment.getNotificationID(),
                    PrefsStore.getUsernameCertificate(activity),
                    PrefsStore.getPasswordCertificate(activity),
                    attachment.getDocumentID(),
                    p,
                    currentPageZoom,
                    new SignRequest.Size(pageWidth, pageHeight),
                    new SignRequest.SignatureSize(this.signX, this.signY, page_relative_to_document_x, y_u));
        } else {
            String message = (String) Parameters.getValue(ParameterKey.ERROR_DOCUMENT_NUMBER_NULL);
            errorMessage.postValue(message);
        }

        if (request != null) {
            Objects.toString(request);
            new StringBuilder("--.-- addSignatureToPdf: ").append(request);

            request.getSignatureSize().getX();
            request.getSignatureSize().getWidth();
            request.getSignatureSize().getY();
            request.getSignatureSize().getHeight();
            request.getSize().getWidth();
            request.getSize().getHeight();

            request.getSize().getWidth();
            request.getSignatureSize().getX();
            request.getSignatureSize().getWidth();
            request.getSize().getHeight();
            request.getSignatureSize().getY();
            request.getSignatureSize().getHeight();

            // The placement counts as out of bounds when either size is missing, no signature
            // sticker is on the view, or any dimension or origin is negative.
            boolean outTotal = (request.getSignatureSize() == null || request.getSize() == null) || (documentDetail.stickerView.getStickerCount() == 0);
            outTotal = outTotal || (request.getSize().getWidth() < 0 || request.getSize().getHeight() < 0);
            outTotal = outTotal || (request.getSignatureSize().getX() < 0 || request.getSignatureSize().getY() < 0);

            // b marks a horizontal overflow, where x plus width exceeds the page width by more
            // than 0.01. For example, 1100 + 100.005 against 1200 is within tolerance. b2 applies
            // the same test vertically and is only checked when there is no horizontal overflow.
            boolean b = false;
            boolean b2 = false;
            if (!outTotal) {
                double X = Math.abs(request.getSignatureSize().getX() + request.getSignatureSize().getWidth() - request.getSize().getWidth());
                b = request.getSignatureSize().getX() + request.getSignatureSize().getWidth() > request.getSize().getWidth() && X > 0.01;

                if (!b) {
                    double Y = Math.abs(request.getSignatureSize().getY() + request.getSignatureSize().getHeight() - request.getSize().getHeight());
                    b2 = request.getSignatureSize().getY() + request.getSignatureSize().getHeight() > request.getSize().getHeight() && Y > 0.01;
                }
            }

            // Dialog 36 only lets the user acknowledge and keep editing. The request is sent only
            // when every check passes, together with the live events and the enabled flag.
            if (outTotal || b || b2) {
                signDialog = DialogUtils.createDialog(activity,
                        36,
                        false,
                        vv -> onContinueClicked(documentDetail, vv));

                if (signDialog != null) {
                    signDialog.show();
                }
            } else {
                AttachmentUploadRunner.sendSignature(activity, request, this.isLoading, this.errorMessage, messageEvent, this.signedFile, enabled);
            }
        }
    }
}
