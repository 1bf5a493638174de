/*
 * Stand-in for Google Play services' sign-in client (see Identity.java): there is no account
 * service to offer a phone number hint, so the request fails and no hint result exists.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {

    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
