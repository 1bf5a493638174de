package com.dramevik.mobileid.ui.main.mainactivity;

import static org.junit.Assert.assertEquals;

import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider;
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab;
import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;

public class PluginLoaderTest {

    @Test
    public void configuredScreenPluginsBecomeTabsInOrderAndUnknownOnesAreDropped() {
        ApplicationConfiguration configuration = new Gson().fromJson(
                "{\"plugins\":{\"mainScreenPlugins\":[\"MainScreenPluginInbox\",\"Unknown\","
                        + "\"MainScreenPluginDocuments\",\"MainScreenPluginMore\"]}}",
                ApplicationConfiguration.class);
        ConfigurationProvider provider = () -> configuration;

        assertEquals(List.of(Tab.INBOX, Tab.DOCUMENTS, Tab.MORE), new PluginLoader(provider).getPlugins());
    }
}
