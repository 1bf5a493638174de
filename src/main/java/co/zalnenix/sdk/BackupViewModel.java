/*
 * Drives a backup settings screen through a BackupBinding. It reads the backup time from a stored
 * configuration row and the chosen period from preferences, and publishes both through LiveData.
 * It also switches the screen's widgets, colors and stored flags when backup is turned on or off.
 * toggleBackup decides whether enabling may proceed; setBackupEnabled handles stored state and
 * enabled flags, and applyBackupState handles colors and the close-session button. Two
 * confirmation dialogs share the static mDialog, which a lifecycle observer clears when the owning
 * activity is destroyed.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.WorkManagerBackup;

public class BackupViewModel extends ViewModel {
    /**
     * Static so the dialog click handlers and the destroy observer see the same dialog. Each show
     * method overwrites it, and dismissing does not clear it; only clearOnDestroy sets it back to
     * null.
     */
    public static AlertDialog mDialog;
    /**
     * Set to true by toggleBackup when enabling is requested without a network connection; no
     * other code here sets it.
     */
    public MutableLiveData<Boolean> backupEnabled = new MutableLiveData<>();
    public MutableLiveData<Long> periodLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> backupTimeLiveData = new MutableLiveData<>();
    public int selectedPeriod = 0;

    /**
     * Looks up the configuration row keyed CONFIGURE_TIME_TO_BACKUP and parses its description as
     * an int. A missing row, a blank description or a non-numeric one all give 0; for example
     * "abc" gives 0 and "12" gives 12. The value is stored in the one-element array so the caller
     * can read it after join, then posted to backupTimeLiveData.
     */
    private void loadBackupTime(final int[] final_backup_time) {
        Configuration resultTime = PrincipalActivityCedulaSDK.getDatabase()
                .getConfigurationDao()
                .getConfiguration((new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.CONFIGURATION_BY_KEY_QUERY), new Object[]{"CONFIGURE_TIME_TO_BACKUP"})));
        int backup_time;
        if ((resultTime != null) && !TextNormalizer.isNullOrBlank(resultTime.getDescription())) {
            boolean isInt = true;
            try {
                Integer.parseInt(resultTime.getDescription());
            } catch (Exception e) {
                isInt = false;
            }
            backup_time = isInt ? Integer.parseInt(resultTime.getDescription()) : 0;
        } else {
            backup_time = 0;
        }
        final_backup_time[0] = backup_time;
        // The update is queued on the main looper, so it can arrive after loadBackupTimeAsync's
        // join has already returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            backupTimeLiveData.postValue(final_backup_time[0]);
        });
    }

    /**
     * Checks the radio button whose text equals the saved PERIOD_BACKUP text and returns the long
     * parsed from that button's tag. For example, a saved text that matches a right-group button
     * tagged "30" returns 30. With no saved value, the first left button is checked and its tag is
     * used. PERIOD_DEFAULT is the result only when the chosen tag does not parse.
     */
    public long initPeriodSelection(BackupBinding backupViewHolder) {
        String valueString = Long.toString((long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT));
        String period_backup = PrefsStore.getString(backupViewHolder.rootView.getContext(), "PERIOD_BACKUP", (String) Parameters.getValue(ParameterKey.EMPTY));

        long valueLong;

        if (period_backup != null && !period_backup.isEmpty()) {
            ((RadioButton) backupViewHolder.radiogLeft.getChildAt(0)).setChecked(true);

            for (int i = 0; i < backupViewHolder.radiogLeft.getChildCount(); i++) {
                RadioButton radioButton = ((RadioButton) backupViewHolder.radiogLeft.getChildAt(i));
                if (i == 0) {
                    valueString = radioButton.getTag().toString();
                }
                if (period_backup.equals(radioButton.getText().toString())) {
                    valueString = radioButton.getTag().toString();
                    radioButton.setChecked(true);
                    break;
                }
            }
            // This loop runs even after a match on the left. If both groups hold a button with the
            // saved text, the right one's tag wins.
            for (int i = 0; i < backupViewHolder.radiogRight.getChildCount(); i++) {
                RadioButton radioButton = ((RadioButton) backupViewHolder.radiogRight.getChildAt(i));
                if (period_backup.equals(radioButton.getText().toString())) {
                    valueString = radioButton.getTag().toString();
                    radioButton.setChecked(true);
                    break;
                }
            }

            valueLong = (long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);
        } else {

            RadioButton radioButton = ((RadioButton) backupViewHolder.radiogLeft.getChildAt(0));
            radioButton.setChecked(true);
            valueString = radioButton.getTag().toString();
            valueLong = (long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);
        }
        // A tag that is not a whole number is ignored here, leaving valueLong at PERIOD_DEFAULT.
        try {
            valueLong = Long.parseLong(valueString);
        } catch (Exception e) {
        }
        if (periodLiveData != null) {
            final long finalLongValue = valueLong;
            // setValue must run on the main thread, so the update goes through runOnUiThread on
            // ServiceInitialize.context.
            ServiceInitialize.context.runOnUiThread(() -> periodLiveData.setValue(finalLongValue));
        }
        return valueLong;
    }

    /**
     * Runs the database read on a worker thread and blocks the caller until it finishes. The
     * result reaches callers only through backupTimeLiveData. An interrupt restores the interrupt
     * flag and returns without waiting any longer.
     */
    public void loadBackupTimeAsync() {

        final int[] final_backup_time = {0};
        Thread loadBackupTime = new Thread(() -> loadBackupTime(final_backup_time));
        try {
            loadBackupTime.start();
            loadBackupTime.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
        }
    }

    /**
     * Shows a confirmation dialog whose action signs out of Google. On success it clears
     * EMAIL_BACKUP, hides the email row and disables backup. On error it restores the active look.
     * In both cases the dialog is dismissed only while mDialog is still set.
     */
    public void showEmailBackupDialog(Activity activity, BackupBinding backupViewHolder) {
        mDialog = DialogUtils.createDialog(
                activity,
                24,
                false,
                v -> {
                    ViewUtils.handleClick(v);
                    //Cuando finaliza la sesión del usuario en Google, se edita el texto de cuenta vinculada
                    GoogleSignInHelper.signOut(activity, new CustomCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            PrefsStore.saveEncrypted(backupViewHolder.rootView.getContext(), "EMAIL_BACKUP", "");
                            backupViewHolder.llContainerEmail.setVisibility(View.GONE);
                            toggleBackup(false, backupViewHolder);
                            // mDialog is null once the activity has been destroyed, so the
                            // recoloring and dismiss are skipped then. toggleBackup above still
                            // runs.
                            if(mDialog!=null) {
                                applyBackupState(activity, false, backupViewHolder);
                                mDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            if(mDialog!=null) {
                                applyBackupState(activity, true, backupViewHolder);
                                mDialog.dismiss();
                            }

                        }
                    });

                });
        // Shows the dialog and registers the destroy cleanup only when createDialog produced a
        // dialog.
        if(mDialog!=null) {
            clearOnDestroy(activity, mDialog);
            mDialog.show();
        }

    }

    /**
     * Observes only activities that are LifecycleOwners; for other activities mDialog is never
     * cleared. On ON_DESTROY the observer removes itself. It nulls mDialog only if it still holds
     * this dialog, so a newer dialog from a later show call is kept.
     */
    private static void clearOnDestroy(Activity activity, AlertDialog dialog) {
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (mDialog == dialog) {
                            mDialog = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Changes only text colors and the close-session button's visibility; stored flags and enabled
     * states are left to setBackupEnabled.
     */
    public void applyBackupState(Context context, boolean activate, BackupBinding backupViewHolder) {

        if (activate) {

            backupViewHolder.tvContentBackup.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
            backupViewHolder.tvLastSavedBackup.setTextColor(ContextCompat.getColor(context, R.color.black));
            backupViewHolder.tvDateBackup.setTextColor(ContextCompat.getColor(context, R.color.black));
            backupViewHolder.tvAccountLinked.setTextColor(ContextCompat.getColor(context, R.color.black));
            backupViewHolder.tvEmailBackup.setTextColor(ContextCompat.getColor(context, R.color.black));
            backupViewHolder.btnCloseSession.setVisibility(View.VISIBLE);
        } else {

            backupViewHolder.tvContentBackup.setTextColor(ContextCompat.getColor(context, R.color.medium_3_gray));
            backupViewHolder.tvLastSavedBackup.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
            backupViewHolder.tvDateBackup.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
            backupViewHolder.tvAccountLinked.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
            backupViewHolder.tvEmailBackup.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
            backupViewHolder.btnCloseSession.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the flag under ACTIVATE_BACKUP as the string "true" or "false". It sets the enabled
     * state of the labels, of every button in both radio groups and of the backup button, and
     * syncs the switch. Enabling shows the linked-account row only when a stored email exists.
     * Disabling cancels the scheduled backup work.
     */
    public final void setBackupEnabled(boolean activate, BackupBinding backupViewHolder) {

        PrefsStore.saveEncrypted(backupViewHolder.rootView.getContext(), "ACTIVATE_BACKUP", activate + "");
        backupViewHolder.tvContentBackup.setEnabled(activate);
        backupViewHolder.tvLastSavedBackup.setEnabled(activate);
        backupViewHolder.tvDateBackupPeriod.setEnabled(activate);
        backupViewHolder.tvDateBackup.setEnabled(activate);
        for (int i = 0; i < backupViewHolder.radiogRight.getChildCount(); i++) {
            ((RadioButton) backupViewHolder.radiogRight.getChildAt(i)).setEnabled(activate);
        }
        for (int i = 0; i < backupViewHolder.radiogLeft.getChildCount(); i++) {
            ((RadioButton) backupViewHolder.radiogLeft.getChildAt(i)).setEnabled(activate);
        }
        backupViewHolder.includeBtnBackup.button.setEnabled(activate);
        backupViewHolder.includeSwItemBackup.swEnabled.setChecked(activate);


        if (activate) {
            String emailBackup = PrefsStore.getEmailBackup(backupViewHolder.rootView.getContext());
            if (!emailBackup.isEmpty()) {
                backupViewHolder.llContainerEmail.setVisibility(View.VISIBLE);
                backupViewHolder.tvAccountLinked.setText(ConfigurationDescriptions.getDescription(MessageKey.BACKUP_LINKEND_ACCOUNT_LABEL));
            }
        } else {
            WorkManagerBackup.cancelSchedule();
        }
        // Runs in both branches, so after disabling it shows whatever email is still stored.
        backupViewHolder.tvEmailBackup.setText(PrefsStore.getEmailBackup(backupViewHolder.rootView.getContext()));
    }

    /**
     * Shows a confirmation dialog whose action turns backup off, unchecks the switch and greys the
     * labels. The recoloring uses ServiceInitialize.context rather than the passed activity.
     */
    public void showDisableBackupDialog(Activity activity, BackupBinding backupViewHolder) {
        mDialog = DialogUtils.createDialog(
                activity,
                25,
                true,
                v -> {
                    ViewUtils.handleClick(v);
                    toggleBackup(false, backupViewHolder);
                    backupViewHolder.includeSwItemBackup.swEnabled.setChecked(false);
                    applyBackupState(ServiceInitialize.context, false, backupViewHolder);
                    if(mDialog!=null) {
                        mDialog.dismiss();
                    }
                });
        if(mDialog!=null) {
            clearOnDestroy(activity, mDialog);
            mDialog.show();
        }
    }

    /**
     * Turning backup off always goes through. Turning it on needs a network connection; without
     * one, nothing is enabled or stored, and backupEnabled is set to true on the UI thread.
     */
    public void toggleBackup(boolean activate, BackupBinding backupViewHolder) {
        if (!activate) {
            setBackupEnabled(false, backupViewHolder);
        } else {
            if (NetworkUtils.isNetworkConnectedSafe(backupViewHolder.rootView.getContext())) {
                setBackupEnabled(true, backupViewHolder);
                applyBackupState(backupViewHolder.rootView.getContext(), true, backupViewHolder);
            } else {
                if(backupEnabled!=null) {
                    ServiceInitialize.context.runOnUiThread(() -> backupEnabled.setValue(true));
                }
            }
        }
    }
}
