package co.zalnenix.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.zalnenix.sdk.AppContextHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When the next backup to Drive is due: one run of WorkManagerBackup, after the chosen days, on a connected network. */
@RunWith(RobolectricTestRunner.class)
public class WorkManagerBackupTest {

    private static long count(List<WorkInfo> runs, WorkInfo.State state) {
        return runs.stream().filter(w -> w.getState() == state).count();
    }

    @Test
    public void aNewScheduleReplacesThePendingRunAndCancellingLeavesNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.application = app;
        // WorkManager's own executors run its work in order, so each get() below sees the calls before it.
        WorkManager.initialize(app, new Configuration.Builder().build());
        WorkManager workManager = WorkManager.getInstance(app);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);

        WorkManagerBackup.schedule(7L, false);
        assertFalse(WorkManagerBackup.reschedulePending);
        WorkManagerBackup.schedule(2L, true);
        assertTrue(WorkManagerBackup.reschedulePending);

        List<WorkInfo> runs = workManager.getWorkInfosByTag(WorkManagerBackup.class.getName()).get();
        assertEquals(2, runs.size());
        assertEquals(1, count(runs, WorkInfo.State.ENQUEUED));
        assertEquals(1, count(runs, WorkInfo.State.CANCELLED));
        List<JobInfo> pending = jobs.getAllPendingJobs();
        assertEquals(1, pending.size());
        long latency = pending.get(0).getMinLatencyMillis();
        assertTrue(latency + " ms", latency <= TimeUnit.DAYS.toMillis(2) && latency > TimeUnit.DAYS.toMillis(2) - 60_000);
        assertEquals(JobInfo.NETWORK_TYPE_ANY, pending.get(0).getNetworkType());

        WorkManagerBackup.cancelSchedule();
        runs = workManager.getWorkInfosByTag(WorkManagerBackup.class.getName()).get();
        assertEquals(0, count(runs, WorkInfo.State.ENQUEUED));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }
}
