package iso18013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.iso18013.security.DerIntegerCodec;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class EcdsaSignatureConverterTest {

  private static KeyPair p256() throws Exception {
    KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
    kpg.initialize(new ECGenParameterSpec("secp256r1"));
    return kpg.generateKeyPair();
  }

  /** Signature that returns a fixed DER signature, to reach the padding branches. */
  private static final class FixedDer extends Signature {
    private final byte[] der;
    FixedDer(byte[] der) { super("fixed"); this.der = der; }
    @Override protected void engineInitVerify(PublicKey k) {}
    @Override protected void engineInitSign(PrivateKey k) {}
    @Override protected void engineUpdate(byte b) {}
    @Override protected void engineUpdate(byte[] b, int off, int len) {}
    @Override protected byte[] engineSign() { return der.clone(); }
    @Override protected boolean engineVerify(byte[] s) { return false; }
    @Override @Deprecated protected void engineSetParameter(String p, Object v) {}
    @Override @Deprecated protected Object engineGetParameter(String p) { return null; }
  }

  @Test
  public void rawSignatureReencodedAsDerVerifies() throws Exception {
    KeyPair kp = p256();
    Signature signer = Signature.getInstance("SHA256withECDSA");
    signer.initSign(kp.getPrivate());
    byte[] data = "device authentication".getBytes("UTF-8");
    byte[] raw = new EcdsaSignatureConverter(signer).invoke(data);
    assertEquals(64, raw.length);

    byte[] r = DerIntegerCodec.encodeInteger(Arrays.copyOfRange(raw, 0, 32));
    byte[] s = DerIntegerCodec.encodeInteger(Arrays.copyOfRange(raw, 32, 64));
    ArrayList<byte[]> parts = new ArrayList<>(Arrays.asList(
        DerIntegerCodec.SEQUENCE_TAG, new byte[] {(byte) (r.length + s.length)}, r, s));
    Signature verifier = Signature.getInstance("SHA256withECDSA");
    verifier.initVerify(kp.getPublic());
    verifier.update(data);
    assertTrue(verifier.verify(DerIntegerCodec.concatenate(parts)));
  }

  @Test
  public void shortIntegerIsLeftPaddedAndSignOctetDropped() throws Exception {
    byte[] rVal = new byte[31];
    Arrays.fill(rVal, (byte) 0x22);
    byte[] sVal = new byte[32];
    Arrays.fill(sVal, (byte) 0x33);
    sVal[0] = (byte) 0x90;
    byte[] der = new byte[2 + 33 + 35];
    der[0] = 0x30; der[1] = 68;
    der[2] = 0x02; der[3] = 31;
    System.arraycopy(rVal, 0, der, 4, 31);
    der[35] = 0x02; der[36] = 33; der[37] = 0x00;
    System.arraycopy(sVal, 0, der, 38, 32);

    FixedDer sig = new FixedDer(der);
    sig.initSign(p256().getPrivate());
    byte[] raw = new EcdsaSignatureConverter(sig).invoke(new byte[] {1});

    byte[] expected = new byte[64];
    System.arraycopy(rVal, 0, expected, 1, 31);
    System.arraycopy(sVal, 0, expected, 32, 32);
    assertArrayEquals(expected, raw);
  }
}
