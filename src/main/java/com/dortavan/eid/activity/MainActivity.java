/*
 * Runs the main screen. onCreate builds the data-binding layout and registers eventReceiver for
 * four local broadcast actions. It then sets up the action bar and tab layout for the current
 * orientation, binds the tabs through the FeatureFlags presenter and shows a
 * StartupDialogFragment. onStart registers the three SDK handlers, may show a
 * notification-permission warning, sends analytics, checks the lock state and hands any pending
 * deep link to DeepLinkCoroutine. onStop undoes the SDK registrations and resets the presenter.
 * The receiver stays registered from onCreate to onDestroy, while the SDK handlers are registered
 * only between onStart and onStop.
 */
package com.dortavan.eid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y;

import broadcast.local.content.LocalBroadcasts;

import co.gov.registraduria.zalnenix.R;

import com.dramevik.mid.requests.RequestManager;
import com.dramevik.mobileid.accountlocked.AccountLockedManager;
import com.dramevik.mobileid.common.analytics.AnalyticsReporter;
import com.dramevik.mobileid.common.devoptions.DeveloperOptions;
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeepLinkHandler;
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeepLinkState;
import com.dramevik.mobileid.sdk.SdkCallback;
import com.dramevik.mobileid.sdk.SdkListener;
import com.dramevik.mobileid.sdk.SdkObserver;
import com.dramevik.mobileid.ui.dialogs.startup.StartupDialogFragment;
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.events.DialogEvents;
import com.dortavan.eid.activity.base.MainActivityCallbacks;
import com.dortavan.eid.app.BroadcastActions;
import com.dortavan.eid.app.FeatureFlags;
import com.dortavan.eid.app.MobileIdApplication;
import com.dortavan.eid.databinding.ActivityMainBinding;
import com.dortavan.eid.model.FeatureType;
import com.dortavan.eid.view.MenuVisibilityListener;

import injection.core.component.ServiceLocator;

import kotlin.r;

import services.core.data.local.prefs.PreferenceStore;
import services.core.events.bus.EventBus;
import services.core.sdk.registry.SdkRegistry;

import tracking.AnalyticsTracker;

public class MainActivity extends MainActivityCallbacks implements MainScreenListener {
    public static final int NONE_CODE = 0;
    /**
     * onDestroy unregisters this same instance, so it must not be replaced after onCreate has
     * registered it.
     */
    public final EventReceiver eventReceiver = new EventReceiver();
    /**
     * Shared with every route and tab step below: it binds tabs, selects them, takes back presses,
     * stores the active FeatureType and is reset on stop.
     */
    public final FeatureFlags presenter = ServiceLocator.get(FeatureFlags.class);
    public RequestManager requestManager = ServiceLocator.get(RequestManager.class);
    public final EventBus eventBus = ServiceLocator.get(EventBus.class);
    public final SdkRegistry sdkRegistry = ServiceLocator.get(SdkRegistry.class);
    public AccountLockedManager accountLockedManager = ServiceLocator.get(AccountLockedManager.class);
    public final DialogEvents dialogEvents = ServiceLocator.get(DialogEvents.class);
    public final PreferenceStore analyticsSink = ServiceLocator.get(PreferenceStore.class);
    public final DeepLinkHandler deepLinkHandler = ServiceLocator.get(DeepLinkHandler.class);
    /**
     * onStart registers these three and onStop unregisters them by the same references;
     * reassigning one in between would leave the old handler registered.
     */
    public SdkCallback sdkCallback = new SdkCallbackImpl(new SdkCallbackAdapter(this));
    public SdkObserver sdkObserver = new SdkObserverImpl(new SdkObserverAdapter(this));
    public SdkListener sdkListener = new SdkListenerImpl(new SdkListenerAdapter(this));
    public ActivityMainBinding binding;

    /**
     * Null until onCreate assigns it; the status-invisibility broadcast is the only code here that
     * changes it.
     */
    public View statusView;

    @Override
    public String getName() {
        return "Main screen";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the superclass handles the result, each Fragment in K().h0() gets the same request
        // code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : K().h0()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When K().b0() is positive, K().E0() takes the back press. Otherwise the presenter may
        // consume it, and the default back handling runs only when handleBack returns false.
        if (K().b0() > 0) {
            K().E0();
        } else if (!presenter.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the superclass runs; EventReceiver checks isCreated() before routing to the
        // requests feature.
        created = true;
        super.onCreate(savedInstanceState);

        (d0()).x(R.string.on_boarding_permissions_page_header);
        binding = androidx.databinding.e.f(this, R.layout.activity_main);
        // Registers the activity as lifecycle owner so lifecycle-aware bindings in the layout
        // follow its state.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        setupLoadingViews(binding.loading.container, binding.loading.indicator, Color.BLACK);
        statusView = binding.status.layout;
        binding.status.message.setText(R.string.title_code_scanned);
        // Broadcasts on these four actions reach the activity for its whole lifetime, including
        // while stopped, because registration lasts until onDestroy.
        final IntentFilter filter = new IntentFilter(BroadcastActions.BROADCAST_REQUESTS);
        filter.addAction(BroadcastActions.BROADCAST_NOTIFICATIONS);
        filter.addAction(BroadcastActions.BROADCAST_EXIT);
        filter.addAction(BroadcastActions.BROADCAST_STATUS_INVISIBILITY);
        LocalBroadcasts.getInstance(this).register(eventReceiver, filter);

        final androidx.appcompat.app.a actionBar = d0();
        if (isLandscape()) {
            actionBar.h();
        } else {
            // 16 = display custom view
            actionBar.r(16);
        }
        actionBar.o(new MenuVisibilityListener(this));
        actionBar.t(true);
        binding.tabLayout.setOnTabSelectedListener(new TabListener(this, binding.viewPager));
        // Tabs are bound once before the orientation step, then bound again at the second call.
        presenter.bindTabs(binding.content, binding.viewPager, binding.tabLayout, d0(), K());
        // In landscape the tab layout is hidden (onTabSelected also ignores taps there); in
        // portrait its tabs are cleared before the presenter binds them again.
        if (isLandscape()) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.removeAllTabs();
        }
        presenter.bindTabs(binding.content, binding.viewPager, binding.tabLayout, d0(), K());

        // Attached only on a fresh start; a recreation with saved state skips it, but the startup
        // dialog below is shown on every onCreate.
        if (savedInstanceState == null) {
            dialogEvents.attach(this);
        }
        y fragmentManager = K();
        StartupDialogFragment.show(new StartupDialogFragment(), fragmentManager);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A route that allows rotation unlocks orientation to the sensor. A route that does not is
     * applied only in portrait, where the screen is locked to portrait first. In landscape the
     * method returns without changing the feature type.
     */
    private void applyScreenRoute(final FeatureType route) {
        if (route.allowsRotation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            if (isLandscape()) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        presenter.setFeatureType(route);
    }

    /**
     * Same effect as onRequestsRequested; the return value is always null.
     */
    public r showRequestsScreen() {
        applyScreenRoute(FeatureType.Requests);
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the developer menu, whose item onOptionsItemSelected handles, only when the config
        // enables it.
        if (appConfig.isDevMenuEnabled()) {
            getMenuInflater().inflate(R.menu.dev_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcasts.getInstance(this).unregister(eventReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_developers_options) {
            new DeveloperOptions(this).open(DeveloperOptions.Mode.LOGGED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        sdkRegistry.register(sdkCallback);
        sdkRegistry.register(sdkObserver);
        sdkRegistry.register(sdkListener);
        // Marks the shared activity state visible and not paused; it is set on each start.
        activityState.setVisible(true);
        activityState.setPaused(false);

        // The warning runs only when the application-level flag is unset and
        // androidx.core.app.n.b(this).a() returns false. The flag is set before the dialog is
        // built, so later starts skip it.
        if (!MobileIdApplication.isNotificationWarningShown() && !androidx.core.app.n.b(this).a()) {
            MobileIdApplication.setNotificationWarningShown();
            final String message = getString(R.string.permission_denied_notifications, appConfig.getAppName(), appConfig.getAppName());
            final androidx.appcompat.app.g warningDialog = new androidx.appcompat.app.g.a(this)
                    .setMessage(MediaSessionCompat.K1(message, appConfig.getAppName()))
                    .setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's own details page in system settings, identified by
                            // a package: URI. It starts in a new task that is kept out of history
                            // and recents.
                            final Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            try {
                                // startActivity still runs when tracking throws.
                                AnalyticsTracker.track();
                            } catch (Exception e) {
                                // errors are ignored
                            }
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.ok, DialogListeners.OK)
                    .create();
            showAlert(warningDialog);
            warningDialog.show();
        }
        // A fresh reporter sends analytics on every start.
        new AnalyticsReporter(analyticsSink, getApplicationContext()).send();
        // Passing false means a start only publishes the locked event and never starts a request.
        handleLockedState(false);

        DeepLinkState deepLinkState = deepLinkHandler.getState();
        // Only a Pending state leads to a DeepLinkCoroutine being built with this activity and the
        // pending info; any other state does nothing here.
        if (deepLinkState instanceof DeepLinkState.Pending){
            DeepLinkState.Pending deepLinkInfo = (DeepLinkState.Pending) deepLinkState;
            kotlinx.coroutines.e.k(MediaSessionCompat.t1(this), null, null, new DeepLinkCoroutine(this, deepLinkInfo, null), 3, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        sdkRegistry.unregister(sdkCallback);
        sdkRegistry.unregister(sdkObserver);
        sdkRegistry.unregister(sdkListener);
        // Clears the busy flag so a stopped screen is not left showing its busy state.
        setBusy(false);
        presenter.reset();
    }

    @Override
    public void onRequestsRequested() {
        applyScreenRoute(FeatureType.Requests);
    }

    @Override
    public void onTabSelected(final int index) {
        // Ignored in landscape, where onCreate hid the tab layout.
        if (!isLandscape()) {
            presenter.selectTab(index);
        }
    }

    public void clearPresenterState() {
        presenter.reset();
    }

    /**
     * A locked account always publishes the locked event, whatever the flag. An unlocked account
     * starts request 10100 only when requestIfUnlocked is true, which the notifications broadcast
     * passes; onStart passes false.
     */
    private void handleLockedState(final boolean requestIfUnlocked) {
        if (MobileIdApplication.accountState.isLocked()) {
            eventBus.publishLocked();
        } else if (requestIfUnlocked) {
            startRequest(10100);
        }
    }

    /**
     * Maps each of the four registered actions to one step; any other action is ignored.
     */
    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BroadcastActions.BROADCAST_REQUESTS)) {
                // Routing waits until the created flag set in onCreate is reported.
                if (isCreated()) {
                    applyScreenRoute(FeatureType.Requests);
                }
            } else if (action.equals(BroadcastActions.BROADCAST_NOTIFICATIONS)) {
                handleLockedState(true);
            } else if (action.equals(BroadcastActions.BROADCAST_EXIT)) {
                finish();
            } else if (action.equals(BroadcastActions.BROADCAST_STATUS_INVISIBILITY)) {
                // INVISIBLE keeps the status layout's space in the layout, unlike GONE.
                statusView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
