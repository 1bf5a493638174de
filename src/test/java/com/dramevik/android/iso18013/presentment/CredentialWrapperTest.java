package com.dramevik.android.iso18013.presentment;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BLE transfer as GATT client: a response longer than one chunk goes out whole, a chunk for each write that the reader acknowledges. */
@RunWith(RobolectricTestRunner.class)
public class CredentialWrapperTest {

    @Test
    public void aLongResponseGoesOutChunkByChunkUntilItIsSent() {
        CredentialWrapper client = new CredentialWrapper();
        client.processIncomingData(new byte[2000], null);
        BluetoothGattCharacteristic clientToServer = new BluetoothGattCharacteristic(BleUuids.INSTANCE.getUuidCharacteristic6(), 0, 0);
        for (int ack = 0; ack < 10 && client.getState() != PresentmentState.SENT; ack++) {
            client.handleCharacteristicWrite(null, clientToServer, BluetoothGatt.GATT_SUCCESS);
        }
        assertEquals(PresentmentState.SENT, client.getState());
    }
}
