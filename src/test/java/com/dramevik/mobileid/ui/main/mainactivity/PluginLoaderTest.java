package com.dramevik.mobileid.ui.main.mainactivity;

import static org.junit.Assert.assertEquals;

import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab;
import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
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

    @Test
    public void theShippedConfigurationGivesEveryTab() throws Exception {
        // read as the app's asset configuration provider reads it, with the app's Gson
        ApplicationConfiguration configuration = new Json(Collections.emptyMap()).getGson().fromJson(
                Files.readString(Path.of("src/main/assets/configuration.json")), ApplicationConfiguration.class);

        assertEquals(List.of(Tab.DOCUMENTS, Tab.INBOX, Tab.MORE, Tab.ANOTIFICATION, Tab.ADOCUMENTS),
                new PluginLoader(() -> configuration).getPlugins());
    }
}
