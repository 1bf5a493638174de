/*
 * Shows a settings screen with a backup card and a data-use text, each of which asks
 * viewModel.navigateToOption to open its SettingsOptionKey from the root view. onCreateView builds
 * the binding or throws on a missing view, and onViewCreated stores the root. onActivityCreated
 * then gets the view model and wires the clicks only when both the binding and the root exist;
 * onResume sets the action-bar title.
 */
package co.zalnenix.sdk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.SettingsBinding;
import co.zalnenix.sdk.SettingsViewModel;
import co.zalnenix.sdk.model.enums.SettingsOptionKey;

public class SettingsFragment extends Fragment {

    public SettingsViewModel viewModel;
    public SettingsBinding binding;

    public View rootView;

    /**
     * Each lambda reads rootView and viewModel when clicked, not when the listener is created.
     */
    public final void bindClickListeners() {
        binding.backUpCard.setOnClickListener(view -> viewModel.navigateToOption(rootView, SettingsOptionKey.BACK_UP_OPTION));
        binding.dataUseText.setOnClickListener(view -> viewModel.navigateToOption(rootView, SettingsOptionKey.DATA_USE_OPTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and must exist before bindClickListeners runs.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        if (binding != null && rootView != null) {
            bindClickListeners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        // id tracks the last lookup so that the exception names the first missing view.
        int id = R.id.cv_settings_back_up;
        CardView backUpCard = ViewBindings.findChildViewById(view, id);
        if (backUpCard != null) {

            id = R.id.tv_back_up;
            TextView backUpText = ViewBindings.findChildViewById(view, id);
            if (backUpText != null) {

                id = R.id.tv_data_use;
                TextView dataUseText = ViewBindings.findChildViewById(view, id);
                if (dataUseText != null) {

                    // The root is cast to LinearLayout, so the layout's root must be one.
                    binding = new SettingsBinding((LinearLayout) view, backUpCard, backUpText, dataUseText);
                    return view;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from a string resource, and the warning flag is always false on this
        // screen.
        AnalyticsTracker.updateActionBar(requireActivity(), false, getString(R.string.title_settings_fragment));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
    }
}
