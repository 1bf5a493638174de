package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.Context;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.DataBaseAsyncCallbacks;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.DataBaseAsyncTask;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;

import java.util.List;

/**
 * Class representing the interface for Lkms database
 */
public class LkmsStoreDB {

    /**
     * Add a lkms licence to the data base, or update it if it already exists.
     *
     * @param ctx      Android context
     * @param licence  license to be added
     */
    public static void addLicense(final Context ctx,
                                     final ILkmsLicense licence,
                                     final DataBaseAsyncCallbacks<Uri> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        if (null == licence) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<Uri>(callbacks) {
            @Override
            public Uri serviceCall() throws Exception {
                try {
                    // Update the existing licence; any failure falls back to adding it
                    MorphoLkmsStoreDB.getInstance(ctx).getLicense(ctx.getContentResolver(), licence.getId());
                    MorphoLkmsStoreDB.getInstance(ctx).updateLicense(ctx.getContentResolver(), licence);
                    return MorphoLkmsStoreDB.getInstance(ctx).getLicenseUri(ctx.getContentResolver(), licence.getId());
                } catch (final Exception e) {
                    return MorphoLkmsStoreDB.getInstance(ctx).addLicense(ctx.getContentResolver(), licence);
                }
            }
        }.execute();
    }

    /**
     * Update info of the lkms license already existing into the data base
     *
     * @param ctx       Android context
     * @param license   license to be updated
     */
    public static void updateLicense(final Context ctx,
                                     final ILkmsLicense license,
                                     final DataBaseAsyncCallbacks<Void> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        if (null == license) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<Void>(callbacks) {
            @Override
            public Void serviceCall() throws Exception {
                MorphoLkmsStoreDB.getInstance(ctx).updateLicense(ctx.getContentResolver(), license);
                return null;
            }
        }.execute();
    }

    /**
     * Remove an lkms license already existing into the data base
     *
     * @param ctx           Android context
     * @param licenseId     id of the license to be removed
     */
    public static void removeLicense(final Context ctx,
                                     final String licenseId,
                                     final DataBaseAsyncCallbacks<Void> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        if (null == licenseId) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<Void>(callbacks) {
            @Override
            public Void serviceCall() throws Exception {
                MorphoLkmsStoreDB.getInstance(ctx).removeLicense(ctx.getContentResolver(), licenseId);
                return null;
            }
        }.execute();
    }

    /**
     * Get an lkms license already existing into the data base
     *
     * @param ctx           Android context
     * @param licenseId     id of the license to be retrieved
     */
    public static void getLicense(final Context ctx,
                                  final String licenseId,
                                  final DataBaseAsyncCallbacks<ILkmsLicense> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        if (null == licenseId) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<ILkmsLicense>(callbacks) {
            @Override
            public ILkmsLicense serviceCall() throws Exception {
                return MorphoLkmsStoreDB.getInstance(ctx).getLicense(ctx.getContentResolver(), licenseId);
            }
        }.execute();
    }

    /**
     * Get all lkms licenses already existing into the data base
     *
     * @param ctx           Android context
     */
    public static void listLicenses(final Context ctx,
                                    final DataBaseAsyncCallbacks<List<ILkmsLicense>> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<List<ILkmsLicense>>(callbacks) {
            @Override
            public List<ILkmsLicense> serviceCall() throws Exception {
                return MorphoLkmsStoreDB.getInstance(ctx).listLicenses(ctx.getContentResolver());
            }
        }.execute();
    }

    /**
     * Clear all lkms licenses already existing into the data base
     *
     * @param ctx           Android context
     */
    public static void clear(final Context ctx,
                                    final DataBaseAsyncCallbacks<Void> callbacks) {
        if (null == callbacks) {
            throw new IllegalArgumentException("");
        }
        new DataBaseAsyncTask<Void>(callbacks) {
            @Override
            public Void serviceCall() throws Exception {
                MorphoLkmsStoreDB.getInstance(ctx).clearLicenses(ctx.getContentResolver());
                return null;
            }
        }.execute();
    }
}
