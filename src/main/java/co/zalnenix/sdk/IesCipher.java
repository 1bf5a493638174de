package co.zalnenix.sdk;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.EphemeralKeyPairGenerator;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.spec.IESParameterSpec;

/**
 * Written from CryptoHelper, its caller: the ECIES cipher around an {@link IesCipherEngine}. In
 * encrypt mode it makes a fresh ephemeral EC key pair on the recipient's curve for each message;
 * in decrypt mode it reads the sender's ephemeral key from the start of the message.
 */
public class IesCipher {
    private final IesCipherEngine engine;
    private final int ivLength;

    public IesCipher(IesCipherEngine engine, int ivLength) {
        this.engine = engine;
        this.ivLength = ivLength;
    }

    public void engineInit(int opmode, Key key, AlgorithmParameterSpec spec, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (!(spec instanceof IESParameterSpec)) {
            throw new InvalidAlgorithmParameterException("IESParameterSpec required");
        }
        IESParameterSpec ies = (IESParameterSpec) spec;
        byte[] nonce = ies.getNonce();
        if (nonce != null && nonce.length != ivLength) {
            throw new InvalidAlgorithmParameterException("nonce must be " + ivLength + " bytes long");
        }
        IESWithCipherParameters params = new IESWithCipherParameters(ies.getDerivationV(),
                ies.getEncodingV(), ies.getMacKeySize(), ies.getCipherKeySize());
        engine.setParameters(nonce != null ? new ParametersWithIV(params, nonce) : params);
        if (opmode == Cipher.ENCRYPT_MODE || opmode == Cipher.WRAP_MODE) {
            if (!(key instanceof PublicKey)) {
                throw new InvalidKeyException("a public key is needed to encrypt");
            }
            AsymmetricKeyParameter recipient = ECUtil.generatePublicKeyParameter((PublicKey) key);
            ECDomainParameters domain = ((ECKeyParameters) recipient).getParameters();
            ECKeyPairGenerator generator = new ECKeyPairGenerator();
            generator.init(new ECKeyGenerationParameters(domain, random != null ? random : new SecureRandom()));
            engine.forEncryption = true;
            engine.recipientPublicKey = recipient;
            engine.keyParser = null;
            engine.ephemeralKeyPairGenerator = new EphemeralKeyPairGenerator(generator,
                    keyParameter -> ((ECPublicKeyParameters) keyParameter).getQ().getEncoded(false));
        } else if (opmode == Cipher.DECRYPT_MODE || opmode == Cipher.UNWRAP_MODE) {
            if (!(key instanceof PrivateKey)) {
                throw new InvalidKeyException("a private key is needed to decrypt");
            }
            AsymmetricKeyParameter own = ECUtil.generatePrivateKeyParameter((PrivateKey) key);
            engine.forEncryption = false;
            engine.ephemeralPrivateKey = own;
            engine.ephemeralKeyPairGenerator = null;
            engine.keyParser = new ECIESPublicKeyParser(((ECKeyParameters) own).getParameters());
        } else {
            throw new InvalidKeyException("unknown mode " + opmode);
        }
    }

    public byte[] engineDoFinal(byte[] input, int offset, int length)
            throws IllegalBlockSizeException, BadPaddingException {
        try {
            return engine.process(input, offset, length);
        } catch (InvalidCipherTextException e) {
            BadPaddingException bad = new BadPaddingException(e.getMessage());
            bad.initCause(e);
            throw bad;
        }
    }
}
