package com.dortavan.eid.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.sdk.events.MidSdkEvents;
import com.dramevik.mid.unlock.LockoutManager;
import com.dramevik.mid.unlock.UnlockFeatureStatus;
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider;
import com.dramevik.mobileid.common.configuration.model.Plugins;
import com.dramevik.mobileid.common.listener.LifecycleListener;
import com.dramevik.mobileid.common.sdk.AndroidOrientationProvider;
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService;
import com.dramevik.mobileid.ui.main.DocumentMenuViewModel;
import android.view.Menu;
import android.widget.PopupMenu;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;
import java.util.Collections;
import kotlinx.coroutines.flow.FlowKt;
import mid.sdk.core.service.EventRegistry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rendered document screen, hosted in a plain activity of an unlocked app: the certify button shows, the menu's
 * icon stays hidden in portrait while the menu's action has its icon, and the document is fetched when the view is created. The wallet can't start here
 * (hidden class names): its failure comes as the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {
    private DocumentFragment fragment;
    private final int[] fetches = {0};

    @Before
    public void startKoin() throws Exception {
        MidSdkEvents events = FlowKt::emptyFlow;
        ConfigurationProvider noFeatures = () -> new ApplicationConfiguration("test", new Plugins());
        Module module = new Module(false);
        TestKoin.factory(module, DocumentMenuViewModel.class, (scope, params) -> new DocumentMenuViewModel(noFeatures));
        TestKoin.single(module, LockoutManager.class, new LockoutManager(RuntimeEnvironment.getApplication(),
                TestDoubles.untouched(Cache.class), TestDoubles.untouched(LifecycleListener.class),
                TestDoubles.untouched(UnlockFeatureStatus.class)));
        TestKoin.single(module, EventRegistry.class, new EventRegistry(events));
        TestKoin.single(module, CredentialsAdapter.class, TestDoubles.untouched(CredentialsAdapter.class));
        TestKoin.single(module, CredentialsLockedService.class, TestDoubles.untouched(CredentialsLockedService.class));
        TestKoin.factory(module, BannerViewModel.class, (scope, params) -> new BannerViewModel(Collections::emptyList,
                new BannerVisibilityController(new AndroidOrientationProvider(RuntimeEnvironment.getApplication()))));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module, DocumentDI.INSTANCE.module()));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    // Hosts the screen and counts the document's fetches (each ends in the wallet's failure message).
    private void start() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new DocumentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        java.lang.reflect.Method viewModel = DocumentFragment.class.getDeclaredMethod("getDocumentViewModel");
        viewModel.setAccessible(true);
        ((DocumentViewModel) viewModel.invoke(fragment)).messages().observeForever(message -> fetches[0]++);
        settle(1);
    }

    // The wallet fails on an IO thread; its failure comes back to the main thread.
    private void settle(int expected) throws InterruptedException {
        for (int i = 0; i < 500 && fetches[0] < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheDocumentViewsAndFetchesTheDocument() throws Exception {
        start();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.certifyButton).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.contextMenuIcon).getVisibility());
        assertEquals(1, fetches[0]);

        // the action bar shows the menu's action as the icon that the view model pairs with it
        Menu menu = new PopupMenu(fragment.requireContext(), fragment.requireView()).getMenu();
        fragment.onCreateOptionsMenu(menu, fragment.requireActivity().getMenuInflater());
        for (DocumentMenuViewModel.MenuType type : DocumentMenuViewModel.MenuType.values()) {
            assertNotNull(type.name(), menu.findItem(type.getMenuId()).getIcon());
        }
    }

    @Test
    public void fetchesAgainOnlyWhenTheDocumentGrowsInPlace() throws Exception {
        start();
        java.lang.reflect.Field field = DocumentFragment.class.getDeclaredField("layoutChangeListener");
        field.setAccessible(true);
        View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) field.get(fragment);
        View document = fragment.requireView().findViewById(R.id.v_document);
        listener.onLayoutChange(document, 0, 0, 100, 800, 0, 0, 0, 0);      // first layout
        listener.onLayoutChange(document, 10, 0, 100, 1200, 0, 0, 100, 800); // moved from the origin
        listener.onLayoutChange(document, 0, 0, 100, 600, 0, 0, 100, 800);   // shrunk
        settle(2);
        assertEquals(1, fetches[0]);

        listener.onLayoutChange(document, 0, 0, 100, 1200, 0, 0, 100, 800);  // grown in place
        settle(2);
        assertEquals(2, fetches[0]);
    }
}
