package com.dramevik.mobileid.realid.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mobileid.realid.api.RealIdApi;
import com.dramevik.mobileid.realid.database.RealIdDatabase;
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender;
import com.dramevik.mobileid.realid.model.ApplicationData;
import com.dramevik.mobileid.realid.model.ApplicationStatus;
import com.dramevik.mobileid.realid.model.DataTransferProgress;
import com.dramevik.mobileid.realid.service.DocumentDataService;
import com.dramevik.mobileid.realid.service.RealIdService;
import com.dramevik.mobileid.realid.store.PhotoStore;
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel;
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestSettings;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A transfer resumed after its identity was sent goes on with the documents, then the survey. */
@RunWith(RobolectricTestRunner.class)
public class RealIDDataTransferViewModelTest {

    @Test
    public void aResumedTransferSendsTheDocumentsOnceBeforeTheSurvey() throws Exception {
        InMemoryCache cache = new InMemoryCache();
        ApplicationData application = new ApplicationData(cache);
        application.setApplicationId("application-1");
        CountDownLatch surveyStep = new CountDownLatch(1);
        Cache surveys = (Cache) Proxy.newProxyInstance(Cache.class.getClassLoader(), new Class<?>[]{Cache.class},
                (p, m, a) -> {
                    surveyStep.countDown();
                    return null;
                });
        RealIDDataTransferViewModel model = new RealIDDataTransferViewModel(application,
                new RealIdService(TestDoubles.untouched(RealIdApi.class), application),
                new RealIdDatabase(RuntimeEnvironment.getApplication(), cache, new TestSettings(null, null, null, null))
                        .documentRepository(),
                new PhotoStore(cache), new RealIDSurveyService(surveys, TestDoubles.untouched(DocumentDataService.class)),
                TestDoubles.untouched(ApplicationStatus.class), TestDoubles.untouched(RealIDAnalyticsEventSender.class),
                new RealIDCredentialViewModel("credential-1", TestDoubles.untouched(CredentialsAdapter.class)));
        List<String> progress = new CopyOnWriteArrayList<>();

        model.sendApplication(new DataTransferProgress() {
            @Override public void onTransferStarted() { }
            @Override public void onTransferCompleted() { }
            @Override public void onTransferProgress(int sent, int count) { progress.add(sent + "/" + count); }
        });

        assertTrue(surveyStep.await(10, TimeUnit.SECONDS));
        // No scanned documents: the document step reports its one item, once.
        assertEquals(List.of("1/3"), progress);
    }
}
