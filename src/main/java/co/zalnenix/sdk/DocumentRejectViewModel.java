/*
 * Backs a screen that rejects a document with a chosen reason and a written observation.
 * loadReasons reads reasons from the local database on a worker thread. Then, on the main thread,
 * it publishes their descriptions and fills a description-to-warning map. selectReason matches the
 * typed text against those reasons, so it needs loading to have finished first. confirmReject
 * waits for a connection behind a retry dialog before rejectDocument either queues a sync event or
 * sends a signed reject request. Results reach the UI only through the SingleLiveEvent fields.
 */
package co.zalnenix.sdk;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.Reason;
import co.zalnenix.sdk.model.enums.EventType;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.SignRejectNotificationRequest;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DocumentRejectViewModel extends ViewModel {
    // Disposable (for disposing subscription when ViewModel is destroyed)
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AlertDialog dialog;
    public NavController navController;
    public List<Reason> reasons = new ArrayList<>();
    public Reason selectedReason;
    /**
     * Keys are reason descriptions; when two reasons share a description, the later one's warning
     * overwrites the earlier.
     */
    public Map<String, String> warningTexts = new HashMap<>();

    // Mutable Live Data (Model/Backend logic)
    public SingleLiveEvent<Map<String, Boolean>> loadingState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> requestDone = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> requestFailed = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> reasonDescriptions = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dialogVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    /**
     * Runs on the main thread once queryReasons has replaced the list. It hides the transparent
     * loader, then walks reasons in DAO order, so the posted descriptions match the reasons list
     * one for one.
     */
    private void publishReasonDescriptions() {
        LoadingUtils.postLoadingState(this.loadingState, false, true);

        List<String> descriptions = new ArrayList<>();
        for (Reason reason: this.reasons) {
            descriptions.add(reason.getDescription());
            this.warningTexts.put(reason.getDescription(), reason.getWarningText());
        }
        this.reasonDescriptions.postValue(descriptions);
    }
    /**
     * Runs on the worker thread started by loadReasons, which keeps the blocking Room query off
     * the main thread. Both branches use the same parameter query and differ only in the single
     * bound value, 7 when forInsurance is true and 1 otherwise. The field is replaced by the DAO
     * result rather than filled.
     */
    private void queryReasons(boolean forInsurance) {
        reasons.clear();
        if (forInsurance) {
            SimpleSQLiteQuery sqLiteQueryInsurance = new SimpleSQLiteQuery(
                    (String) Parameters.getValue(ParameterKey.QUERY_REASONS_BY_TYPE),
                    new Object[]{7}
            );
            this.reasons = PrincipalActivityCedulaSDK.getDatabase().getReasonDao().findReasons(sqLiteQueryInsurance);
        } else {
            SimpleSQLiteQuery sqLiteQueryBank = new SimpleSQLiteQuery(
                    (String) Parameters.getValue(ParameterKey.QUERY_REASONS_BY_TYPE),
                    new Object[]{1}
            );
            this.reasons = PrincipalActivityCedulaSDK.getDatabase().getReasonDao().findReasons(sqLiteQueryBank);
        }
        // Posting to the main looper makes the map and list get built and published on the UI
        // thread, after the query has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::publishReasonDescriptions);
    }

    /**
     * The loader is shown before the thread starts. The catch only sees failures in creating or
     * starting the thread; anything thrown inside queryReasons happens on the worker thread and
     * does not reach it.
     */
    public void loadReasons(boolean forInsurance) {
        try {
            LoadingUtils.postLoadingState(this.loadingState, true, true);
            new Thread(
                    () -> queryReasons(forInsurance)
            ).start();
        } catch (Exception e) {
            LoadingUtils.postLoadingState(this.loadingState, false, true);
            this.errorMessage.postValue(e.getMessage());
        }
    }

    /**
     * notifierId picks the path: non-null queues a DOCUMENT_REJECTED sync event, null sends a
     * SignRejectNotificationRequest through ProofSender. Both paths read selectedReason and the
     * observation input, and requireNonNull throws if that input's text is null.
     */
    public final void rejectDocument(
            FragmentActivity fragmentActivity,
            RejectFragmentBinding binding,
            String notificationId,
            String notifierId
    ) {
        if (notifierId != null) {
            Configuration reason = this.selectedReason;
            ArrayList<String> eventIds = new ArrayList<>();
            eventIds.add(notificationId);
            ArrayList<String> notificationIdValues = new ArrayList<>();
            notificationIdValues.add(notifierId);
            // Shows an opaque loader (transparent flag false) while the event is queued;
            // ViewModelCallback receives the outcome together with this ViewModel.
            LoadingUtils.postLoadingState(this.loadingState, true, false);
            SyncEventDispatcher.queueSyncEventsWithDefaults(
                    fragmentActivity,
                    EventType.DOCUMENT_REJECTED,
                    eventIds,
                    notificationIdValues,
                    Objects.requireNonNull(binding.observationForm.observationInput
                            .getText()).toString(),
                    reason.getDescription(),
                    new ViewModelCallback(this)
            );
        } else {
            // Without a stored document number nothing is sent, and the configured
            // ERROR_DOCUMENT_NUMBER_NULL message is posted instead.
            String documentNumber = PrefsStore.getDocumentNumber(fragmentActivity);
            if (documentNumber != null) {
                ProofSender.send(
                        fragmentActivity,
                        new SignRejectNotificationRequest(
                                notificationId,
                                PrefsStore.getUsernameCertificate(fragmentActivity),
                                PrefsStore.getPasswordCertificate(fragmentActivity),
                                documentNumber,
                                false,
                                Objects.requireNonNull(binding.observationForm.observationInput.getText()).toString(),
                                this.selectedReason.getDescription()
                        ),
                        null,
                        false,
                        this.requestDone,
                        this.errorMessage,
                        null,
                        this.requestFailed
                );
            } else {
                String errorMessage = (String)
                        Parameters.getValue(ParameterKey.ERROR_DOCUMENT_NUMBER_NULL);
                this.errorMessage.postValue(errorMessage);
            }
        }
    }

    /**
     * attachmentId is passed on as rejectDocument's notifierId, so a non-null attachmentId takes
     * the sync-event path.
     */
    public final void confirmReject(
            FragmentActivity fragmentActivity,
            RejectFragmentBinding binding,
            String notificationId,
            String attachmentId
    ) {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnectedSafe(fragmentActivity);
        // When offline, the dialog's click handler checks the connection again and only dismisses
        // the dialog and rejects once connected. A click while still offline does nothing here.
        if (!isNetworkConnected) {
            this.dialog = DialogUtils.createDialog(
                    fragmentActivity, 17, true, v -> {
                        ViewUtils.handleClick(v);
                        if (this.dialog != null && NetworkUtils.isNetworkConnectedSafe(fragmentActivity)) {
                            this.dialog.dismiss();
                            rejectDocument(
                                    fragmentActivity,
                                    binding,
                                    notificationId,
                                    attachmentId
                            );
                        }
                    });
            if (this.dialog != null) this.dialog.show();
        } else {
            rejectDocument(fragmentActivity, binding, notificationId, attachmentId);
        }
    }

    /**
     * Strips line breaks from the dropdown text by replacing each TextNormalizer.LINE_BREAK match
     * with the EMPTY parameter, then looks for an exact description match. selectedReason is reset
     * first, so unmatched text leaves it null; with duplicate descriptions the first in reasons
     * wins.
     */
    public final void selectReason(RejectFragmentBinding binding) {
        String reason = binding.reasonForm.actv
                .getText()
                .toString()
                .replaceAll(
                        TextNormalizer.LINE_BREAK,
                        (String) Parameters.getValue(ParameterKey.EMPTY)
                );
        this.selectedReason = null;
        for (Reason r: this.reasons) {
            if (r.getDescription().equals(reason)) {
                this.selectedReason = r;
                showWarningFor(binding, r.getDescription());
                break;
            }
        }
    }

    /**
     * warningTexts keys are unique, so at most one entry matches. When none does, the warning view
     * keeps its previous visibility and text.
     */
    public final void showWarningFor(RejectFragmentBinding binding, String descriptionChosen) {
        this.warningTexts.forEach((description, warning) -> {
            if (description.equals(descriptionChosen)) {
                binding.warningText.setVisibility(View.VISIBLE);
                binding.warningText.setText(warning);
            }

        });
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
