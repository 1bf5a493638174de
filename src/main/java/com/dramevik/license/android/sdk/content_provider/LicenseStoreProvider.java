/*
 * Exposes two SQLCipher databases through a content provider: the licenses table of the LKMS
 * database, and a second store whose table and path are both PROVIDERACCESS. Each operation turns
 * the incoming URI into an enum case via getURIMatcherID, then picks the database and table from
 * that case. For item URIs it builds the selection from the URI's last path segment, and it then
 * calls the helper's writable database. The matcher is built lazily once per process from the
 * authority that LicenseStoreContract returns. Both SQLite helpers are created in onCreate and
 * replaced when opening a database throws SQLException.
 */
package com.dramevik.license.android.sdk.content_provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dramevik.license.android.sdk.common.content_provider.LicenseStoreProviderSqliteHelper;
import com.dramevik.license.android.sdk.common.content_provider.LkmsStoreProviderSqliteHelper;

import android.database.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

public class LicenseStoreProvider extends ContentProvider {

    public static final String PROVIDERACCESS = "";
    public static final String BD_NAME = "";
    public static final int BD_VERSION = 1;
    public LicenseStoreProviderSqliteHelper sqliteHelper = null;

    public static final String LKMS_BD_NAME = "LKMS_DATABASE";
    public LkmsStoreProviderSqliteHelper sqliteHelperLkms = null;



    /**
     * The ordinals double as UriMatcher codes, so reordering the constants changes which case each
     * registered path resolves to; UNKNOWN is ordinal 0 and is the fallback when nothing matches.
     */
    public enum URI_MATCHER_IDS {
        UNKNOWN,
        LIST_TEMPLATES_ID,
        ITEM_TEMPLATES_ID,
        LIST_TEMPLATES_LKMS_ID,
        ITEM_TEMPLATES_LKMS_ID
    }

    /**
     * Static and shared by every instance; it is built on first use and never rebuilt, so the
     * authority read at that moment stays fixed for the process.
     */
    public static UriMatcher uriMatcher;

    private UriMatcher getInstanceUriMatcher() {
        if (uriMatcher == null) {
            String AUTHORITY = LicenseStoreContract.getAuthority(getContext());
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

            // "licenses" yields the LKMS list code and "licenses/#" the LKMS item code, where #
            // matches only a numeric segment, so "licenses/abc" resolves to UNKNOWN.
            uriMatcher.addURI(AUTHORITY, "licenses", URI_MATCHER_IDS.LIST_TEMPLATES_LKMS_ID.ordinal());
            uriMatcher.addURI(AUTHORITY, "licenses/#", URI_MATCHER_IDS.ITEM_TEMPLATES_LKMS_ID.ordinal());
            uriMatcher.addURI(AUTHORITY, PROVIDERACCESS, URI_MATCHER_IDS.LIST_TEMPLATES_ID.ordinal());
            uriMatcher.addURI(AUTHORITY, PROVIDERACCESS, URI_MATCHER_IDS.ITEM_TEMPLATES_ID.ordinal());
        }

        return uriMatcher;
    }

    @Override
    public boolean onCreate() {
        // The final argument is the migration hook; it is null here, and only the retry path in
        // getWritableDatabase supplies one from MigrationHelper.
        sqliteHelper = new LicenseStoreProviderSqliteHelper(this.getContext(), BD_NAME, null, BD_VERSION, null);
        sqliteHelperLkms = new LkmsStoreProviderSqliteHelper(getContext(), LKMS_BD_NAME, null, BD_VERSION, null);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // An unmatched URI becomes UNKNOWN, which reaches the default branch and throws
        // IllegalArgumentException.
        URI_MATCHER_IDS uriMatcherID = getURIMatcherID(uri);
        String table = LkmsStoreContract.LkmsContract.TABLE;
        // The main database stays in use unless an LKMS case swaps it out; the PROVIDERACCESS
        // cases change only the table.
        SQLiteDatabase database = getWritableDatabase();
        switch (uriMatcherID) {
            case LIST_TEMPLATES_LKMS_ID:
                database = getWritableDatabaseLkms();
                table = LkmsStoreContract.LkmsContract.TABLE;
                break;
            case ITEM_TEMPLATES_LKMS_ID:
                database = getWritableDatabaseLkms();
                table = LkmsStoreContract.LkmsContract.TABLE;
                // The caller's selection is discarded and replaced by the last path segment, e.g.
                // "42" for .../licenses/42, whereas delete and update join the two with AND.
                selection = "" + uri.getLastPathSegment();
                break;
            case LIST_TEMPLATES_ID:
                table = PROVIDERACCESS;
                break;
            case ITEM_TEMPLATES_ID:
                table = PROVIDERACCESS;
                selection = "" + uri.getLastPathSegment();
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        // Group-by and having are always null, and selectionArgs pass through unchanged.
        return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {

        URI_MATCHER_IDS uriMatcherID = getURIMatcherID(uri);
        Context context = getContext();

        // Each of the four cases maps to a MIME type built from an authority: the LKMS cases use
        // LkmsStoreContract and the others use LicenseStoreContract.
        switch (uriMatcherID) {
            case LIST_TEMPLATES_LKMS_ID:
                return LkmsStoreContract.LkmsContract.getContentType(context);
            case ITEM_TEMPLATES_LKMS_ID:
                return LkmsStoreContract.LkmsContract.getContentItemType(context);

            case LIST_TEMPLATES_ID:
                return LicenseStoreContract.LicenseContract.getContentType(context);
            case ITEM_TEMPLATES_ID:
                return LicenseStoreContract.LicenseContract.getContentItemType(context);
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        URI_MATCHER_IDS uriMatcherID = getURIMatcherID(uri);
        Context context = getContext();

        // Only the PROVIDERACCESS list URI accepts inserts, and every LKMS or item URI throws. The
        // returned URI appends the new row id to the license content URI, so row 7 gives .../7.
        switch (uriMatcherID) {
            case LIST_TEMPLATES_ID:
                SQLiteDatabase db = getWritableDatabase();
                long rowId = db.insert(PROVIDERACCESS, null, values);
                return ContentUris.withAppendedId(LicenseStoreContract.LicenseContract.getContentUri(context), rowId);
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = LkmsStoreContract.LkmsContract.TABLE;
        URI_MATCHER_IDS uriMatcherID = getURIMatcherID(uri);
        SQLiteDatabase database = getWritableDatabase();

        switch (uriMatcherID) {
            case LIST_TEMPLATES_LKMS_ID:
                database = getWritableDatabaseLkms();
                table = LkmsStoreContract.LkmsContract.TABLE;
                break;

            case ITEM_TEMPLATES_LKMS_ID:
                database = getWritableDatabaseLkms();
                table = LkmsStoreContract.LkmsContract.TABLE;
                // id is declared in this case and reused by the ITEM_TEMPLATES_ID case, which
                // works because all switch cases share one scope. A caller selection of "status=1"
                // on .../licenses/42 becomes "42 AND status=1".
                String id = "" + uri.getLastPathSegment();

                if (!TextUtils.isEmpty(selection)) {
                    selection = id + " AND " + selection;
                } else {
                    selection = id;
                }
                break;
            case LIST_TEMPLATES_ID:
                table = PROVIDERACCESS;
                break;
            case ITEM_TEMPLATES_ID:
                table = PROVIDERACCESS;
                id = "" + uri.getLastPathSegment();

                if (!TextUtils.isEmpty(selection)) {
                    selection = id + " AND " + selection;
                } else {
                    selection = id;
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // Returns the row count that the database reports for the delete.
        return database.delete(table, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        URI_MATCHER_IDS uriMatcherID = getURIMatcherID(uri);

        // Only the PROVIDERACCESS URIs are accepted and LKMS URIs throw; both accepted cases write
        // to the main database.
        switch (uriMatcherID) {
            case LIST_TEMPLATES_ID:
                break;
            case ITEM_TEMPLATES_ID:
                String id = "" + uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    selection = id;
                } else {
                    selection = id + " AND " + selection;
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        SQLiteDatabase db = getWritableDatabase();
        return db.update(PROVIDERACCESS, values, selection, selectionArgs);
    }

    /**
     * Turns the matcher's int code back into the enum by scanning values() for an equal ordinal.
     * NO_MATCH (-1) equals no ordinal, so the result stays UNKNOWN.
     */
    public URI_MATCHER_IDS getURIMatcherID(Uri uri) {
        int index = getInstanceUriMatcher().match(uri);
        URI_MATCHER_IDS uri_matcher_IDS = URI_MATCHER_IDS.UNKNOWN;

        for (int i = 0; i < URI_MATCHER_IDS.values().length; i++) {
            if (index == URI_MATCHER_IDS.values()[i].ordinal()) {
                uri_matcher_IDS = URI_MATCHER_IDS.values()[i];
                break;
            }
        }
        return uri_matcher_IDS;
    }

    /**
     * On SQLException the helper is replaced by one that carries the MigrationHelper hook, and the
     * open is retried once. A second failure propagates to the caller, and the new helper stays in
     * the field for later calls.
     */
    private SQLiteDatabase getWritableDatabase() {

        SQLiteDatabase db;
        try {
            db = sqliteHelper.getWritableDatabase("");
        } catch (SQLException e) {
            sqliteHelper = new LicenseStoreProviderSqliteHelper(getContext(), BD_NAME, null, BD_VERSION, MigrationHelper.getMigrationHook());
            db = sqliteHelper.getWritableDatabase("");
        }

        return db;
    }

    /**
     * Follows the same retry pattern, but the replacement helper gets no migration hook, so the
     * retry reopens with the same arguments as onCreate.
     */
    private SQLiteDatabase getWritableDatabaseLkms() {
        SQLiteDatabase db;
        try {
            db = sqliteHelperLkms.getWritableDatabase("");
        } catch (SQLException e) {
            sqliteHelperLkms = new LkmsStoreProviderSqliteHelper(getContext(), LKMS_BD_NAME, null, BD_VERSION, null);
            db = sqliteHelperLkms.getWritableDatabase("");
        }
        return db;
    }
}
