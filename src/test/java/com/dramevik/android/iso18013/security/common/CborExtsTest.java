package com.dramevik.android.iso18013.security.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.model.DataItem;
import org.junit.Test;

public class CborExtsTest {

    private static boolean readBack(boolean value) throws Exception {
        DataItem written = new CborBuilder().add(value).build().get(0);
        DataItem read = CborExtsKtKt.getCborDecoded(CborExtsKtKt.getCborEncoded(written)).get(0);
        return CborExtsKtKt.getBoolean(read);
    }

    @Test
    public void booleansReadBackAsWritten() throws Exception {
        assertTrue(readBack(true));
        assertFalse(readBack(false));
    }
}
