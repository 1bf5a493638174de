/*
 * Adapts a Bouncy Castle GCM cipher to the BufferedBlockCipher API. The superclass is built on the
 * raw block cipher, but init, processBytes, getOutputSize and doFinal all forward to a
 * GCMBlockCipher wrapping that same cipher. Code that expects a buffered cipher therefore gets GCM
 * behaviour, including the authentication tag.
 */
package co.zalnenix.sdk;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.GCMBlockCipher;

public class GcmBufferedCipher extends BufferedBlockCipher {
    public final GCMBlockCipher gcmCipher;

    public GcmBufferedCipher(BlockCipher cipher) {
        super(cipher);
        this.gcmCipher = (GCMBlockCipher) GCMBlockCipher.newInstance(cipher);
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        // When encrypting, GCM appends the tag here; when decrypting, it checks the tag and throws
        // InvalidCipherTextException on a mismatch.
        return gcmCipher.doFinal(out, outOff);
    }

    @Override
    public int getOutputSize(int length) {
        return gcmCipher.getOutputSize(length);
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        gcmCipher.init(forEncryption, params);
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        return gcmCipher.processBytes(in, inOff, len, out, outOff);

    }

}
