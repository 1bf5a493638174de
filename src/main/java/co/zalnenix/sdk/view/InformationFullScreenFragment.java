/*
 * Shows a full-screen message whose title, message, icon, button labels, back behaviour and dialog
 * type number all come from navigation arguments. Either button disables both buttons, publishes a
 * fragment result to the parent fragment manager with an ok flag and the dialog type, then pops
 * the back stack. While attached, the screen hides the navigation bar in sticky immersive mode and
 * sets a SystemUiVisibilityListener on the decor view; detaching removes the listener and clears
 * the flags. A back-press callback pops the screen only when the cancelable argument is true, and
 * otherwise consumes the back press.
 */
package co.zalnenix.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.ButtonBinding;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.InformationFullScreenBinding;
import co.zalnenix.sdk.InformationFullScreenFragmentArgs;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.SystemUiVisibilityListener;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class InformationFullScreenFragment extends Fragment {

    // Custom properties
    public InformationFullScreenBinding binding;
    public View rootView;
    public String title;
    public String message;
    /**
     * Taken from the cancelable argument; it decides whether a back press closes the screen.
     */
    public boolean closeOnBack;
    public String confirmText;
    public String cancelText;
    /**
     * Zero means no icon was given, and the loading drawable is shown instead.
     */
    public int iconResId;
    /**
     * Echoed in the result bundle so the caller can tell which dialog produced the answer.
     */
    public int dialogType;
    /**
     * Looked up from rootView on first use and cached, shared by the back callback and both
     * buttons.
     */
    public NavController navController;
    public String TAG = InformationFullScreenFragment.class.getName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_full_screen_fragment, container, false);
        int id = R.id.btn_dialog_error;
        View errorButtonView = ViewBindings.findChildViewById(view, id);
        if (errorButtonView != null) {
            ButtonBinding errorButton = new ButtonBinding((AppCompatButton) errorButtonView);
            id = R.id.btn_dialog_ok;
            View okButtonView = ViewBindings.findChildViewById(view, id);
            if (okButtonView != null) {
                ButtonBinding okButton = new ButtonBinding((AppCompatButton) okButtonView);
                id = R.id.iv_dialog_icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = R.id.tv_dialog_message;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (messageView != null) {
                        id = R.id.tv_title_dialog;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new InformationFullScreenBinding(root, errorButton, okButton, iconView, messageView, titleView);
                            return root;
                        }
                    }
                }
            }
        }
        // id holds the last ID looked up, so the exception names the first required view that is
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Without arguments, every field keeps its default: texts stay null, the icon is 0 and
        // back is ignored. bindContent then hides the texts and buttons and shows the loading
        // icon.
        if(getArguments() != null) {
            InformationFullScreenFragmentArgs args = InformationFullScreenFragmentArgs.fromBundle(getArguments());
            // Retrieve arguments
            title = args.getTitle();
            message = args.getMessage();
            closeOnBack = args.getCancelable();
            confirmText = args.getTitleButtonOk();
            cancelText = args.getTitleButtonError();
            iconResId = args.getDrawableImage();
            dialogType = args.getDialogType();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is created enabled, so it consumes every back press while registered. When
        // closeOnBack is false, back therefore does nothing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (closeOnBack) {
                    if (navController == null) {
                        navController = Navigation.findNavController(rootView);
                    }
                    navController.popBackStack();
                }
            }
        };
        // Registering with this fragment as lifecycle owner limits the callback to this fragment's
        // lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindContent needs both the binding and the fields filled in onViewCreated.
        if (binding != null && rootView != null) {
            bindContent();
        }
    }

    private void onConfirmClick(View view) {
        ViewUtils.hideKeyboard(view);
        // Disabling both buttons before sending the result stops a second tap from publishing
        // another result or popping the back stack twice.
        binding.errorButton.button.setEnabled(false);
        binding.okButton.button.setEnabled(false);
        // Pass the result back to the caller fragment
        Bundle result = new Bundle();
        result.putBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY), true);
        result.putInt((String) Parameters.getValue(ParameterKey.DIALOG_TYPE_KEY), dialogType);
        // Delivered to a listener registered on the parent fragment manager under the
        // RESULT_DIALOG_KEY value; the ok flag is true here.
        getParentFragmentManager().setFragmentResult((String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY), result);
        // Close the fragment
        if(navController == null) {
            navController = Navigation.findNavController(rootView);
        }
        navController.popBackStack();
    }

    private void onCancelClick(View view) {
        ViewUtils.hideKeyboard(view);
        binding.errorButton.button.setEnabled(false);
        binding.okButton.button.setEnabled(false);
        Bundle result = new Bundle();
        // The same result as the confirm path, but the ok flag is false.
        result.putBoolean((String) Parameters.getValue(ParameterKey.RESULT_OK_BUTTON_KEY), false);
        result.putInt((String) Parameters.getValue(ParameterKey.DIALOG_TYPE_KEY), dialogType);
        getParentFragmentManager().setFragmentResult((String) Parameters.getValue(ParameterKey.RESULT_DIALOG_KEY), result);
        if(navController == null) {
            navController = Navigation.findNavController(rootView);
        }
        navController.popBackStack();
    }

    public final void bindContent() {
        // Set Icon
        if (iconResId != 0) {
            binding.iconView.setImageResource(iconResId);
        } else {
            binding.iconView.setImageResource(R.drawable.ic_loading_cedula_sdk);
        }

        // Set title text
        if (title != null && !title.isEmpty()) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(title);
        } else {
            // INVISIBLE keeps the title's space in the layout, so the other views do not shift.
            binding.titleView.setVisibility(View.INVISIBLE);
            binding.titleView.setText((String) Parameters.getValue(ParameterKey.EMPTY));
        }

        // Set message text
        if (message != null && !message.isEmpty()) {
            binding.messageView.setVisibility(View.VISIBLE);
            binding.messageView.setText(message);
        } else {
            binding.messageView.setVisibility(View.INVISIBLE);
            binding.messageView.setText((String) Parameters.getValue(ParameterKey.EMPTY));
        }

        // Set confirm button text and action
        if (confirmText != null && !confirmText.isEmpty()) {
            binding.okButton.button.setVisibility(View.VISIBLE);
            // The click listener is attached only when a label exists, so a hidden button has no
            // handler.
            ButtonStyler.setPrimaryButton(binding.okButton.button, confirmText);
            View.OnClickListener onConfirmListener = this::onConfirmClick;
            binding.okButton.button.setOnClickListener(onConfirmListener);
        } else {
            binding.okButton.button.setVisibility(View.INVISIBLE);
            ButtonStyler.setPrimaryButton(binding.okButton.button, (String) Parameters.getValue(ParameterKey.EMPTY));
        }

        // Set cancel button text and action
        if (cancelText != null && !cancelText.isEmpty()) {
            binding.errorButton.button.setVisibility(View.VISIBLE);
            ButtonStyler.setSecondaryButton(binding.errorButton.button, cancelText);
            View.OnClickListener onCancelListener = this::onCancelClick;
            binding.errorButton.button.setOnClickListener(onCancelListener);
        } else {
            // Unlike the confirm button, a missing cancel label uses GONE, so the button takes no
            // space.
            binding.errorButton.button.setVisibility(View.GONE);
            ButtonStyler.setSecondaryButton(binding.errorButton.button, (String) Parameters.getValue(ParameterKey.EMPTY));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hides the system bars as soon as the fragment is attached, before its view exists.
        hideSystemUi(getActivity());
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    public void hideSystemUi(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int uiOptions = 0;
        // This option hides the navigation bar
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // This option ensures navigation stays hidden when the user interacts with the screen
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // This option lays out the content as if the status bar were hidden
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Apply the flags
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.updateActionBar(requireActivity(), true, null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(null);
        View protectedView = requireActivity().getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE replaces all flags set by hideSystemUi, which brings the system
        // bars back after this screen.
        protectedView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The status bar colour is reset before super.onDestroyView runs and before the binding is
        // cleared.
        ViewUtils.setStatusBarColor(getActivity(), R.color.primary_color);
        super.onDestroyView();
        binding = null;
    }

}
