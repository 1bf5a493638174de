/*
 * Passes an async result to the signing fragment: a non-null Byte[] goes to loadPdf, while a null
 * result or any error shows the same DialogUtils dialog.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.view.ViewDocumentSignFragment;

public class DocumentSignCallback implements CustomCallback {

    public final ViewDocumentSignFragment fragment;

    public DocumentSignCallback(ViewDocumentSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException for any non-null result that is not a Byte[].
        Byte[] bytes = (Byte[]) result;
        if (bytes != null) {
            fragment.loadPdf(bytes);
        } else {
            DialogUtils.showDialog(fragment.requireContext(), false, false, true);
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showDialog(fragment.requireContext(), false, false, true);
    }
}
