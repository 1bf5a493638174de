package co.zalnenix.sdk.lib.EncryptionGse;

import android.util.Base64;

import co.zalnenix.sdk.SecretKeyManager;
import co.zalnenix.sdk.KeyDeriver;
import co.zalnenix.sdk.KeyHolder;
import co.zalnenix.sdk.CompanySaltManager;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.AppContextHolder;

import app.codec.CharTransform;
import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.RandomSource;
import app.codec.StringDecoder;
import app.codec.SeedGenerator;
import codec.OffsetSource;
import codec.ClassNameDecoder;
import codec.SeedProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.Arrays;

public class KeyStoreCustom {

    /************************************ INSTANCE ATTRIBUTES ************************************/

    public SecretKeyManager saltHolder = new SecretKeyManager("");
    public KeyHolder keyHolder;
    public SecretKey secretKey;
    public KeyDeriver keyDeriver;
    public String password;
    public byte[] saltValue;

    /************************************ PUBLIC METHODS ************************************/

    public KeyStoreCustom() throws InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException, KeyStoreException, CertificateException, UnrecoverableEntryException, IOException {
        keyHolder = new KeyHolder();
        keyDeriver = new KeyDeriver();
        secretKey = saltHolder.secretKey;
    }


    public final String decryptString(byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (encrypted == null) {
            return null;
        }
        byte[] derivedKey = derivePassKey();
        if(ServiceInitialize.utilCrypto != null) {
            ServiceInitialize.utilCrypto.prepare();
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(encrypted);
        byte[] iv = new byte[16];
        byteBuffer.get(iv);
        byte[] cipherText = new byte[byteBuffer.remaining()];
        byteBuffer.get(cipherText);
        final Cipher cipher = Cipher.getInstance("");
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derivedKey, 0, derivedKey.length, "AES"), spec);
        return new String(cipher.doFinal(cipherText));
    }

    public byte[] derivePassKey() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = getOrCreateKey();
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 12000, 256);
        return SecretKeyFactory.getInstance("").generateSecret(spec).getEncoded();
    }

    public final byte[] encryptString(String plain) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (plain == null) {
            return null;
        }
        byte[] authDataBytes = plain.getBytes();
        byte[] derivedKey = derivePassKey();
        if(ServiceInitialize.utilCrypto != null) {
            ServiceInitialize.utilCrypto.prepare();
        }
        final Cipher cipher = Cipher.getInstance("");
        byte[] iv = new byte[16];
        (new SecureRandom()).nextBytes(iv);
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derivedKey, 0, derivedKey.length, "AES"), spec);
        return Arrays.concatenate(iv, cipher.doFinal(plain.getBytes()));
    }

    public byte[] decryptFile(String uuid, File file) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (!file.exists()) {
            return null;
        }

        byte[] bytes = new byte[(int) file.length()];
        FileInputStream fis = new FileInputStream(file);
        BufferedInputStream bis = new BufferedInputStream(fis);
        bis.read(bytes, 0, bytes.length);
        fis.close();
        bis.close();

        HashMap<String, String> mapKeys = null;
        int key_result = CompanySaltManager.DEFAULT_FLAG;
        String key_data = null;
        try {
            mapKeys = PrefsStore.getCompanySalt(AppContextHolder.application.getApplicationContext());
            if(mapKeys != null)
            {
                key_data = mapKeys.get(uuid);
            }
        }
        catch (Exception e){
        }
        byte[] data = deriveKey(key_data);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byte[] iv = new byte[16];
        byteBuffer.get(iv);
        byte[] cipherText = new byte[byteBuffer.remaining()];
        byteBuffer.get(cipherText);
        final Cipher cipher = Cipher.getInstance("");
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(data, 0, data.length, "AES"), spec);
        return cipher.doFinal(cipherText);

    }

    public byte[] getOrCreateKey() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        keyHolder.key = secretKey;
        if (keyHolder.getKeyBytes() == null) {

            byte[] nr = new byte[20];
            (new SecureRandom()).nextBytes(nr);
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.ENCRYPT_MODE, keyHolder.key);
            byte[] iv = cipher.getIV();
            byte[] encryptedKeyBytes = cipher.doFinal(nr);
            String keyBase64 = Base64.encodeToString(ByteBuffer.allocate(iv.length + encryptedKeyBytes.length).put(iv).put(encryptedKeyBytes).array(), Base64.NO_WRAP);
            PrefsStore.saveRaw(ServiceInitialize.context, "", keyBase64);
            keyHolder.getKeyBytes();
        }

        return keyHolder.getKeyBytes();
    }

    public byte[] deriveKey(String data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = getOrCreateKey();
        String keyBase64 = Base64.encodeToString(salt, Base64.NO_WRAP);
        PBEKeySpec spec = new PBEKeySpec(data.toCharArray(), salt, 12000, 256);
        return SecretKeyFactory.getInstance("").generateSecret(spec).getEncoded();
    }

    public native static String getPubKey();

    // Decodes a class name, a parameter type, a method name and an argument, then invokes that static method reflectively.
    static {
        try {
            new SecureRandom();
            short base = (short) (SeedProvider.seed() ^ 0xffffbe48);
            int stepSeed = SeedProvider.seed();
            short step = (short) ((stepSeed | 0xffffee69) & (~stepSeed | ~-4503));
            int[] argumentChars = new int["".length()];
            CharCursor argumentCursor = new CharCursor("");
            int argumentLength = 0;
            while (argumentCursor.hasNext()) {
                int code = argumentCursor.next();
                CharTransform transform = CharTransform.of(code);
                int value = transform.toValue(code);
                short key = StringDecoder.KEYS[argumentLength % StringDecoder.KEYS.length];
                int offset = argumentLength * step + base;
                argumentChars[argumentLength] = transform.fromValue(value - ((key | offset) & (~key | ~offset)));
                int carry = 1;
                while (carry != 0) {
                    int sum = argumentLength ^ carry;
                    carry = (argumentLength & carry) << 1;
                    argumentLength = sum;
                }
            }
            String argument = new String(argumentChars, 0, argumentLength);
            int classSeed = OffsetSource.seed();
            Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) (~6918 & classSeed | ~classSeed & 0x1b06),
                    (short) (OffsetSource.seed() ^ 0x1b75)));
            Class[] parameterTypes = new Class[1];
            int baseSeed = RandomSource.seed();
            short typeBase = (short) ((baseSeed | 0x6d9d) & (~baseSeed | ~28061));
            int shiftSeed = RandomSource.seed();
            short typeShift = (short) (~24600 & shiftSeed | ~shiftSeed & 0x6018);
            int[] typeChars = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharTransform transform = CharTransform.of(code);
                int value = transform.toValue(code);
                int sum = typeBase;
                int carry = typeLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = (sum & value) + (sum | value);
                int addend = typeShift;
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                typeChars[typeLength] = transform.fromValue(total);
                int increment = 1;
                while (increment != 0) {
                    int partial = typeLength ^ increment;
                    increment = (typeLength & increment) << 1;
                    typeLength = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] arguments = {argument};
            Method declaredMethod = targetClass.getDeclaredMethod(AppUtils.decode("", (short) (SeedGenerator.seed() ^ 0x45d6)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
