package co.zalnenix.sdk;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.view.ViewDocumentShowFragment;

public class DocumentCallback implements CustomCallback {

    public final ViewDocumentShowFragment fragment;

    public DocumentCallback(ViewDocumentShowFragment fragment){this.fragment = fragment;}

    @Override
    public void onSuccess(Object data) {
        Byte[] bytes = (Byte[]) data;
        if (bytes != null) {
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
        } else {
            DialogUtils.showDialog(fragment.requireContext(), false, false, true);
        }
    }

    @Override
    public void onError(String error) {
        DialogUtils.showDialog(fragment.requireContext(), false, false, true);
    }
}
