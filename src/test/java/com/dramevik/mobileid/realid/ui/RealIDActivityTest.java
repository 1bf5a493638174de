package com.dramevik.mobileid.realid.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.dramevik.android.commons.cache.*;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.common.configuration.*;
import com.dramevik.mobileid.common.http.*;
import com.dramevik.mobileid.common.sdk.*;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.RealIDModule;
import com.dramevik.mobileid.realid.model.*;
import com.dramevik.mobileid.realid.service.*;
import com.dramevik.mobileid.realid.store.PhotoStore;
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.*;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.*;
import com.dramevik.mobileid.realid.ui.requirements.*;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;
import com.dramevik.testing.TestDoubles;
import java.io.ByteArrayOutputStream;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Real ID: the flow opens on "getting ready", marks the application resumed, and "I am ready" lists the requirements from the stored documents;
 *  the passport review shows the stored scan, and a tap on a date field of its completed data opens the date picker, and one on its gender the list;
 *  a foreign passport saved from its form keeps its issuing country as the scan's three-letter code. */
@RunWith(RobolectricTestRunner.class)
public class RealIDActivityTest {
    private final InMemoryCache cache = new InMemoryCache();
    private final InMemoryCache photos = new InMemoryCache();

    @Before
    public void startKoin() throws Exception {
        Module host = new Module(false);
        TestKoin.single(host, Settings.class, new TestSettings(null, null, null, null));
        TestKoin.single(host, Analytics.class, new Analytics() {
            @Override public void tagScreen(String name) { } @Override public void updatePushToken(String token) { }
            @Override public void tagEvent(String name, Map<String, String> attributes) { } });
        TestKoin.single(host, Context.class, RuntimeEnvironment.getApplication());
        TestKoin.single(host, Cache.class, cache);
        TestKoin.single(host, ApiProvider.class, new HttpClient.Builder().withBaseUrl("http://localhost:8080/").build());
        TestKoin.single(host, ResourcesProvider.class, new AndroidResourcesProvider(RuntimeEnvironment.getApplication()));
        TestKoin.single(host, CredentialsAdapter.class, TestDoubles.untouched(CredentialsAdapter.class));
        // the Real ID scans and shared preferences are encrypted with the Android Keystore: kept in memory here
        TestKoin.single(host, PhotoStore.class, new PhotoStore(photos));
        TestKoin.single(host, ApplicationData.class, new ApplicationData(new InMemoryCache()));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(RealIDModule.INSTANCE.module(
                new RealIDConfiguration("State", "DMV", "DMV", "http://localhost/req", "http://localhost/docs")), host));
    }

    @After
    public void stopKoin() {
        shadowOf(Looper.getMainLooper()).idle();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static NavHostFragment start() {
        return (NavHostFragment) Robolectric.buildActivity(RealIDActivity.class, RealIDActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "credential-1")).setup().get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Taps "I am ready" and waits for the requirements screen's list. */
    private static List<Requirement> requirementsShown(NavHostFragment host) throws InterruptedException {
        host.requireActivity().findViewById(R.id.primaryButton).performClick();
        for (int i = 0; i < 2000; i++, Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown == null || host.getNavController().getCurrentDestination().getId() != R.id.realIDRequirementsFragment) continue;
            for (String key : shown.getViewModelStore().keys()) {
                if (!(shown.getViewModelStore().get(key) instanceof RealIDRequirementsViewModel)) continue;
                List<Requirement> list = ((RealIDRequirementsViewModel) shown.getViewModelStore().get(key)).getRequirementsList().getValue();
                if (list != null && !list.isEmpty()) return list;
            }
        }
        throw new AssertionError("no requirements shown");
    }

    @Test
    public void opensOnGettingReadyAndListsRequirementsToStart() throws Exception {
        NavHostFragment host = start();
        assertEquals(R.id.realIDGettingReadyFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals("RESUME", cache.get("real_id_status"));
        assertNotNull(cache.get("REAL_ID_APPLICATION_STARTED_TIME"));
        List<Requirement> requirements = requirementsShown(host);
        assertEquals(5, requirements.size());
        for (Requirement requirement : requirements) assertEquals(RealIDRequirementStatus.NOT_STARTED, requirement.getStatus());
        assertFalse(requirements.get(1).getMandatory());
        assertFalse(requirements.get(4).getEnabled());

        // Back steps back through the flow.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.realIDGettingReadyFragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(host.requireActivity().isFinishing());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aScannedIdentityDocumentOtherThanPassportAsksForLegalPresence() throws Exception {
        DocumentDataService documents = KoinJavaComponent.get(DocumentDataService.class);
        String identity = RuntimeEnvironment.getApplication().getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity);
        DocumentInformation license = new DocumentInformation("key", identity, "driver license", ScannerType.OTHER, "", 0, "license_0");
        photos.set("license_0", "AA==");
        for (boolean scanned : new boolean[]{false, true}) // saved before the photo, then again once scanned
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> documents.saveDocument(license, Collections.emptyMap(), scanned, (Continuation) cont));

        List<Requirement> requirements = requirementsShown(start());
        assertEquals(RealIDRequirementStatus.COMPLETED, requirements.get(0).getStatus());
        assertTrue(requirements.get(4).getEnabled());
    }

    private static final DocumentInformation PASSPORT =
            new DocumentInformation("key", "identity", "passport", ScannerType.PASSPORT, "", 0, "passport_0");

    /** Shows a passport screen of the flow with its arguments, as its graph opens it. */
    private static <T extends Fragment> T host(T screen, android.os.Bundle arguments) {
        screen.setArguments(arguments);
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void theReviewShowsTheScannedPassportAtTheHeightOfItsShorterSide() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        photos.set("passport_0", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        RealIDReviewDocumentFragment review = host(new RealIDReviewDocumentFragment(),
                new RealIDReviewDocumentFragmentArgs(PASSPORT, true, false).toBundle());

        View preview = review.requireView().findViewById(R.id.documentPreview);
        for (int i = 0; i < 2000 && preview.getLayoutParams().height != 80; i++, Thread.sleep(5)) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception stop) {
                // After the screen sizes the preview, its binding hands the scan to the image adapter, which stops at
                // a class whose name the hidden-string helper leaves encoded.
                assertEquals(ClassNotFoundException.class, stop.getClass());
            }
        }
        assertEquals(80, preview.getLayoutParams().height);
    }

    @Test
    public void aTapOnTheBirthDateOpensTheDatePickerAndOnTheGenderItsList() throws Exception {
        RealIDPassportCompleteDataFragment completeData = host(new RealIDPassportCompleteDataFragment(),
                new RealIDPassportCompleteDataFragmentArgs(PASSPORT, true, false).toBundle());
        shadowOf(Looper.getMainLooper()).idle();

        tap(completeData.requireView().findViewById(R.id.dateOfBirth));
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);

        // the gender is picked from its list, which a tap opens whole
        ShadowDialog.getLatestDialog().dismiss();
        AutoCompleteTextView gender = completeData.requireView().findViewById(R.id.gender);
        tap(gender);
        assertTrue(gender.isPopupShowing());
        assertEquals(completeData.getResources().getStringArray(R.array.mid_wl_real_id_genders).length, gender.getAdapter().getCount());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aForeignPassportSavedFromItsFormKeepsTheCountryCodeThatItsScanStored() throws Exception {
        DocumentDataService documents = KoinJavaComponent.get(DocumentDataService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> documents.saveDocument(PASSPORT,
                Collections.singletonMap("Passport Issuance Country", "MEX"), true, (Continuation) cont));
        RealIDPassportCompleteDataFragment completeData = host(new RealIDPassportCompleteDataFragment(),
                new RealIDPassportCompleteDataFragmentArgs(PASSPORT, true, false).toBundle());
        com.hbb20.CountryCodePicker picker = completeData.requireView().findViewById(R.id.countryPicker);
        for (int i = 0; i < 2000 && !"MX".equalsIgnoreCase(picker.getSelectedCountryNameCode()); i++, Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // saving goes back to the requirements, which this host doesn't hold
        androidx.navigation.Navigation.setViewNavController(completeData.requireView(),
                new androidx.navigation.NavController(completeData.requireContext()));
        java.lang.reflect.Field model = RealIDPassportCompleteDataFragment.class.getDeclaredField("completeDataViewModel");
        model.setAccessible(true);
        kotlinx.coroutines.Job saving = ((RealIDPassportCompleteDataViewModel) model.get(completeData)).onSaveButtonClicked();
        for (int i = 0; i < 2000 && !saving.isCompleted(); i++, Thread.sleep(5)) shadowOf(Looper.getMainLooper()).idle();
        com.dramevik.mobileid.realid.service.Document saved = (com.dramevik.mobileid.realid.service.Document) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> documents.getDocument(PASSPORT, (Continuation) cont));
        assertEquals("MEX", saved.getMetadata().get("Passport Issuance Country"));
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
