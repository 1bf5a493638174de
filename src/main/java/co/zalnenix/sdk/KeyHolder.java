package co.zalnenix.sdk;

import android.util.Base64;

import co.zalnenix.sdk.util.ServiceInitialize;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Written from KeyStoreCustom, its caller: reads the salt that KeyStoreCustom.getOrCreateKey
 * stored (IV, then the salt encrypted with the keystore key) and decrypts it with {@link #key}.
 */
public class KeyHolder {
    public SecretKey key;

    /** The stored salt, or null when none is stored yet. */
    public byte[] getKeyBytes() {
        String stored = PrefsStore.getRawString(ServiceInitialize.context, "", null);
        if (stored == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(stored, Base64.NO_WRAP));
            byte[] iv = new byte[12];
            buffer.get(iv);
            byte[] encrypted = new byte[buffer.remaining()];
            buffer.get(encrypted);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
            return null;
        }
    }
}
