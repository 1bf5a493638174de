/*
 * Declares storage operations for BiometricsData keyed by UUIDs. Adding returns a Uri, while
 * updating and removing by user id return an int. Lookups return one record or lists, with one
 * list overload also filtered by modality.
 */
package com.dramevik.capturesdk;

import android.net.Uri;

import com.dramevik.smartsdk.experimental.api.biostore.BiometricsData;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.List;
import java.util.UUID;

public interface BiometricsStore {

    Uri addBiometricsData(BiometricsData data);

    int updateBiometricsData(BiometricsData data);

    BiometricsData getBiometricData(UUID templateId);

    List<BiometricsData> listBiometricsData(UUID uuid, BiometricModality biometricModality);

    List<BiometricsData> listBiometricsData(UUID templateId);

    int removeTemplateByUserId(UUID uuid);

    void clear();

    void removeTemplate(UUID uuid);
}
