/*
 * Shows a downloaded PDF and lets the user drag and scale a signature image, held as a sticker,
 * over it before signing goes through SignPlacementViewModel. onCreateView builds the
 * DocumentDetail binding, onViewCreated reads the navigation arguments, and onActivityCreated
 * creates the view model, starts the download and registers observers, so they must run in that
 * order. Zoom, fling and scale callbacks from the PDF viewer recompute the sticker's rect limit
 * and copy its offset and scale into the view model. The fragment and view model share placement
 * state (signX, signY, offsetX, offsetY, zoom, signAlignment), which the signing step reads.
 */
package co.zalnenix.sdk.view;

import android.animation.Animator;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.AttachmentQueries;
import co.zalnenix.sdk.ButtonBinding;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.DocumentDetail;
import co.zalnenix.sdk.DocumentDownloader;
import co.zalnenix.sdk.DocumentSignCallback;
import co.zalnenix.sdk.ErrorListener;
import co.zalnenix.sdk.ImageSticker;
import co.zalnenix.sdk.LevelChangeListener;
import co.zalnenix.sdk.PageChangeListener;
import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.RxConstants;
import co.zalnenix.sdk.SignPlacementViewModel;
import co.zalnenix.sdk.StickerChangeListener;
import co.zalnenix.sdk.StickerDrawable;
import co.zalnenix.sdk.TouchEventListener;
import co.zalnenix.sdk.ViewDocumentSignFragmentArgs;
import co.zalnenix.sdk.AppSession;
import co.zalnenix.sdk.ByteArrayConverter;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.lib.Sticker.StickerIconAction;
import co.zalnenix.sdk.lib.Sticker.StickerView;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.io.File;
import java.util.Collections;

public class ViewDocumentSignFragment extends Fragment implements View.OnTouchListener, View.OnDragListener, ErrorListener, LevelChangeListener, TouchEventListener, PageChangeListener {
    /**
     * Static, so every instance shares one query object; reloadAttachment calls it from a worker
     * thread.
     */
    public static AttachmentQueries repository = new AttachmentQueries();
    /**
     * The error dialog on screen; showError dismisses it before building a new one, and
     * onDestroyView dismisses it.
     */
    public AlertDialog dialog = null;
    public boolean documentNavigation;
    public Attachment attachment;
    /**
     * Created in onCreateView and set to null in onDestroyView; applyScale and
     * updateStickerPosition check for null before using it.
     */
    public DocumentDetail binding;
    /**
     * Written by applyScale and updateStickerPosition from the current sticker's scale.
     */
    public float currentScale;
    public View rootView;
    /**
     * Download target for the PDF; it is also passed to signing and deleted when the error dialog
     * reports success.
     */
    public File tempFile;
    public File signatureFile;
    public String tag = ViewDocumentSignFragment.class.getSimpleName();
    public SignPlacementViewModel viewModel;

    /**
     * Fling animation step: moves the rect limit and sticker, then sets signAlignment to 0 once
     * the animation fraction reaches 1.0 and to 1 before that, e.g. fraction 0.4 gives 1.
     */
    private boolean onFlingChanged(Animator anim, float animatedValue, float animatedFraction) {
        viewModel.updateRectLimit(binding, animatedValue, animatedFraction);
        updateStickerPosition();

        viewModel.signAlignment = animatedFraction == 1.0f ? 0 : 1;

        int signAlign = viewModel.signAlignment;

        return false;
    }

    /**
     * Scale animation step: signAlignment becomes 0 only when the value is exactly 3 and the
     * fraction is 1.0; any other pair, such as value 2.5 at fraction 1.0, gives 2.
     */
    private boolean onScaleChanged(Animator anim, float animatedValue, float animatedFraction) {
        viewModel.updateRectLimit(binding, animatedValue, animatedFraction);
        updateStickerPosition();

        viewModel.signAlignment = (animatedValue == 3 && animatedFraction == 1.0f) ? 0 : 2;

        int signAlign = viewModel.signAlignment;

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData fields outlive a
        // configuration change of the view.
        viewModel = new ViewModelProvider(this).get(SignPlacementViewModel.class);

        // Setup stops here when the view or binding was never created or
        // PrincipalActivityCedulaSDK.isShowingFullScreen is set; in that case no download starts
        // and no observers are registered.
        if (binding == null || rootView == null || PrincipalActivityCedulaSDK.isShowingFullScreen) {
            return;
        }

        // Any exception, from button setup or from starting the download, hides the loading
        // dialog; neither catch returns, so observeViewModel still runs.
        try {
            setupSignButton();

            try {
                // The download starts only when the temp file, the attachment and its notification
                // ID are all present; DocumentSignCallback wraps this fragment.
                if (tempFile != null &&
                        attachment != null &&
                        attachment.getNotificationID() != null) {
                    DocumentDownloader.download(getContext(), attachment
                            .getNotificationID(), tempFile, new DocumentSignCallback(this));
                }
            } catch (Exception e) {
                showLoading(false);
            }
        } catch (Exception e) {
            showLoading(false);
        }

        observeViewModel();
    }

    private boolean onStickerTouch(MotionEvent event) {
        // The sign button is enabled only on ACTION_UP; down and move events disable it, so
        // confirming is blocked while the sticker is being dragged.
        viewModel.setSignEnabled(binding, event.getAction() == MotionEvent.ACTION_UP);
        return false;
    }

    public final void setupSignButton() {
        // The button starts disabled, and the sticker and its layout start invisible (still taking
        // layout space), until onPageChanged(int) shows them and enables the button.
        ButtonStyler.setPrimaryButton(binding.buttonBinding.button,
                ConfigurationDescriptions.getDescription(MessageKey.DETAIL_DOCUMENT_BUTTON_CONFIRM_SIGN));
        viewModel.setSignEnabled(binding, false);
        binding.buttonBinding.button.setOnClickListener(this::signDocument);

        binding.stickerView.setVisibility(View.INVISIBLE);
        binding.signLayout.setVisibility(View.INVISIBLE);
    }

    private void signDocument(View view) {
        // The viewer is disabled before signing so the document cannot move while startSigning
        // uses the current placement.
        viewModel.setViewerEnabled(binding, false);
        viewModel.startSigning(requireActivity(), attachment, binding, tempFile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listens for dialog results under the key from Parameters; the OK-button flag decides in
        // openDocument whether the document reopens or the view navigates back.
        getParentFragmentManager()
                .setFragmentResultListener(
                        (String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY),
                        this, (requestKey, bundle) -> {
                    reloadAttachment(bundle.getBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY)));
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_document_sign_fragment, container, false);
        // id always holds the last ID looked up, so the exception names the first required view
        // that is missing, e.g. R.id.pv_document when the PDF view is absent.
        int id = R.id.btn_sign;
        View signButtonView = ViewBindings.findChildViewById(view, id);
        if (signButtonView != null) {
            ButtonBinding bind = new ButtonBinding((AppCompatButton) signButtonView);
            id = R.id.ll_signature_btn;
            LinearLayout linearLayout = (LinearLayout) ViewBindings
                    .findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.pv_document;
                PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, id);
                if (pdfView != null) {
                    id = R.id.sv_signature;
                    StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, id);
                    if (stickerView != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        binding = new DocumentDetail(constraintLayout, bind, linearLayout, pdfView, stickerView);
                        return constraintLayout;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        PrincipalActivityCedulaSDK.e = true;
        DialogUtils.dismissDialog(dialog);

        if (viewModel != null) {
            // Sets the view model's locked flag and closes its sign dialog so no dialog stays open
            // once the view is gone.
            viewModel.locked = true;
            DialogUtils.dismissDialog(viewModel.signDialog);
        }
        super.onDestroyView();
        // Cleared after super so callbacks arriving later find a null binding and return early in
        // the methods that check it.
        binding = null;
    }

    @Override
    public void onResume() {
        // Hides the loading dialog, then applies the stored isLoading value again, so a resumed
        // screen shows the last loading state.
        if (viewModel.isLoading.getValue() != null) {
            showLoading(false);
            showLoading(viewModel.isLoading.getValue());
        }
        super.onResume();
        // attachment must already be set here; it comes from the arguments in onViewCreated.
        AnalyticsTracker.updateActionBar(requireActivity(), PrincipalActivityCedulaSDK.isShowingFullScreen, attachment.getDocumentName());
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        if (getArguments() != null) {
            attachment = ViewDocumentSignFragmentArgs.fromBundle(getArguments()).getAttachment();
            tempFile = ViewDocumentSignFragmentArgs.fromBundle(getArguments()).getFile();
            signatureFile = ViewDocumentSignFragmentArgs.fromBundle(getArguments()).getFileSign();
            documentNavigation = ViewDocumentSignFragmentArgs.fromBundle(getArguments()).isDocumentNavigation();
            // The saved notification navigation ID is cleared once the arguments have been read.
            PrefsStore.clearNotificationNavigationId(getContext());
        }


        StickerDrawable scaleIcon = new StickerDrawable(ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_sticker_scale_cedula_sdk), 3);
        scaleIcon.listener = new StickerIconAction();
        // The sticker view gets exactly one icon, the scale handle; applyScale reads its size at
        // index 0.
        binding.stickerView.setIcons(Collections.singletonList(scaleIcon));
    }

    public final void showError(String response) {
        // Only the first error is stored; a later error leaves AppSession.lastError unchanged
        // while a value is set, and a null response does nothing further.
        if (AppSession.lastError == null) {
            AppSession.lastError = response;
        }

        if (response != null) {
            DialogUtils.dismissDialog(dialog);
            FragmentActivity requiredActivity = requireActivity();
            View.OnClickListener onDismissClick = null;

            // Only the internet-connection error gets a dismiss handler that hides the keyboard
            // and closes the dialog; other errors pass null.
            if (response.equals(Parameters.getValue(ParameterKey.VALUE_ERROR_INTERNET_CONNECTION))) {
                onDismissClick = (view) -> {
                    ViewUtils.hideKeyboard(view);
                    dialog.dismiss();
                };
            }

            dialog = DialogUtils.createDialog(requiredActivity, 0,
                    false, onDismissClick);

            if (dialog != null) {
                if (dialog != null) {
                    dialog.show();
                }

                DialogUtils.setDialogCallback(dialog, new CustomCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the temp file is deleted, two back-stack entries are popped
                        // to leave the flow, and the viewer is enabled again.
                        NavController nav = Navigation.findNavController(getView());

                        if (tempFile.exists()) {
                            tempFile.delete();
                        }

                        nav.popBackStack();
                        nav.popBackStack();
                        viewModel.setViewerEnabled(binding, true);
                    }

                    @Override
                    public void onError(String error) {
                        new ViewDocumentSignFragment().getTag();
                    }
                });
            }

            // Runs whether or not a dialog was created, so loading always ends and the viewer is
            // usable after an error.
            showLoading(false);
            viewModel.setViewerEnabled(binding, true);
        }
    }

    /**
     * Sets the sign position from a sticker. With saveZoom true, zoom becomes the current scale,
     * so the comparison below always passes; e.g. icon size 40, scale 1.2, saved zoom 1.0 gives
     * currentScale 1.2 + 20 = 21.2, stored as signX.
     */
    public static void applyScale(ViewDocumentSignFragment fragment, ImageSticker sg, boolean saveZoom) {
        if (fragment.binding == null || fragment.binding.stickerView == null) {
            return;
        }

        float iconWidthSize = fragment.binding.stickerView.getIcons().get(0).getSize();
        fragment.currentScale = sg.getScale();

        if (saveZoom) {
            fragment.viewModel.zoom = fragment.currentScale;
        }

        // A zero icon size skips the half-icon adjustment, leaving signX equal to the raw scale.
        if (iconWidthSize != 0) {
            assert fragment.binding.stickerView.getCurrentSticker() != null;
            if (fragment.currentScale >= fragment.viewModel.zoom) {
                float scaleHalf = iconWidthSize / 2;
                fragment.currentScale += scaleHalf;
            }
        }

        double rotationAngle = sg.getY();
        fragment.viewModel.signX = (float) fragment.currentScale;
        fragment.viewModel.signY = (float) rotationAngle;

        // The rect limit is recomputed at the viewer's current zoom before the sticker is
        // refreshed.
        fragment.binding.stickerView.setRectLimit(fragment.viewModel.calculateRectLimit(fragment.binding, fragment.binding
                .pdfView.getZoom()));
        fragment.viewModel.refreshSticker(fragment.binding);
    }

    public final void reloadAttachment(boolean downloadDocument) {
        // The lookup runs on a new thread, but join makes the caller wait for it; the result is
        // then posted to the main looper, so openDocument runs on the main thread after the
        // current work ends.
        Thread thread = new Thread(() -> {
            Attachment attachmentReload = repository.findAttachment(attachment.getDocumentID());
            new Handler(Looper.getMainLooper()).post(() -> {
                openDocument(attachmentReload, downloadDocument);
            });
        });

        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e1) {
            // Restores the interrupt flag; other exceptions are ignored and openDocument is not
            // called.
            Thread.currentThread().interrupt();
        } catch (Exception e) {

        }
    }

    public final void onLoadingChanged(Boolean isLoading) {

    }

    @Override
    public void onPageChanged(int page) {
        int defaultDocumentAnchorY = RxConstants.ZERO;

        // The limit is computed at zoom 1.0, the scale at which the page first appears.
        binding.stickerView.setRectLimit(viewModel.calculateRectLimit(binding, 1.0f));
        binding.stickerView.setVisibility(View.VISIBLE);
        binding.signLayout.setVisibility(View.VISIBLE);

        binding.stickerView.D = new StickerChangeListener(this);

        // The signature is decoded from file on each call, and existing stickers are removed
        // first, so repeated page events leave a single signature sticker.
        Bitmap signatureBitmap = BitmapFactory.decodeFile(signatureFile.getPath());
        binding.stickerView.removeAllStickers();

        ImageSticker signatureSticker = new ImageSticker(new BitmapDrawable(signatureBitmap));

        binding.stickerView.addSticker(signatureSticker, 1);
        binding.stickerView.z = false;
        binding.stickerView.invalidate();
        binding.stickerView.G = false;
        binding.stickerView.A = true;
        binding.stickerView.postInvalidate();
        // A minimum size of 150 is set for the sticker view.
        binding.stickerView.setMinimumSize(150);

        binding.stickerView.z = false;
        binding.stickerView.invalidate();
        binding.stickerView.G = false;
        binding.stickerView.A = true;
        binding.stickerView.postInvalidate();
        binding.stickerView.setMinimumSize(150);

        // Placement is ready: the sign button is enabled and the loading dialog that covered the
        // download is hidden.
        viewModel.setSignEnabled(binding, true);
        showLoading(false);
    }

    @Override
    public void onLevelChanged(int level, float tapX) {

    }

    @Override
    public void onPageChanged(int newWidth, int newHeight) {

    }

    public final void loadPdf(Byte[] bytes) {
        int defaultDocumentAnchorY = RxConstants.ZERO;
        // The viewer takes a primitive array, so the boxed Byte[] from the download is converted
        // first.
        byte[] pdfData = ByteArrayConverter.toPrimitiveBytes(bytes);

        PDFView.Configurator configurator = binding.pdfView.fromBytes(pdfData);

        // This fragment is registered as several viewer listeners, and the scale, fling and zoom
        // callbacks are routed to the handlers above.
        configurator.d = this;
        configurator.e = this;

        configurator.n = 0;
        configurator.k = false;
        configurator.m = true;
        configurator.o = true;
        configurator.q = true;
        configurator.p = true;
        configurator.l = true;
        configurator.b = true;

        configurator.f = this::onScaleChanged;
        configurator.g = this::onFlingChanged;
        // Passes the current zoom as both arguments, e.g. zoom 2.0 gives updateRectLimit(binding,
        // 2.0, 2.0), then repositions the sticker.
        configurator.h = (anim, value) -> {
            float scaleValue = binding.pdfView.getZoom();

            viewModel.updateRectLimit(binding, scaleValue, scaleValue);
            updateStickerPosition();

            return false;
        };

        configurator.j = this::onStickerTouch;
        configurator.c = this;

        // load is called last, after every field on the configurator has been set.
        configurator.load();
    }

    @Override
    public boolean onTouch2(MotionEvent event) {
        return false;
    }

    private void openDocument(Attachment attachment, boolean isDocumentNavigation) {
        // Replaces the attachment with the reloaded one; the flag here is the OK-button result
        // passed through reloadAttachment.
        this.attachment = attachment;

        if (isDocumentNavigation) {
            // On true the view model opens the document again with the same temp file and the
            // original navigation flag; on false it navigates back.
            viewModel.openDocument(rootView, attachment, tempFile, documentNavigation);
            return;
        }

        viewModel.navigateBack(rootView, requireActivity());
    }

    public final void showLoading(boolean isLoading) {
        // Uses requireContext, so it throws if called while the fragment is not attached.
        DialogUtils.showLoadingDialog(requireContext(), isLoading, false, true);
    }

    public final void showSuccessDialog(File file) {
        // A null file is ignored; otherwise the stored key for this notification is removed, the
        // status bar is made transparent, and the view goes to the success screen.
        if (file != null) {
            PrefsStore.removeKey(getContext(), attachment.getNotificationID());
            ViewUtils.setStatusBarColor(getActivity(), R.color.transparent);
            viewModel.navigateToSignSuccess(rootView, documentNavigation);
        }
    }

    /**
     * Copies the current sticker's offset and scale into the view model and currentScale, then
     * recomputes the limit at the current zoom.
     */
    public final void updateStickerPosition() {
        if (binding == null || binding.stickerView == null) {
            return;
        }

        if (binding.stickerView.getCurrentSticker() != null) {
            float stickerX = binding.stickerView.getCurrentSticker().getOffset()[0];
            float stickerY = binding.stickerView.getCurrentSticker().getOffset()[1];

            viewModel.offsetX = stickerX;
            viewModel.offsetY = stickerY;

            currentScale = binding.stickerView.getCurrentSticker().getScale();
            binding.stickerView.getCurrentSticker().getY();
        }

        // Runs even when no sticker is selected, so the limit still follows zoom changes.
        binding.stickerView.setRectLimit(viewModel.calculateRectLimit(binding, binding
                .pdfView.getZoom()));
        viewModel.refreshSticker(binding);
    }

    /**
     * Each SingleLiveEvent is created if missing so observe never gets null; observers follow the
     * view lifecycle, so this must run after the view exists.
     */
    public final void observeViewModel() {
        if (viewModel.isLoading == null) {
            viewModel.isLoading = new SingleLiveEvent<>();
        }
        viewModel.isLoading.observe(getViewLifecycleOwner(),
                this::onLoadingChanged);
        if (viewModel.errorMessage == null) {
            viewModel.errorMessage = new SingleLiveEvent<>();
        }
        // Error messages go to showError and signed files go to showSuccessDialog.
        viewModel.errorMessage.observe(getViewLifecycleOwner(),
                this::showError);
        if (viewModel.buttonEnabled == null) {
            viewModel.buttonEnabled = new SingleLiveEvent<>();
        }
        viewModel.buttonEnabled.observe(getViewLifecycleOwner(),
                this::onLoadingChanged);
        if (viewModel.signedFile == null) {
            viewModel.signedFile = new SingleLiveEvent<>();
        }
        viewModel.signedFile.observe(getViewLifecycleOwner(),
                this::showSuccessDialog);
    }
}
