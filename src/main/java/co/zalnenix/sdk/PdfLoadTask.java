package co.zalnenix.sdk;

import android.os.AsyncTask;

import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.lang.ref.WeakReference;

/**
 * An asynchronous task that opens a PDF document from its bytes
 * and builds the PdfFile object that is rendered by PDFView.
 */
public class PdfLoadTask extends AsyncTask<Void, Integer, Throwable> {

    public ByteArrayHolder source;
    public String password;
    public int[] pageIndexes;
    public WeakReference<PDFView> pdfViewRef;
    public PdfFile renderResult;

    public boolean cancelled;
    public PdfiumCore pdfiumCore;

    public PdfLoadTask(ByteArrayHolder source, String password, int[] pageIndexes, PDFView pdfView,
                       PdfiumCore pdfiumCore) {
        this.source = source;
        this.pageIndexes = pageIndexes;
        this.cancelled = false;
        this.pdfViewRef = new WeakReference<>(pdfView);
        this.password = password;
        this.pdfiumCore = pdfiumCore;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try {
            PDFView pdfView = pdfViewRef.get();
            if (pdfView != null) {
                pdfView.getContext();
                PdfDocument pdfDocument = pdfiumCore.newDocument(source.data, password);

                renderResult = new PdfFile(pdfiumCore, pdfDocument, pdfView.getPageFitPolicy(),
                        new Size(pdfView.getWidth(), pdfView.getHeight()), pageIndexes,
                        pdfView.w, pdfView.getSpacingPx(),
                        pdfView.I, pdfView.u
                );
                return null;
            } else {
                return new NullPointerException("pdfView == null");
            }
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    public void onCancelled() {
        cancelled = true;
    }

    @Override
    public void onPostExecute(Throwable t) {
        PDFView pdfView = pdfViewRef.get();
        if (pdfView != null ) {
            if(t != null) {
                pdfView.m = PDFView.b.ERROR;
                ThrowableCallback onError = pdfView.r.endListener;
                pdfView.e();
                pdfView.invalidate();
                if (onError != null) {
                    onError.onError(t);
                }
                return;
            }
            if (!cancelled) {
                PdfFile pdfFile = renderResult;
                pdfView.m = PDFView.b.LOADED;
                pdfView.g = pdfFile;
                if (pdfView.o == null) {
                    return;
                }
                if (!pdfView.o.isAlive()) {
                    pdfView.o.start();
                }
                pdfView.p = new RenderHandler(pdfView.o.getLooper(), pdfView);
                pdfView.p.running = true;
                if(pdfView.C != null) {
                    pdfView.C.onViewAttached(pdfView);
                    pdfView.D = true;
                }
                pdfView.f.enabled = true;
                AnimatorListeners r = pdfView.r;
                int count = pdfFile.pageCount;
                PageChangeListener onPageChange = r.startListener;
                if (onPageChange != null) {
                    onPageChange.onPageChanged(count);
                }
                pdfView.a(pdfView.v, false);
            }
        }
    }

}
