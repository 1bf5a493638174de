/*
 * Shows a backup settings screen that lets the user turn periodic Google Drive backups on or off,
 * pick a backup period, and start a backup by hand. onCreateView builds a BackupBinding and
 * onViewCreated stores the root view. onActivityCreated then gets the BackupViewModel and calls
 * setUpViews and observeViewModel, so both need mBinding and view set first. Sign-in starts in
 * startSignIn and comes back through onActivityResult to onSignInResult. That method builds the
 * Drive client and either runs loadLastBackupInfo on a new thread or schedules WorkManagerBackup.
 * The period is kept in the static G_PERIOD_BACKUP and saved to PrefsStore by radio clicks and by
 * periodLiveData.
 */
package co.zalnenix.sdk.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.R;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.RestoreManager;
import co.zalnenix.sdk.TextNormalizer;
import co.zalnenix.sdk.BackupFileName;
import co.zalnenix.sdk.DriveFileSync;
import co.zalnenix.sdk.ButtonStyler;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.ExpirationChecker;
import co.zalnenix.sdk.GoogleSignInHelper;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.ApiCodes;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.NetworkUtils;
import co.zalnenix.sdk.BackupBinding;
import co.zalnenix.sdk.SwitchItemBinding;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.BackupViewModel;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.WorkManagerBackup;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.StringLongPair;
import co.zalnenix.sdk.ButtonBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.util.ArrayList;
import java.util.Collections;

import guard.ActivityGuard;

public class ViewBackupFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the dialog currently shown by this screen. It is static, each create call replaces it,
     * and onDestroyView dismisses and clears it. The click lambdas read this field when a click
     * happens, not when the dialog was built.
     */
    public static AlertDialog dialog;
    /**
     * Drive client built by createDriveService for the selected account; the DriveFileSync
     * wrappers are built around it.
     */
    public Drive mDriveService;
    public BackupViewModel mViewModel;
    /**
     * Sync wrapper that loadLastBackupInfo uses, so it must be set (by createDriveService or
     * onSignInResult) before startLoadBackup runs.
     */
    public DriveFileSync mDriveBackup;
    /**
     * Set only in onCreateView once every required child view is found; every other method reads
     * it.
     */
    public BackupBinding mBinding;
    /**
     * Root view saved in onViewCreated; onActivityCreated skips all setup while it is still null.
     */
    public View view;
    /**
     * Copy of the RESTORE_DATABASE preference read in setUpViews; false means the first visit,
     * which starts sign-in and marks a pending backup.
     */
    public static boolean mRestoreDatabase;
    /**
     * Shared backup period. The cast means PERIOD_DEFAULT must hold a Long. onClick and
     * setPeriodBackup overwrite it, and it is the interval passed to WorkManagerBackup.schedule
     * after sign-in or switch-on.
     */
    public static long G_PERIOD_BACKUP = (Long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);

    /**
     * Runs after onCreateView and onViewCreated, so mBinding and view already exist. The view
     * model is created here, before setUpViews, because setUpViews calls loadBackupTimeAsync and
     * initPeriodSelection on it. The observers are attached only after the radio buttons have been
     * built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BackupViewModel.class);
        mBinding.tvContentBackup.setText(ConfigurationDescriptions.getDescription(MessageKey.BACKUP_ACTIVATE_DESCRIPTION_MESSAGE));
        mBinding.tvContentBackup.setTextAppearance(getContext(), R.style.message_backup_SDK);
        mBinding.tvLastSavedBackup.setText(ConfigurationDescriptions.getDescription(MessageKey.BACKUP_LAST_DATE_REASON_MESSAGE));
        mBinding.tvDateBackup.setText(ConfigurationDescriptions.getDescription(MessageKey.BACKUP_PERIODICITY_REASON_MESSAGE));
        if (view != null) {
            setUpViews(mBinding, view);
            observeViewModel(mViewModel);
        }
    }

    /**
     * Handles user clicks on the backup switch. When it is turned on with a network, a signed-out
     * user is sent to sign-in (the result arrives in onSignInResult), while a signed-in user gets
     * the state applied, the worker scheduled with G_PERIOD_BACKUP and backup toggled on. With no
     * network the state is set off and the activate dialog opens.
     */
    private void onBackupSwitchToggled(BackupBinding binding, View view) {
        ViewUtils.preventDoubleClick(view);

        SwitchMaterial sw = (SwitchMaterial) view;

        if (sw.isChecked()) {
            if (NetworkUtils.isNetworkConnectedSafe(getActivity())) {
                if (GoogleSignIn.getLastSignedInAccount(requireContext()) == null) {
                    startSignIn();
                    mViewModel.applyBackupState(ServiceInitialize.context, true, binding);
                } else {
                    mViewModel.applyBackupState(ServiceInitialize.context, true, binding);
                    WorkManagerBackup.schedule(G_PERIOD_BACKUP, false);
                    mViewModel.toggleBackup(true, binding);
                }
            } else {
                mViewModel.applyBackupState(ServiceInitialize.context, false, binding);
                showActivateDialog(Boolean.TRUE);
            }
        } else {
            // The click has already unchecked the switch, so it is put back on; turning backup off
            // is left to the view model's disable dialog.
            sw.setChecked(true);
            mViewModel.showDisableBackupDialog(requireActivity(), binding);
        }
    }

    /**
     * Manual backup button. If the stored backup date is null or blank, nothing happens at all;
     * without a network, the info dialog opens with closeOnDismiss true.
     */
    private void onBackupClick(View view) {
        ViewUtils.preventDoubleClick(view);

        if (NetworkUtils.isNetworkConnectedSafe(getActivity())) {
            if (!TextNormalizer.isNullOrBlank(PrefsStore.getBackupDate(requireContext()))) {
                // A backup is allowed once the configured time (minutes, from the view model) has
                // passed since the last one. Otherwise the user is told to wait.
                if (ExpirationChecker.isExpired(requireContext(), mViewModel.selectedPeriod)) {
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireContext());
                    if (account == null) {
                        startSignIn();
                    } else {
                        // createDriveService also sets mDriveBackup, but this assignment replaces
                        // it with the returned wrapper; both wrap the same mDriveService.
                        mDriveBackup = createDriveService(account.getEmail());
                        startLoadBackup();
                    }
                } else {
                    DialogUtils.showMessage(requireActivity(),
                            ConfigurationDescriptions.getDescription(MessageKey.BACKUP_ALERT_CONFIGURE_TIME_MESSAGE), null);
                }
            }
        } else {
            showInfoDialog(true);
        }
    }

    /**
     * Builds an OAuth2 credential limited to the single Drive file scope for the given account and
     * wraps it in a Drive client using NetHttpTransport and Gson. The application name comes from
     * the MY_DRIVE_BACKUP parameter. It reads mBinding.rootView for the context, so it must run
     * after onCreateView.
     */
    public final DriveFileSync createDriveService(final String account) {
        final GoogleAccountCredential gDriveCrential = GoogleAccountCredential.usingOAuth2(
                requireContext(), Collections.singleton("https://www.googleapis.com/auth/drive.file"));

        gDriveCrential.setSelectedAccountName(account);

        mDriveService = new Drive.Builder(
                new NetHttpTransport(), new GsonFactory(), gDriveCrential)
                .setApplicationName((String) Parameters.getValue(ParameterKey.MY_DRIVE_BACKUP)).build();

        mDriveBackup = new DriveFileSync(mDriveService);

        // The selected account name is saved encrypted under EMAIL_BACKUP.
        PrefsStore.saveEncrypted(mBinding.rootView.getContext(), "EMAIL_BACKUP", gDriveCrential.getSelectedAccountName());

        return new DriveFileSync(mDriveService);
    }

    /**
     * Runs the Drive sync on a new plain thread so the network work stays off the calling thread;
     * each call starts another thread.
     */
    public final void startLoadBackup() {
        final Thread mDriverService = new Thread(this::loadLastBackupInfo);
        mDriverService.start();
    }

    /**
     * Set true in setUpViews on the first visit. loadLastBackupInfo passes it to syncFileAsync,
     * uses it to choose restore over reschedule, and clears it after the restore starts.
     */
    public static boolean backupPending;

    /**
     * Syncs the file named by BackupFileName.buildBackupName() under the "sdkNotifications" name
     * through mDriveBackup. On success it refreshes the shown last-backup date; on error it sets
     * flags and schedules a retry.
     */
    private void loadLastBackupInfo() {
        mDriveBackup.syncFileAsync(AppContextHolder.application.getApplicationContext(), "sdkNotifications",
                BackupFileName.buildBackupName(), backupPending, new CustomCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        String nameFolder;

                        // If reading or formatting the stored date throws, nameFolder becomes
                        // empty, which also skips the second date refresh below.
                        try {
                            nameFolder = PrefsStore.getBackupDate(requireContext());
                            mBinding.tvDateBackupPeriod.setText(
                                    DateUtils2.formatDate(nameFolder, DateUtils2.dateMinuteFormatAp));
                        } catch (Exception ex) {
                            nameFolder = "";
                        }
                        // A pending backup, set on first sign-in in setUpViews, starts
                        // the restore of the downloaded copy (RestoreManager). Otherwise the worker is rescheduled with the
                        // restored period selection.
                        if (backupPending) {
                            new RestoreManager();
                            backupPending = false;
                        } else {
                            // The period restored by initPeriodSelection is passed directly as the
                            // schedule interval.
                            WorkManagerBackup.schedule(mViewModel.initPeriodSelection(mBinding), false);
                        }
                        // The date is read and shown again after the restore or reschedule, but
                        // only when the first read succeeded.
                        if (!nameFolder.isEmpty()) {
                            nameFolder = PrefsStore.getBackupDate(requireContext());
                            mBinding.tvDateBackupPeriod.setText(
                                    DateUtils2.formatDate(nameFolder, DateUtils2.dateMinuteFormatAp));
                        }

                    }

                    // A failed sync sets GOOGLE_DRIVE_ERROR true and COPY_BACKUP false. It
                    // schedules a retry after TIMER_ERROR_MANAGER, the only schedule call in this
                    // class that passes true as the second argument.
                    @Override
                    public void onError(String error) {
                        PrefsStore.putBoolean(AppContextHolder.application.getApplicationContext(), "GOOGLE_DRIVE_ERROR", true);
                        WorkManagerBackup.schedule((Long) Parameters.getValue(ParameterKey.TIMER_ERROR_MANAGER), true);
                        PrefsStore.putBoolean(AppContextHolder.application.getApplicationContext(), "COPY_BACKUP", false);
                    }
                });
    }

    /**
     * Handles the sign-in result; getResult throws ApiException when the returned Intent carries
     * no signed-in account. On success it builds the Drive service, toggles backup on and, if the
     * time set in selectedPeriod has passed since the last backup, syncs right away; otherwise it
     * only schedules the worker with G_PERIOD_BACKUP.
     */
    public final void onSignInResult(Intent task) {
        String account;
        try {
            GoogleSignInAccount acc = GoogleSignIn.getSignedInAccountFromIntent(task)
                    .getResult(ApiException.class);

            account = acc.getEmail();

            createDriveService(account);
            mViewModel.toggleBackup(true, mBinding);

            mDriveBackup = new DriveFileSync(mDriveService);

            if (ExpirationChecker.isExpired(requireContext(), mViewModel.selectedPeriod)) {
                startLoadBackup();
            } else {
                WorkManagerBackup.schedule(G_PERIOD_BACKUP, false);
            }

        } catch (ApiException e) {
            String message = e.getMessage();
            String mError = e.getMessage();
            int lastLine = e.getStackTrace()[0].getLineNumber();

            int errorCode = ApiCodes.SIGN_IN_ERROR;

            // Status 12501 turns backup state and toggle off silently. Status 12500 does the same
            // and then shows dialog 23, whose button starts sign-in again. Any other code changes
            // nothing here, and every failure resets COPY_BACKUP below.
            switch (e.getStatusCode()) {
                case 12501:
                    mViewModel.applyBackupState(ServiceInitialize.context, false, mBinding);
                    mViewModel.toggleBackup(false, mBinding);
                    break;

                case 12500:
                    mViewModel.toggleBackup(false, mBinding);
                    mViewModel.applyBackupState(ServiceInitialize.context, false, mBinding);

                    dialog = DialogUtils.createDialog(getActivity(), 23, false,
                            v -> {
                                ViewUtils.preventDoubleClick(v);
                                startSignIn();
                                dialog.dismiss();
                            });

                    if (dialog != null) {
                        dialog.show();
                    }
                    break;

                default:
                    break;
            }

            // Runs for every ApiException, whatever the status code.
            PrefsStore.putBoolean(getContext(), "COPY_BACKUP", false);
        }
    }

    /**
     * Gets the sign-in Intent from the GoogleSignInHelper client and starts it with request code
     * 400, the code onActivityResult checks. Any exception from ActivityGuard.verify is ignored,
     * so sign-in starts either way.
     */
    public final void startSignIn() {
        final Intent googleSignInIntent = GoogleSignInHelper.getClient(requireActivity()).getSignInIntent();

        try {
            ActivityGuard.verify();
        } catch (Exception e) {
        }

        startActivityForResult(googleSignInIntent, 400);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (!mBinding.radiogLeft.isDirty() && mBinding.radiogRight.isDirty()) {
        } else if (mBinding.radiogLeft.isDirty()) {
            mBinding.radiogRight.isDirty();
        }
    }

    /**
     * Only request code 400 is handled. resultCode is not checked, so a cancelled sign-in also
     * reaches onSignInResult, where it shows up as an ApiException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 400)
            onSignInResult(data);
    }

    /**
     * Looks up each required child in turn and stops at the first one that is missing. The two
     * included layouts are bound through ButtonBinding and SwitchItemBinding before BackupBinding
     * is built.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_backup_fragment, container, false);
        // id always holds the id of the view being looked up, so the exception below names the
        // first missing view.
        int id = R.id.btn_close_session;
        ImageButton btnCloseSession = ViewBindings.findChildViewById(root, id);
        if (btnCloseSession != null) {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(root, id);
            if (divider1 != null) {
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(root, id);
                if (divider2 != null) {
                    id = R.id.divider3;
                    View divider3 = ViewBindings.findChildViewById(root, id);
                    if (divider3 != null) {
                        id = R.id.divider4;
                        View divider4 = ViewBindings.findChildViewById(root, id);
                        if (divider4 != null) {
                            id = R.id.divider5;
                            View divider5 = ViewBindings.findChildViewById(root, id);
                            if (divider5 != null) {
                                id = R.id.include_btn_backup;
                                View includeBtnBackup = ViewBindings.findChildViewById(root, id);
                                if (includeBtnBackup != null) {
                                    ButtonBinding backupButtonBinding = ButtonBinding.bind(includeBtnBackup);
                                    id = R.id.include_sw_item_backup;
                                    View includeSwItemBackup = ViewBindings.findChildViewById(root, id);
                                    if (includeSwItemBackup != null) {
                                        SwitchItemBinding switchItemBinding = SwitchItemBinding.bind(includeSwItemBackup);
                                        id = R.id.ll_account;
                                        LinearLayout llAccount = ViewBindings.findChildViewById(root, id);
                                        if (llAccount != null) {
                                            id = R.id.ll_container_email;
                                            LinearLayout llContainerEmail = ViewBindings.findChildViewById(root, id);
                                            if (llContainerEmail != null) {
                                                id = R.id.ll_scroll_backup;
                                                LinearLayout llScrollBackup = ViewBindings.findChildViewById(root, id);
                                                if (llScrollBackup != null) {
                                                    id = R.id.radiog_left;
                                                    RadioGroup radiogLeft = ViewBindings.findChildViewById(root, id);
                                                    if (radiogLeft != null) {
                                                        id = R.id.radiog_right;
                                                        RadioGroup radiogRight = ViewBindings.findChildViewById(root, id);
                                                        if (radiogRight != null) {
                                                            id = R.id.tv_account_linked;
                                                            TextView tvAccountLinked = ViewBindings.findChildViewById(root, id);
                                                            if (tvAccountLinked != null) {
                                                                id = R.id.tv_content_backup;
                                                                TextView tvContentBackup = ViewBindings.findChildViewById(root, id);
                                                                if (tvContentBackup != null) {
                                                                    id = R.id.tv_date_backup;
                                                                    TextView tvDateBackup = ViewBindings.findChildViewById(root, id);
                                                                    if (tvDateBackup != null) {
                                                                        id = R.id.tv_date_backup_period;
                                                                        TextView tvDateBackupPeriod = ViewBindings.findChildViewById(root, id);
                                                                        if (tvDateBackupPeriod != null) {
                                                                            id = R.id.tv_email_backup;
                                                                            TextView tvEmailBackup = ViewBindings.findChildViewById(root, id);
                                                                            if (tvEmailBackup != null) {
                                                                                id = R.id.tv_last_saved_backup;
                                                                                TextView tvLastSavedBackup = ViewBindings.findChildViewById(root, id);
                                                                                if (tvLastSavedBackup != null) {
                                                                                    // The layout's root must be a ConstraintLayout; any
                                                                                    // other root fails this cast with a
                                                                                    // ClassCastException.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                    mBinding = new BackupBinding(rootLayout,
                                                                                            btnCloseSession, divider1, divider2, divider3,
                                                                                            divider4, divider5, backupButtonBinding,
                                                                                            switchItemBinding, llAccount, llContainerEmail,
                                                                                            llScrollBackup, radiogLeft, radiogRight,
                                                                                            tvAccountLinked, tvContentBackup, tvDateBackup,
                                                                                            tvDateBackupPeriod, tvEmailBackup,
                                                                                            tvLastSavedBackup);
                                                                                    return rootLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the period radio buttons, restores the saved selection, starts sign-in on the first
     * visit, sets the switch and button state, wires the listeners and shows the linked email when
     * there is one.
     */
    public final void setUpViews(BackupBinding binding, View view) {

        // The configured minimum time between backups is loaded and backupPending is reset before
        // the views are rebuilt, so a previous visit's pending flag does not carry over.
        mViewModel.loadBackupTimeAsync();

        backupPending = false;

        // ACTIVATE_BACKUP is stored as a string; parseBoolean gives true only for "true" in any
        // case, so a missing value (default "false") or any other text means off.
        boolean G_DRIVE_PERMISSION = Boolean.parseBoolean(PrefsStore.getString(view.getContext(),
                "ACTIVATE_BACKUP", "false"));

        mRestoreDatabase = PrefsStore.getBoolean(view.getContext(), "RESTORE_DATABASE");

        // The order decides the columns. The daily (1) and monthly (30) options go before the
        // separator entry and into the left group, and weekly (7) goes after it into the right
        // group. The separator's null value is never used as a tag.
        ArrayList<StringLongPair> options = new ArrayList<>();
        options.add(new StringLongPair(AppContextHolder.application.getApplicationContext()
                .getString(R.string.txt_option_backup_periodic_daily), 1L));
        options.add(new StringLongPair(AppContextHolder.application.getApplicationContext()
                .getString(R.string.txt_option_backup_periodic_monthly), 30L));
        options.add(new StringLongPair((String) Parameters.getValue(ParameterKey.SEPARATE_SIMBOL), null));
        options.add(new StringLongPair(AppContextHolder.application.getApplicationContext()
                .getString(R.string.txt_option_backup_periodic_weekly), 7L));

        // Options before the separator go to the left column, the rest to the right one
        boolean leftColumn = true;

        for (StringLongPair option : options) {
            // Every button starts disabled. The tint list picks the first matching state: an
            // unchecked button is light gray even when enabled, a checked disabled one is
            // high_blue_disabled, and a checked enabled one is high_blue.
            RadioButton rb = new RadioButton(binding.rootView.getContext());
            rb.setEnabled(false);

            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled},
            };

            int[] colors = new int[]{
                    ContextCompat.getColor(ServiceInitialize.context, R.color.light_gray),
                    ContextCompat.getColor(ServiceInitialize.context, R.color.high_blue_disabled),
                    ContextCompat.getColor(ServiceInitialize.context, R.color.high_blue)
            };

            rb.setTextAppearance(R.style.period_backup_SDK);
            rb.setButtonTintList(new ColorStateList(states, colors));

            // Every period button reports to onClick, which reads its tag as the period.
            rb.setOnClickListener(this);

            // equals is called on option.key, so each label must be non-null. The Long value
            // becomes the tag that onClick parses back through toString.
            if (!option.key.equals(Parameters.getValue(ParameterKey.SEPARATE_SIMBOL))) {
                rb.setText(option.key);
                rb.setTag(option.value);

                if (leftColumn) {
                    binding.radiogLeft.addView(rb);
                } else {
                    binding.radiogRight.addView(rb);
                }

            } else {
                leftColumn = false;
            }
        }

        // Runs after the buttons exist so that the saved period can be checked among them.
        mViewModel.initPeriodSelection(binding);

        // On the first visit RESTORE_DATABASE is set true at once so this branch runs only once,
        // and sign-in starts. backupPending is set before control returns to the activity, so it
        // is true by the time the sign-in result arrives.
        if (!mRestoreDatabase) {
            PrefsStore.putBoolean(getContext(), "RESTORE_DATABASE", true);
            startSignIn();
            backupPending = true;
        }

        if (G_DRIVE_PERMISSION) {
            mViewModel.toggleBackup(true, binding);
        }

        // The manual backup button works only when ACTIVATE_BACKUP was stored as true.
        binding.includeBtnBackup.button.setEnabled(G_DRIVE_PERMISSION);

        // Shows the formatted last-backup date, or the EMPTY parameter when no date is stored.
        binding.tvDateBackupPeriod.setText(!TextNormalizer.isNullOrBlank(PrefsStore.getBackupDate(requireContext())) ?
                DateUtils2.formatDate(PrefsStore.getBackupDate(requireContext()),
                        DateUtils2.dateMinuteFormatAp) : (String) Parameters.getValue(ParameterKey.EMPTY));

        // The view model's backup state is made to match the switch's current checked state.
        if (binding.includeSwItemBackup.swEnabled.isChecked()) {
            mViewModel.applyBackupState(ServiceInitialize.context, true, binding);
        } else {
            mViewModel.applyBackupState(ServiceInitialize.context, false, binding);
        }

        // A click listener, not a checked-change listener, so only user taps reach
        // onBackupSwitchToggled; the setChecked calls elsewhere do not.
        binding.includeSwItemBackup.swEnabled.setOnClickListener(v -> onBackupSwitchToggled(binding, v));

        binding.includeSwItemBackup.tvReason.setText(ConfigurationDescriptions.getDescription(MessageKey.BACKUP_ACTIVATE_REASON_MESSAGE));
        ButtonStyler.setPrimaryButton(binding.includeBtnBackup.button, ConfigurationDescriptions.getDescription(MessageKey.BACKUP_MAKE_COPY_BUTTON));

        // With a network the close-session button opens the email dialog. Without one it opens the
        // info dialog with closeOnDismiss false, so the switch stays as it is.
        binding.btnCloseSession.setOnClickListener(view1 -> {
            if (NetworkUtils.isNetworkConnectedSafe(getActivity())) {
                ViewUtils.preventDoubleClick(view1);

                mViewModel.showEmailBackupDialog(requireActivity(), binding);
            } else {
                showInfoDialog(false);
            }
        });

        binding.includeBtnBackup.button.setOnClickListener(this::onBackupClick);

        // The email row is made visible only for a non-empty stored email; otherwise it keeps the
        // visibility set in the layout.
        if (PrefsStore.getEmailBackup(binding.rootView.getContext()) != null &&
                !PrefsStore.getEmailBackup(binding.rootView.getContext()).isEmpty()) {
            binding.tvEmailBackup.setText(PrefsStore.getEmailBackup(binding.rootView.getContext()));
            binding.llContainerEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates any missing LiveData so observe never runs on null, then binds each observer to the
     * view's lifecycle so it stops when the view is destroyed. backupEnabled opens the activate
     * dialog, periodLiveData updates the shared period, and backupTimeLiveData sets
     * selectedPeriod.
     */
    public final void observeViewModel(BackupViewModel viewModel) {
        if (viewModel.backupEnabled == null) {
            viewModel.backupEnabled = new MutableLiveData<>();
        }
        viewModel.backupEnabled.observe(getViewLifecycleOwner(), this::showActivateDialog);

        if (viewModel.periodLiveData == null) {
            viewModel.periodLiveData = new MutableLiveData<>();
        }
        viewModel.periodLiveData.observe(getViewLifecycleOwner(), this::setPeriodBackup);

        if (viewModel.backupTimeLiveData == null) {
            viewModel.backupTimeLiveData = new MutableLiveData<>();
        }
        viewModel.backupTimeLiveData.observe(getViewLifecycleOwner(), this::setSavedValue);
    }

    /**
     * In the activate dialog, OK with a network toggles backup on, starts sign-in if no email is
     * stored and then dismisses. OK without a network leaves the dialog open. The close icon
     * unchecks the switch and dismisses, and clicks on any other view are ignored.
     */
    public final void showActivateDialog(Boolean result) {
        dialog = DialogUtils.createClosableDialog(getActivity(), 1, false, true,
                (view) -> {
                    ViewUtils.preventDoubleClick(view);

                    int viewId = view.getId();
                    if (viewId == R.id.btn_dialog_ok) {
                        if (NetworkUtils.isNetworkConnectedSafe(getActivity())) {
                            mViewModel.toggleBackup(true, mBinding);
                            if (PrefsStore.getEmailBackup(requireContext()).isEmpty()) {
                                startSignIn();
                            }
                        } else {
                            return;
                        }
                    } else if (viewId == R.id.iv_close_dialog) {
                        mBinding.includeSwItemBackup.swEnabled.setChecked(false);
                    } else {
                        return;
                    }
                    dialog.dismiss();
                });

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The value becomes the threshold that onBackupClick and onSignInResult pass to
     * ExpirationChecker.
     */
    public final void setSavedValue(Integer integer) {
        mViewModel.selectedPeriod = integer;
    }

    /**
     * Updates the shared period and saves it as text under VALUE_BACKUP; unlike onClick, it does
     * not reschedule the worker.
     */
    public final void setPeriodBackup(Long id) {
        G_PERIOD_BACKUP = id;
        PrefsStore.saveEncrypted(getContext(), "VALUE_BACKUP", String.valueOf(G_PERIOD_BACKUP));
    }

    /**
     * Dismisses any current dialog first so only one is shown. OK closes the new dialog only when
     * a network is back. The close icon always closes it and, when closeOnDismiss is true, also
     * unchecks the backup switch.
     */
    public final void showInfoDialog(boolean closeOnDismiss) {
        DialogUtils.dismissDialog(dialog);

        dialog = DialogUtils.createClosableDialog(getActivity(), 1, false, true,
                (view) -> {
                    ViewUtils.preventDoubleClick(view);

                    int viewId = view.getId();
                    if (viewId == R.id.btn_dialog_ok) {
                        if (NetworkUtils.isNetworkConnectedSafe(getActivity())) {
                            dialog.dismiss();
                        }
                    } else if (viewId == R.id.iv_close_dialog) {
                        dialog.dismiss();
                        if (closeOnDismiss) {
                            mBinding.includeSwItemBackup.swEnabled.setChecked(false);
                        }
                    }
                });

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Keeps the root view for onActivityCreated, which runs after this.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
    }

    /**
     * The static dialog is dismissed and cleared before the view goes, so it cannot stay attached
     * to a destroyed screen.
     */
    @Override
    public void onDestroyView() {
        DialogUtils.dismissDialog(dialog);
        dialog = null;
        super.onDestroyView();
    }

    /**
     * Sets the action bar title again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.updateActionBar(requireActivity(), false, ConfigurationDescriptions.getDescription(MessageKey.BACKUP_TITLE_MESSAGE));
    }

    /**
     * Only the period radio buttons use this listener, so the parent is always one of the two
     * RadioGroups. When the button reports dirty, the other group's check is cleared. The tag is
     * parsed as the period, saved under VALUE_BACKUP, scheduled if positive, and the label is
     * saved too.
     */
    @Override
    public void onClick(View view) {
        final RadioGroup parent = (RadioGroup) view.getParent();
        final RadioButton rb = (RadioButton) view;

        if (rb.isDirty()) {
            // Only one option may stay checked across both columns
            int parentId = parent.getId();
            if (parentId == R.id.radiog_left) {
                mBinding.radiogRight.clearCheck();
            } else if (parentId == R.id.radiog_right) {
                mBinding.radiogLeft.clearCheck();
            }

            // For example, the weekly button's tag 7L gives "7" and a period of 7; if parsing
            // fails, the PERIOD_DEFAULT value read above is kept.
            String tag = rb.getTag().toString();
            long value = (Long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);

            try {
                value = Long.parseLong(tag);
            } catch (Exception ex) {
            }

            G_PERIOD_BACKUP = value;

            PrefsStore.saveEncrypted(getContext(), "VALUE_BACKUP", String.valueOf(G_PERIOD_BACKUP));

            // A period of zero or less is still saved but never scheduled.
            if (G_PERIOD_BACKUP > 0) {
                WorkManagerBackup.schedule(G_PERIOD_BACKUP, false);
            }

            // The label is saved along with the value so the selection can be restored, for
            // example by initPeriodSelection.
            PrefsStore.saveEncrypted(getContext(), "PERIOD_BACKUP", rb.getText().toString());
        }
    }
}
