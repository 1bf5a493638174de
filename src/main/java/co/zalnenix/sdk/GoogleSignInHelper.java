package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

/**
 * Thin wrapper around {@link GoogleSignIn} that manages the Drive client
 * and provides a simple sign-out API with SDK callback support.
 */
public class GoogleSignInHelper {
    public static GoogleSignInClient client;

    /**
     * Returns a cached {@link GoogleSignInClient} configured for Drive file access.
     * Creates it on first call using the provided context.
     */
    public static GoogleSignInClient getClient(Context context) {
        try {
            if (context != null) {
                if (client == null) {
                    GoogleSignInOptions gso = new GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                            .build();
                    client = GoogleSignIn.getClient(context, gso);
                }
                return client;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Signs out of Google and notifies the callback on success or failure.
     */
    public static void signOut(Context context, final CustomCallback customCallback) {
        try {
            client = getClient(context);
            if (client != null) {
                client.signOut()
                        .addOnFailureListener(e -> {
                            if (customCallback != null) {
                                customCallback.onError(e.getMessage());
                            }
                        })
                        .addOnSuccessListener(asd -> {
                            if (customCallback != null) {
                                customCallback.onSuccess(true);
                            }
                        });
            } else {
                customCallback.onError((String) Parameters.getValue(ParameterKey.MESSAGE_ERROR_GOOGLE_CALLBACK));
            }
        } catch (Exception e) {
            customCallback.onError(e.getMessage());
        }
    }
}
