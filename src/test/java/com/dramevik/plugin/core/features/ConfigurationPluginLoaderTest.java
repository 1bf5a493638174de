package com.dramevik.plugin.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator;
import com.dramevik.plugin.core.features.validators.PluginVariant;
import com.dramevik.plugin.core.features.validators.exception.MultipleFaceInitPluginsException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationPluginLoaderTest {

    private static PluginAssetLoader assets(String... names) {
        return new PluginAssetLoader() {
            @Override public List<String> listAvailablePlugins(String dir) {
                assertEquals(Assets.PLUGIN_CONFIGURATION_PATH, dir);
                return Arrays.asList(names);
            }
            @Override public void prepareAsset(String path, String outputFile) { }
            @Override public String pathOf(String asset) { return asset; }
            @Override public byte[] loadPluginAsset(String path) { return path.getBytes(); }
        };
    }

    @Test
    public void facePluginsOfTheVariantAreLoadedAndConfigureTheCapture() {
        FeatureConfigurator configurator = new FeatureConfigurator();
        ConfigurationPluginLoader loader = new ConfigurationPluginLoader(assets(
                "FACE.dat", "readme.txt", "DOC.dat", "FACE_INIT_MOBILE.dat", "initBlock_STANDARD_FACE_F5_4_LOW75.dat"),
                configurator, PluginVariant.FACE);

        assertEquals(Arrays.asList("feature_configuration/FACE.dat", "feature_configuration/FACE_INIT_MOBILE.dat"),
                loader.providePluginAssetsPaths());
        assertFalse(configurator.faceConfiguration().getArtefactsEnabled());
        assertFalse(configurator.matcherConfiguration().getTemplateCompressionEnabled());
    }

    @Test(expected = MultipleFaceInitPluginsException.class)
    public void twoFaceInitPluginsAreRefused() {
        new ConfigurationPluginLoader(assets("FACE_INIT_MOBILE.dat", "FACE_INIT_NORMAL.dat"),
                new FeatureConfigurator(), PluginVariant.FACE).providePluginAssetsPaths();
    }
}
