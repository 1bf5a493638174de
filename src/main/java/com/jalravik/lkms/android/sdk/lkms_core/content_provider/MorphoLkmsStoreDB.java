package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.dramevik.license.android.sdk.content_provider.LkmsStoreContract;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stores the licences in the "licenses" table (uuid, status, profile_id, license) that the app's
 * licence store provider serves.
 */
public class MorphoLkmsStoreDB implements IMorphoLkmsStoreDB {

    public static final String TAG = "MorphoLkmsStoreDB";

    public static IMorphoLkmsStoreDB instance = null;

    public Context context;

    public static IMorphoLkmsStoreDB getInstance(Context context) {
        if (instance == null) {
            instance = new MorphoLkmsStoreDB(context);
        }
        return instance;
    }

    public MorphoLkmsStoreDB(Context context) {
        this.context = context;
    }

    private Uri contentUri() {
        return LkmsStoreContract.LkmsContract.getContentUri(context);
    }

    private ContentValues toValues(ILkmsLicense license) {
        if (license == null || license.getId() == null) {
            throw new IllegalArgumentException("license and its id may not be null");
        }
        ContentValues values = new ContentValues();
        values.put("uuid", license.getId());
        values.put("status", license.getStatus() == null ? null : license.getStatus().name());
        values.put("profile_id", license.getProfileId());
        values.put("license", license.getData());
        return values;
    }

    @Override
    public Uri addLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException {
        return resolver.insert(contentUri(), toValues(license));
    }

    @Override
    public int updateLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException {
        return resolver.update(contentUri(), toValues(license), "uuid = ?", new String[]{license.getId()});
    }

    @Override
    public void removeLicense(ContentResolver resolver, String uuid) throws NoSuchElementException {
        if (resolver.delete(contentUri(), "uuid = ?", new String[]{uuid}) == 0) {
            throw new NoSuchElementException("No license with id " + uuid);
        }
    }

    @Override
    public ILkmsLicense getLicense(ContentResolver resolver, String uuid) throws NoSuchElementException {
        List<ILkmsLicense> licenses = query(resolver, "uuid = ?", new String[]{uuid});
        if (licenses.isEmpty()) {
            throw new NoSuchElementException("No license with id " + uuid);
        }
        return licenses.get(0);
    }

    @Override
    public Uri getLicenseUri(ContentResolver resolver, String uuid) throws NoSuchElementException {
        Cursor cursor = resolver.query(contentUri(), null, "uuid = ?", new String[]{uuid}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                return Uri.withAppendedPath(contentUri(), String.valueOf(id));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        throw new NoSuchElementException("No license with id " + uuid);
    }

    @Override
    public List<ILkmsLicense> listLicenses(ContentResolver resolver) {
        return query(resolver, null, null);
    }

    @Override
    public void clearLicenses(ContentResolver resolver) {
        resolver.delete(contentUri(), null, null);
    }

    private List<ILkmsLicense> query(ContentResolver resolver, String where, String[] args) {
        List<ILkmsLicense> licenses = new ArrayList<>();
        Cursor cursor = resolver.query(contentUri(), null, where, args, null);
        if (cursor == null) {
            return licenses;
        }
        try {
            while (cursor.moveToNext()) {
                try {
                    licenses.add(new LkmsLicense(
                            cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                            cursor.getString(cursor.getColumnIndexOrThrow("profile_id")),
                            LicenseStatus.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("status"))),
                            cursor.getBlob(cursor.getColumnIndexOrThrow("license"))));
                } catch (Exception e) {
                    Log.w(TAG, "Skipping unreadable license row", e);
                }
            }
        } finally {
            cursor.close();
        }
        return licenses;
    }
}
