/*
 * Declares serializable options for a capture session: app type, preset and sub-preset, log level
 * and a liveness flag. It also exposes a feature configurator and a method that builds the
 * configuration as an array of RTBuffer. That method needs an Android Context and a plugin
 * variant, so the buffers are produced when called rather than held as plain option fields.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import android.content.Context;

import com.dramevik.capturesdk.AppType;
import com.dramevik.capturesdk.MscLogLevel;
import com.dramevik.capturesdk.MscSubPreset;
import com.dramevik.capturesdk.PresetType;
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator;
import com.dramevik.plugin.core.features.validators.PluginVariant;

import java.io.Serializable;

import morpho.urt.msc.models.RTBuffer;

public interface IMSCOptions extends Serializable {
    FeatureConfigurator configurator();

    AppType getApp();

    MscLogLevel getMscLogLevel();

    PresetType getPreset();

    MscSubPreset getSubpreset();

    boolean isLivenessEnabled();

    RTBuffer[] provideConfiguration(Context context, PluginVariant pluginVariant);

    void setApp(AppType appType);

    void setMscLogLevel(MscLogLevel logLevel);

    void setPreset(PresetType presetType);

    void setSubpreset(MscSubPreset mscSubPreset);
}
