/*
 * Runs the flow for reporting a wrong notification. The view model loads report reasons from the
 * local database on a background thread, then publishes their descriptions and warning texts from
 * the main thread. It matches the user's dropdown text to a Reason and shows that reason's
 * warning. When the user submits, it queues a sync event, and if the device is offline it first
 * shows a retry dialog. selectReason must have set selectedReason before submitField runs, because
 * sendReport reads that reason's description.
 */
package co.zalnenix.sdk;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Reason;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.view.NotificationErrorReporterFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * View model used to report a wrong notification
 */
public class WrongNotificationViewModel extends ViewModel
{
    /**
     * Cleared in onCleared, so any subscriptions added here end when the view model is discarded.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<Attachment> attachments = new ArrayList<>();
    public List<Reason> reasons = new ArrayList<>();
    public SingleLiveEvent<Map<String, Boolean>> loading = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> success = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> reasonDescriptions = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finished = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    /**
     * Maps each reason description to its warning text; if two reasons share a description, the
     * later one overwrites the earlier.
     */
    public Map<String, String> warningTexts = new HashMap<>();
    public Reason selectedReason;
    public NavController navController;
    public Dialog dialog;

    @Override
    public void onCleared() {
        disposables.clear();
    }

    /**
     * Runs on the main thread (it is posted from queryReasons). It builds the description list
     * from the reasons just queried and fills warningTexts for showWarning.
     */
    private void publishReasons() {
        LoadingUtils.postLoadingState(loading, false, true);

        List<String> reasonsDescriptions = new ArrayList<>();

        for (Reason reason : reasons) {
            reasonsDescriptions.add(reason.getDescription());
            warningTexts.put(reason.getDescription(), reason.getWarningText());
        }

        reasonDescriptions.postValue(reasonsDescriptions);
    }

    private void queryReasons()
    {
        reasons.clear();

        // The query text is read from Parameters and is given one bind argument.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.REASONS_QUERY), new Object[]{2});

        // The list is replaced by the DAO result, not filled in place, so the list cleared just
        // above is discarded.
        reasons =  PrincipalActivityCedulaSDK.getDatabase().getReasonDao().findReasons(query);

        // Posting to the main looper runs publishReasons only after the query has finished, and on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(this::publishReasons);
    }

    public void fetchReasons()
    {
        try {
            // The try block covers only the work of starting the thread; an exception inside
            // queryReasons happens on the new thread and does not reach this catch.
            LoadingUtils.postLoadingState(loading, true, true);
            // start thread
            new Thread(this::queryReasons).start();
        } catch (Exception e)
        {
            LoadingUtils.postLoadingState(loading, false, true);
            errorMessage.postValue(e.getMessage());
            ErrorDialogs.showError(new NotificationErrorReporterFragment().getActivity(), new ErrorEvent(e.getMessage(), false, null, e));
        }
    }

    public final void submitField(FragmentActivity ctx, NotificationErrorReporterBinding binding, String objectId) {

        if (!NetworkUtils.isNetworkConnectedSafe(ctx))
        {
            // Tapping the dialog checks connectivity again; the report is sent and the dialog
            // dismissed only when the device is now connected, otherwise the dialog stays open.
            dialog = DialogUtils.createDialog(ctx, 1, true, v -> {
                ViewUtils.handleClick(v);
                if (dialog != null)
                {
                    if (NetworkUtils.isNetworkConnectedSafe(ctx))
                    {
                        dialog.dismiss();
                        sendReport(ctx, objectId, binding, selectedReason);
                    }
                }
            });
            dialog.show();
        } else {
            sendReport(ctx, objectId, binding, selectedReason);
        }
    }

    public final void sendReport(FragmentActivity ctx, String objectId, NotificationErrorReporterBinding binding, Reason reason) {
        List<String> fieldIds = new ArrayList<>();
        fieldIds.add(objectId);

        LoadingUtils.postLoadingState(loading, true, false);

        // The observation text comes from the multiline input; requireNonNull throws if getText
        // returns null. The reason is sent by its description.
        SyncEventDispatcher.queueSyncEventsWithDefaults(ctx, EventType.WRONG_NOTIFICATION, fieldIds, null, Objects.requireNonNull(binding.includeEdittextMultilineObservation.observationInput.getText()).toString(), reason.getDescription(), new CustomCallback() {
            @Override
            public void onError(String errorMsg) {
                LoadingUtils.postLoadingState(loading, false, false);
                errorMessage.postValue(errorMsg);
            }

            @Override
            public void onSuccess(Object response) {
                LoadingUtils.postLoadingState(loading, false, false);
                // success is posted only for a non-null response equal to true; any other response
                // only clears the loading state.
                if (response != null && (boolean) response)
                {
                    success.postValue(true);
                }
            }
        });
    }

    public final void selectReason(NotificationErrorReporterBinding binding)
    {
        // Matching is by exact description text, so the text in the dropdown field must equal a
        // reason's description.
        String reasonSelected = binding.includeDropdownErrorReporter.actv.getText().toString();

        // Reset first, so text that matches no reason leaves selectedReason null.
        selectedReason = null;

        for (Reason reason : reasons) {
            if (reason.getDescription().equals(reasonSelected)) {
                selectedReason = reason;
                showWarning(binding, reason.getDescription());
                break;
            }
        }
    }

    public final void showWarning(NotificationErrorReporterBinding binding, String reasonDescription)
    {
        // Every entry is checked. When no description matches, the legal text view is left
        // unchanged, including its visibility and any earlier warning.
        warningTexts.forEach((description, warning) -> {
            if (description.equals(reasonDescription))
            {
                binding.tvLegalText.setVisibility(View.VISIBLE);
                binding.tvLegalText.setText(warning);
            }
        });
    }
}
