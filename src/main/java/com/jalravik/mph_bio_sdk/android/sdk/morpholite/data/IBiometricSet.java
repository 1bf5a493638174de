package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.List;

/** Templates of one modality, used together for matching. */
public interface IBiometricSet {
    BiometricModality getBiometricModality();

    List<IMorphoTemplate> getTemplates();

    void addTemplate(IMorphoTemplate template) throws IllegalArgumentException;

    void addTemplates(List<IMorphoTemplate> list) throws IllegalArgumentException;
}
