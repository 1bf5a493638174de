package co.zalnenix.sdk.io;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zalnenix.sdk.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SdkProvider extends ContentProvider {

    public  final static List<String> allowedPackages = new ArrayList<>();

    @Override
    public void attachInfo(@Nullable Context context, @Nullable ProviderInfo info) {
        try {
            allowedPackages.add("co.gov.registraduria.zalnenix");
            allowedPackages.add("co.zalnenix.sdk.demo");
            allowedPackages.add("com.test.sdktest");
            allowedPackages.add("com.dramevik.mobileid");
            allowedPackages.add("co.gov.registraduria.zalnenix.int");
            allowedPackages.add("");
            allowedPackages.add("co.com.gse.integration_sdk");
            if (info == null) throw new NullPointerException("ProviderInfo cannot be null");
            boolean matches = false;
            String authority = info.packageName + ".SdkProvider";
            for (String pkg : allowedPackages) {
                if (Objects.equals(pkg + ".SdkProvider", authority)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
            }
        }catch (Exception e){
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        if(getContext() != null) {
            AppContextHolder.application = (Application) this.getContext();
            AppContextHolder.application.getResources();
        }
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        //TODO: Implement this to handle query requests from clients.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        //TODO: Implement this to handle requests for the MIME type of the data at the given URI.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        //TODO: Implement this to handle requests to insert a new row.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        //TODO: Implement this to handle requests to delete one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        //TODO: Implement this to handle requests to update one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
