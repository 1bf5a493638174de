/*
 * Schedules and runs a one-shot background backup through WorkManager. schedule cancels earlier
 * work under this worker's tag and enqueues a run after a number of days, on a connected network.
 * That run either performs the backup with the stored period or, when flagged to reschedule, only
 * enqueues a new unflagged run. The static appContext and reschedulePending are shared between the
 * scheduling side and the worker in the same process.
 */
package co.zalnenix.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.BackupManager;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.model.enums.ParameterKey;

import java.util.concurrent.TimeUnit;

public class WorkManagerBackup extends Worker {

    public static Context appContext = null;
    public static boolean reschedulePending = false;

    /**
     * Cancels the pending backup job, then enqueues one run after intervalDays,
     * requiring a connected network. Errors are swallowed, so a failed schedule leaves nothing
     * pending.
     */
    public static void schedule(Long intervalDays, boolean reschedule) {
        try {
            // doWork falls back to this value when the work's input data lacks the "reschedule"
            // key.
            reschedulePending = reschedule;
            // Cancels only work tagged with this worker's class name.
            cancelSchedule();
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // A null intervalDays throws on unboxing here, after the cancel has already run.
            OneTimeWorkRequest backupWorkRequest = new OneTimeWorkRequest.Builder(WorkManagerBackup.class).setConstraints(constraints).setInitialDelay(intervalDays, TimeUnit.DAYS).setInputData(new Data.Builder().putBoolean("reschedule", reschedule).build()).build();
            WorkManager.getInstance(AppContextHolder.application.getApplicationContext()).enqueue(backupWorkRequest);
        } catch (Exception ignored) {
        }
    }

    public static void cancelSchedule() {
        try {
            WorkManager.getInstance(AppContextHolder.application.getApplicationContext()).cancelAllWorkByTag(WorkManagerBackup.class.getName());
        } catch (Exception ignored) {
        }
    }

    public WorkManagerBackup(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Reads VALUE_BACKUP as a string, defaulting to PERIOD_DEFAULT's text, and parses it. A value
     * like "7" gives 7, while anything unparseable keeps PERIOD_DEFAULT. The cast assumes
     * PERIOD_DEFAULT holds a Long. The period then goes to a new BackupManager, which uses the
     * appContext that doWork sets first.
     */
    public final void runBackup() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        SharedPreferences preferences = PrefsStore.prefs;
        String periodFromWS = PrefsStore.getString(appContext, "VALUE_BACKUP", Parameters.getValue(ParameterKey.PERIOD_DEFAULT).toString());
        long selectedPeriod = (Long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);
        try {
            selectedPeriod = Long.parseLong(periodFromWS);
        } catch (Exception ignored) {
        }
        new BackupManager(appContext, selectedPeriod);
    }

    @Override
    public Result doWork() {
        try {
            // Statics are reset when the process restarts, so the worker can start with appContext
            // still null.
            if (appContext == null) {
                appContext = AppContextHolder.application.getApplicationContext();
            }

            if (!getInputData().getBoolean("reschedule", reschedulePending)) {
                runBackup();
            } else {
                // Only re-enqueue with the stored period, without running a backup
                reschedulePending = false;
                SharedPreferences preferences = PrefsStore.prefs;
                String periodFromWS = PrefsStore.getString(appContext, "VALUE_BACKUP", Parameters.getValue(ParameterKey.PERIOD_DEFAULT).toString());
                long selectedPeriod = (Long) Parameters.getValue(ParameterKey.PERIOD_DEFAULT);
                try {
                    selectedPeriod = Long.parseLong(periodFromWS);
                } catch (Exception ignored) {
                }
                schedule(selectedPeriod, false);
            }
        } catch (Exception ignored) {
        }
        return Result.success();
    }
}
