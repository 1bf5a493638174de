package com.dramevik.mobileid.ui.main.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Menu;

import androidx.fragment.app.FragmentActivity;

import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.ui.main.mainactivity.PluginLoader;
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData;
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's bottom navigation, as its binding sets it up: the configured tabs in order with the first one
 * selected, a jump to the inbox tab, and the inbox badge that shows a count and goes away at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTabsTest {

    @Test
    public void configuredTabsAreShownAndTheInboxCanBeOpenedAndBadged() {
        ApplicationConfiguration configuration = new Gson().fromJson(
                "{\"plugins\":{\"mainScreenPlugins\":[\"MainScreenPluginDocuments\",\"MainScreenPluginInbox\",\"MainScreenPluginMore\"]}}",
                ApplicationConfiguration.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomNavigationView bar = new BottomNavigationView(activity);

        BottomNavigationViewBindingAdaptersKt.setupPlugins(bar, new PluginLoader(() -> configuration).getPlugins());
        Menu menu = bar.getMenu();
        assertEquals(3, menu.size());
        assertEquals(activity.getString(Tab.DOCUMENTS.getTitle()), menu.getItem(0).getTitle().toString());
        assertEquals(activity.getString(Tab.INBOX.getTitle()), menu.getItem(1).getTitle().toString());
        assertEquals(activity.getString(Tab.MORE.getTitle()), menu.getItem(2).getTitle().toString());
        assertEquals(Tab.DOCUMENTS.getId(), bar.getSelectedItemId());

        new MainNavigation(bar).toInbox();
        assertEquals(Tab.INBOX.getId(), bar.getSelectedItemId());

        BottomNavigationViewBindingAdaptersKt.setBadgeCounter(bar, new BadgeData(Tab.INBOX, 3));
        assertEquals(3, bar.getBadge(Tab.INBOX.getId()).getNumber());
        BottomNavigationViewBindingAdaptersKt.setBadgeCounter(bar, new BadgeData(Tab.INBOX, 0));
        assertNull(bar.getBadge(Tab.INBOX.getId()));
    }
}
