/*
 * Stand-in for Google Play services' sign-in client (see GoogleSignIn.java): its sign-in intent starts no
 * account chooser, and signing out of no account succeeds.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent();
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
