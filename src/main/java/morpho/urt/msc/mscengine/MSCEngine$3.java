/*
 * Callback that scans the engine's barcode image with ML Kit and waits for the result. It builds a
 * format mask from the wanted barcode bits, wraps the image bytes as an InputImage, and reuses one
 * scanner while the mask stays the same. The scan runs asynchronously: the listeners in
 * MSCEngine$3$2 and MSCEngine$3$1 store results and release frameSemaphore, and this method blocks
 * for up to one second waiting for that release. Any exception is printed and otherwise ignored.
 */
package morpho.urt.msc.mscengine;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;

public class MSCEngine$3 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$3(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        try {
            RTImage image = this.engine.GetImageParameter(MSCEngine.PrivateCommonParam.MSC_DOC_MLKIT_IMAGE.getValue());
            int bcType = this.engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_DOC_MLKIT_BCTYPE.getValue());
            int barcodeFormat = 0;
            // Each wanted bit adds a format: with both bits set the mask is 2048 | 256 = 2304, and
            // with neither it is 0.
            if ((bcType & MSCEngine.PrivateCommonValues.MSC_DOC_WANTED_BARCODE_PDF417.getValue()) == MSCEngine.PrivateCommonValues.MSC_DOC_WANTED_BARCODE_PDF417.getValue()) {
                barcodeFormat = 2048;
            }
            if ((bcType & MSCEngine.PrivateCommonValues.MSC_DOC_WANTED_BARCODE_QRCODE.getValue()) == MSCEngine.PrivateCommonValues.MSC_DOC_WANTED_BARCODE_QRCODE.getValue()) {
                barcodeFormat |= 256;
            }
            if (image != null) {
                // The stride is passed as the width, so any row padding is included; rotation is 0
                // degrees.
                InputImage input = InputImage.fromByteArray(image.getData().getData(), image.getStride(), image.getHeight(), 0, 17);
                // pendingCount holds the mask of the current scanner; when the mask changes, the
                // old scanner is closed and a new one is built.
                if (this.engine.barcodeScanner == null || this.engine.pendingCount != barcodeFormat) {
                    BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat).build();
                    this.engine.pendingCount = barcodeFormat;
                    if (this.engine.barcodeScanner != null) {
                        this.engine.barcodeScanner.close();
                        this.engine.barcodeScanner = null;
                    }
                    this.engine.barcodeScanner = BarcodeScanning.getClient(options);
                }
                if (this.engine.frameSemaphore == null) {
                    this.engine.frameSemaphore = new Semaphore(1);
                }
                // Takes the permit if it is free, so the timed wait below succeeds only after a
                // listener releases it; the result of this call is not checked.
                this.engine.frameSemaphore.tryAcquire();
                this.engine.barcodeScanner.process(input).addOnSuccessListener(new MSCEngine$3$2(this)).addOnFailureListener(new MSCEngine$3$1(this));
                try {
                    // On timeout the scanner is closed and cleared, so the next call builds a new
                    // one.
                    if (!this.engine.frameSemaphore.tryAcquire(1000L, TimeUnit.MILLISECONDS)) {
                        this.engine.barcodeScanner.close();
                        this.engine.barcodeScanner = null;
                    }
                } catch (InterruptedException e) {
                    // An interruption is rethrown as an unchecked exception, which the outer catch
                    // then prints like any other.
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
