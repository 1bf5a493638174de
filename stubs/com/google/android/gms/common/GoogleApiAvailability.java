/*
 * Stand-in for the device's Google Play services app, as the availability check sees it. The client
 * libraries (play-services-base/basement/tasks) are on the class path; their check asks the device for
 * the signed Play services app, which this machine does not have. Here the services are present, so
 * the check succeeds and no error needs a dialog; what they cannot do (sign-in hints, SMS retrieval)
 * fails through the stand-in clients' tasks.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }
}
