/*
 * Success listener for a barcode scan. It stores the raw bytes of each decoded PDF417 or QR code
 * in the engine's matching buffer parameter, then releases the frame semaphore for the waiting
 * callback.
 */
package morpho.urt.msc.mscengine;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import morpho.urt.msc.models.RTBuffer;

public class MSCEngine$3$2 implements OnSuccessListener {

    public final MSCEngine$3 parent;

    public MSCEngine$3$2(MSCEngine$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object barcodes) {
        // Untyped entry point required by the listener interface; it casts the result to a barcode
        // list.
        onSuccess((List<Barcode>) barcodes);
    }

    public void onSuccess(List<Barcode> barcodes) {
        if (barcodes.size() > 0) {
            for (int i = 0; i < barcodes.size(); i++) {
                Barcode barcode = (Barcode) barcodes.get(i);
                int value_format = barcode.getFormat();
                byte[] data = barcode.getRawBytes();
                // Barcodes without raw bytes are skipped. If several barcodes share a format, each
                // later one overwrites the buffer set by the earlier one.
                if (data != null) {
                    RTBuffer rtbuffer = new RTBuffer();
                    rtbuffer.setData(data);
                    rtbuffer.setSize(data.length);
                    if (Barcode.FORMAT_PDF417 == value_format) {
                        this.parent.engine.SetBufferParameter(MSCEngine.PrivateCommonParam.MSC_DOC_MLKIT_BUFFER_PDF417.getValue(), rtbuffer);
                    }
                    if (Barcode.FORMAT_QR_CODE == value_format) {
                        this.parent.engine.SetBufferParameter(MSCEngine.PrivateCommonParam.MSC_DOC_MLKIT_BUFFER_QRCODE.getValue(), rtbuffer);
                    }
                }
            }
        }
        // The semaphore is released even when no barcode was found, so the waiting callback wakes
        // before its timeout.
        this.parent.engine.frameSemaphore.release();
    }
}
