package co.zalnenix.sdk;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.view.ViewDocumentSignatureManagementFragment;

public class DocumentSignatureCallback implements CustomCallback {
    public final ViewDocumentSignatureManagementFragment fragment;

    public DocumentSignatureCallback(ViewDocumentSignatureManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Byte[] bytes = (Byte[]) result;
        if (bytes != null) {
            try {
                PDFView.a configurator = fragment.binding.pdfView.a(ByteArrayConverter.toPrimitiveBytes(bytes));
                configurator.d = fragment;
                configurator.e = fragment;
                configurator.n = 0;
                configurator.k = false;
                configurator.m = true;
                configurator.o = true;
                configurator.q = true;
                configurator.p = true;
                configurator.l = true;
                configurator.b = true;
                configurator.c = fragment;
                configurator.a();
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
            }
        } else {
            DialogUtils.showDialog(fragment.requireContext(), false, false, true);
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showDialog(fragment.requireContext(), false, false, true);
    }
}
