package com.dramevik.mobileid.common.configuration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.google.gson.Gson;

import org.junit.Test;

public class AppFeaturesObjectsTest {

    private static AppFeaturesObjects featuresFrom(String appFeaturesJson) {
        ApplicationConfiguration configuration = new Gson().fromJson(
                "{\"name\":\"test\",\"plugins\":{\"appFeatures\":" + appFeaturesJson + "}}",
                ApplicationConfiguration.class);
        return new AppFeaturesObjects(() -> configuration);
    }

    @Test
    public void onlyConfiguredFeaturesAreOnAndUnknownNamesAreIgnored() {
        AppFeaturesObjects features = featuresFrom("[\"RealID\",\"realid\",\"NoSuchFeature\"]");

        assertTrue(features.hasFeature(AppFeatureObject.RealID.INSTANCE));
        assertFalse(features.hasFeature(AppFeatureObject.IsoShare.INSTANCE));
        assertFalse(features.hasFeature(AppFeatureObject.RemoteRenewal.INSTANCE));
    }
}
