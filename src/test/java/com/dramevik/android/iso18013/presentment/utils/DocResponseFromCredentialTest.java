package com.dramevik.android.iso18013.presentment.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import com.dramevik.android.iso18013.datatransfer.model.request.DataElement;
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSignedItem;
import com.dramevik.android.iso18013.presentment.IssuerSignedDocument;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class DocResponseFromCredentialTest {

    private static final String MDL = "org.iso.18013.5.1.mDL";
    private static final String NS = "org.iso.18013.5.1";

    private static byte[] encode(DataItem item) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(item);
        return out.toByteArray();
    }

    private static byte[] itemBytes(int digest, String id, DataItem value) throws Exception {
        co.nstant.in.cbor.model.Map item = new co.nstant.in.cbor.model.Map();
        item.put(new UnicodeString("digestID"), new co.nstant.in.cbor.model.UnsignedInteger(digest));
        item.put(new UnicodeString("random"), new ByteString(new byte[]{(byte) digest, 1, 2, 3}));
        item.put(new UnicodeString("elementIdentifier"), new UnicodeString(id));
        item.put(new UnicodeString("elementValue"), value);
        return encode(item);
    }

    private static DataElement element(String id) {
        return new DataElement(MDL, NS, id, false, null);
    }

    @Test
    public void onlySelectedElementsCarryTheirSignedItemAndAgeOverUsesTheNearestGrantedAge() throws Exception {
        byte[] familyName = itemBytes(0, "family_name", new UnicodeString("Doe"));
        byte[] over21 = itemBytes(1, "age_over_21", SimpleValue.TRUE);
        byte[] over65 = itemBytes(2, "age_over_65", SimpleValue.FALSE);
        byte[] givenName = itemBytes(3, "given_name", new UnicodeString("Jane"));
        Array items = new Array();
        for (byte[] b : new byte[][]{familyName, over21, over65, givenName}) {
            ByteString tagged = new ByteString(b);
            tagged.setTag(24);
            items.add(tagged);
        }
        co.nstant.in.cbor.model.Map nameSpaces = new co.nstant.in.cbor.model.Map();
        nameSpaces.put(new UnicodeString(NS), items);
        DataItem issuerAuth = new CborBuilder().addArray().add(new byte[]{(byte) 0xA1, 1, 0x26}).end().build().get(0);
        byte[] stored = encode(new CborBuilder().addMap()
                .put("version", "1.0")
                .putArray("documents").addMap()
                .put("docType", MDL)
                .put(new UnicodeString("issuerSigned"), new CborBuilder().addMap()
                        .put(new UnicodeString("nameSpaces"), nameSpaces)
                        .put(new UnicodeString("issuerAuth"), issuerAuth)
                        .end().build().get(0))
                .end().end().end().build().get(0));

        List<DataElement> requested = Arrays.asList(element("family_name"), element("given_name"),
                element("age_over_20"), element("portrait"));
        List<DataElement> selected = Arrays.asList(element("family_name"), element("age_over_20"), element("portrait"));

        @SuppressWarnings("unchecked")
        Collection<IssuerSignedDocument> docs = (Collection<IssuerSignedDocument>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> PresentmentUtils.INSTANCE.buildDocResponse(selected, requested, stored, null, c));

        assertEquals(1, docs.size());
        IssuerSignedDocument doc = docs.iterator().next();
        assertEquals(MDL, doc.getDocType());
        assertArrayEquals(encode(issuerAuth), doc.getIssuerAuth());
        Map<String, IssuerSignedItem> byId = doc.getIssuerSignedItems().stream()
                .collect(Collectors.toMap(IssuerSignedItem::getIdentifier, Function.identity()));
        assertEquals(new UnicodeString("Doe"), byId.get("family_name").getValue());
        assertNull(byId.get("family_name").getErrorCode());
        assertEquals(Integer.valueOf(0), byId.get("given_name").getErrorCode());
        assertNull(byId.get("given_name").getValue());
        assertEquals(SimpleValue.TRUE, byId.get("age_over_20").getValue());
        assertEquals(1, byId.get("age_over_20").getDigestId());
        assertEquals(Integer.valueOf(0), byId.get("portrait").getErrorCode());
    }
}
