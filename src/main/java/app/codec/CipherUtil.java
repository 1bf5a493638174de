package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 使用密钥和初始向量的对称加密与解密工具。
 */
public class CipherUtil {


    /**
     * 解密
     *
     * @param inputStream   密文输入流。
     * @param key           要使用的密钥。
     * @param initialVector 要使用的初始矢量。
     * @return InputStream
     * @throws IOException
     */
    public static InputStream openDecryptingStream(InputStream inputStream, final byte[] key, final byte[] initialVector) throws IOException {

        try {
            IvParameterSpec alg = new IvParameterSpec(initialVector);

            int keyMask = ~137782709 & 0x5f099121 | ~1594462497 & 0x83665b5;
            int keyAlgorithmKey = ~-1463807002 & keyMask | ~keyMask & 0xa8c013e6;
            int counter = KeyCounter.value();
            String keyAlgorithm = PairDecoder.decode("", (short) ((counter | keyAlgorithmKey) & (~counter | ~keyAlgorithmKey)),
                    (short) (KeyCounter.value() ^ (0x4617d535 ^ 0xb9e858b2)));
            SecretKeySpec secret = new SecretKeySpec(key, keyAlgorithm);

            int transformationMask = ~876267 & 0x53b787d | ~87783549 & 0xd5eeb;
            short transformationKey = (short) (KeyCounter.value() ^ (transformationMask | 0xfac9b718) & (~transformationMask | ~-87443688));
            int[] transformationChars = new int["".length()];
            CodePointCursor transformationCursor = new CodePointCursor("");
            int transformationLength = 0;
            while (transformationCursor.hasNext()) {
                int codePoint = transformationCursor.next();
                CharShift charShift = CharShift.of(codePoint);
                int code = charShift.toCode(codePoint);
                short tableKey = KeyedDecoder.keyTable[transformationLength % KeyedDecoder.keyTable.length];
                int position = transformationKey + transformationLength;
                transformationChars[transformationLength] = charShift.fromCode(code - (~position & tableKey | ~tableKey & position));
                transformationLength++;
            }
            Cipher cipher = Cipher.getInstance(new String(transformationChars, 0, transformationLength));

            //初始化此Cipher对象（解密模式）。
            cipher.init(~835584167 & 0x31ce00a5 | ~835584165 & 0x31ce00a7, secret, alg);

            int streamMask = (0x5931d36 | 0x5932ec4) & (~93527350 | ~93531844);
            int state = KeyState.value();
            short streamKey = (short) (~streamMask & state | ~state & streamMask);
            int[] streamChars = new int["".length()];
            CodePointCursor streamCursor = new CodePointCursor("");
            int streamLength = 0;
            while (streamCursor.hasNext()) {
                int codePoint = streamCursor.next();
                CharShift charShift = CharShift.of(codePoint);
                int code = charShift.toCode(codePoint);
                streamChars[streamLength] = charShift.fromCode((streamKey ^ streamLength) + code);
                streamLength++;
            }
            Class streamClass = Class.forName(new String(streamChars, 0, streamLength));
            Class[] parameterTypes = new Class[~1649705419 & 0x625481c9 | ~1649705417 & 0x625481cb];
            parameterTypes[0] = Class.forName(KeyedDecoder.decode("",
                    (short) (RandomSource.nextInt() ^ (0x21982a32 ^ 0x21987655))));
            int cipherMask = (0x37388c5e | 0x3738e31c) & (~926452830 | ~926475036);
            short cipherKey = (short) (SeedProviderQ.nextInt() ^ (0x525523eb ^ 0x52551e95));
            int seed = SeedProviderQ.nextInt();
            parameterTypes[1] = Class.forName(MixedDecoder.decode("", cipherKey,
                    (short) ((seed | cipherMask) & (~seed | ~cipherMask))));

            //用密文输入流和已初始化的Cipher构造解密流。
            Object[] arguments = new Object[~566074697 & 0x21bd9d4b | ~566074699 & 0x21bd9d49];
            arguments[0] = inputStream;
            arguments[1] = cipher;
            Constructor constructor = streamClass.getConstructor(parameterTypes);
            Object stream;
            try {
                constructor.setAccessible(true);
                stream = constructor.newInstance(arguments);
            } catch (InvocationTargetException invocation) {
                throw rethrow(invocation.getCause());
            }
            return (InputStream) stream;
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 解密
     *
     * @param bytes             要解密的数据。
     * @param key               要使用的密钥。
     * @param initialVector     要使用的初始矢量。
     * @return byte[]
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public static byte[] decrypt(byte[] bytes, byte[] key, byte[] initialVector) throws
            UnsupportedEncodingException,
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,
            BadPaddingException {

        IvParameterSpec alg = new IvParameterSpec(initialVector);

        int state = KeyState.value();
        int keyMask = (0x2347cc48 | 0xbbebcf86) & (~591907912 | ~-1142173818);
        String keyAlgorithm = ClassNameDecoder2.decodeWithSeed("",
                (short) (SeedProviderQ.nextInt() ^ (~keyMask & state | ~state & keyMask)));
        SecretKeySpec secretKey = new SecretKeySpec(key, keyAlgorithm);

        int seed = SeedProviderQ.nextInt();
        int firstKey = ~276723081 & seed | ~seed & 0x107e7589;
        int secondKey = (0xa4493ba | 0xa44f19c) & (~172266426 | ~172290460);
        int first = SeedRandom.seedInt();
        int second = SeedRandom.seedInt();
        Cipher cipher = Cipher.getInstance(AppUtils.decodeString("",
                (short) (~firstKey & first | ~first & firstKey), (short) (~secondKey & second | ~second & secondKey)));

        //初始化此Cipher对象（解密模式）。
        cipher.init(0x1461da24 ^ 0x1461da26, secretKey, alg);

        return cipher.doFinal(bytes);
    }

    /**
     * 加密
     *
     * @param bytes             要加密的数据。
     * @param key               要使用的密钥。
     * @param initialVector     要使用的初始矢量。
     * @return byte[]
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public static byte[] encrypt(byte[] bytes, byte[] key, byte[] initialVector) throws
            UnsupportedEncodingException,
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,
            BadPaddingException {

        //用给定的字节数组构建一个初始矢量算法参数规范。
        IvParameterSpec alg = new IvParameterSpec(initialVector);


        //通过使用字节数组构造一个密钥规范。
        int pairMask = (0x78e03508 | 0x55c314c9) & (~2027959560 | ~1438848201) ^ 0x2d23287b;
        int keyMask = (0x461dd8b | 0x14ecb0a6) & (~73522571 | ~351056038);
        int firstKey = (keyMask | 0x108d127d) & (~keyMask | ~277680765);
        int first = RandomSource.nextInt();
        int second = RandomSource.nextInt();
        SecretKeySpec secretKey = new SecretKeySpec(key, StringCipher.decodePair("",
                (short) (~firstKey & first | ~first & firstKey), (short) ((second | pairMask) & (~second | ~pairMask))));


        //返回指定的Cipher对象。
        int transformationMask = ~216447435 & 0xce696b8 | ~216438456 & 0xce6b9cb;
        short transformationKey = (short) (RandomSource.nextInt() ^ (0x3850a4dd | 0x3850a9fb) & (~944809181 | ~944810491));
        int seed = RandomSource.nextInt();
        Cipher cipher = Cipher.getInstance(ShiftDecoder.decode("", transformationKey,
                (short) ((seed | transformationMask) & (~seed | ~transformationMask))));

        //初始化此Cipher对象（加密模式）。
        cipher.init(1, secretKey, alg);


        //对byte[]缓冲区执行最终操作。
        return cipher.doFinal(bytes);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
