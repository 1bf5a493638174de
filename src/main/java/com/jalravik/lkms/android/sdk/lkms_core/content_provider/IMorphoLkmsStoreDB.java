package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The device's licence store, reached through a content resolver.
 */
public interface IMorphoLkmsStoreDB {

    Uri addLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException;

    int updateLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException;

    void removeLicense(ContentResolver resolver, String uuid) throws NoSuchElementException;

    ILkmsLicense getLicense(ContentResolver resolver, String uuid) throws NoSuchElementException;

    Uri getLicenseUri(ContentResolver resolver, String uuid) throws NoSuchElementException;

    List<ILkmsLicense> listLicenses(ContentResolver resolver);

    void clearLicenses(ContentResolver resolver);
}
