package com.dramevik.android.iso18013.presentment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement;
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest;
import com.dramevik.android.iso18013.datatransfer.model.request.DocRequest;
import com.dramevik.android.iso18013.datatransfer.model.request.NameSpace;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ReaderRequestParsingTest {

    private static byte[] encode(DataItem item) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(item);
        return out.toByteArray();
    }

    /** DeviceRequest as ISO/IEC 18013-5 defines it: itemsRequest is tag24(bstr .cbor ItemsRequest). */
    private static byte[] deviceRequest(String version) throws Exception {
        byte[] itemsRequest = encode(new CborBuilder().addMap()
                .put("docType", "org.iso.18013.5.1.mDL")
                .putMap("nameSpaces").putMap("org.iso.18013.5.1")
                .put("family_name", true).put("portrait", false)
                .end().end().end().build().get(0));
        ByteString tagged = new ByteString(itemsRequest);
        tagged.setTag(24);
        return encode(new CborBuilder().addMap()
                .put("version", version)
                .putArray("docRequests").addMap().put(new co.nstant.in.cbor.model.UnicodeString("itemsRequest"), tagged)
                .end().end().end().build().get(0));
    }

    @Test
    public void readerRequestGivesTheRequestedElementsWithTheirIntentToRetain() throws Exception {
        DeviceRequest request = new DeviceRequestProcessor().parseDeviceRequest(deviceRequest("1.0"), null);

        assertEquals("1.0", request.getVersion());
        assertEquals(1, request.getDocRequests().size());
        DocRequest.ItemsRequest items = request.getDocRequests().iterator().next().getItemsRequest();
        assertEquals("org.iso.18013.5.1.mDL", items.getDocType());
        NameSpace ns = items.getNameSpaces().iterator().next();
        assertEquals("org.iso.18013.5.1", ns.getNamespace());
        Map<String, Boolean> retain = new HashMap<>();
        for (DataElement e : ns.getDataElements()) {
            assertEquals("org.iso.18013.5.1.mDL", e.getDocType());
            retain.put(e.getIdentifier(), e.getIntentToRetain());
        }
        assertEquals(Map.of("family_name", true, "portrait", false), retain);
    }

    @Test
    public void unsupportedVersionIsRefusedAsAValidationError() throws Exception {
        try {
            new DeviceRequestProcessor().parseDeviceRequest(deviceRequest("2.0"), null);
            fail("version 2.0 accepted");
        } catch (Exception e) {
            assertEquals(PresentmentCoreException.CborValidationException.class, e.getClass());
            assertEquals(1053, ((PresentmentException) e).getErrorCode());
        }
    }
}
