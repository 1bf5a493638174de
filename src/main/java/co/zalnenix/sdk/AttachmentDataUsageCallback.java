/*
 * Reacts to a yes/no answer, delivered through the CustomCallback interface, about one attachment.
 * A true result starts an upload of that attachment and passes the same context, events, activity
 * and position on to a new AttachmentSaveCallback. A false result calls ActivityGate.check() and
 * then opens PrincipalActivityCedulaSDK with an item extra of 8. An error posts its message to
 * errorMessage.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import app.codec.ActivityGate;

public class AttachmentDataUsageCallback implements CustomCallback {
    public final Context context;
    public final Attachment attachment;
    public final SingleLiveEvent event;
    public final MutableLiveData errorMessage;
    public final Activity activity;
    public final int position;

    public AttachmentDataUsageCallback(Context context, Attachment attachment, SingleLiveEvent event, MutableLiveData errorMessage, Activity activity, int position) {
        this.context = context;
        this.attachment = attachment;
        this.event = event;
        this.errorMessage = errorMessage;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(String message) {
        this.errorMessage.postValue(message);
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // A null result does nothing: there is no upload, no navigation and no error.
            if (result != null) {
                // A result that is not a Boolean throws ClassCastException, which the catch block
                // below rethrows unchanged.
                Boolean signed = (Boolean) result;
                if (Boolean.TRUE.equals(signed)) {
                    AttachmentUploader.startUpload(this.activity, this.attachment, new AttachmentSaveCallback(this.context, this.attachment, this.event, this.errorMessage, this.activity, this.position), true);
                } else {
                    // The bundle is built but never attached to the intent.
                    new Bundle().putBoolean((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                    Intent intent = new Intent(this.activity, PrincipalActivityCedulaSDK.class);
                    intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 8);
                    ActivityGate.check();
                    this.activity.startActivity(intent);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to an inferred type parameter lets any Throwable, checked or not, leave a method
     * that has no throws clause. It never returns normally, so the caller's throw only satisfies
     * the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
