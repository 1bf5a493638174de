package app.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * PKCS#7 方式的填充与剥离，块长度须在 [2, 255] 之间
 */
public class PaddedCodec implements PaddingScheme {
    public static final int MIN_BLOCK_LENGTH = 2;
    public static final int MAX_BLOCK_LENGTH = 255;

    public static void checkRange(int blockLength) {
        if (blockLength > 255 || blockLength < 2) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public byte[] trimPadding(byte[] block) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int classKey = KeySource.value() ^ (0x3ef12a59 ^ 0x5ea1efb7);
            int mask = 0x16d6c0a ^ 0x42d838d0;
            int shiftKey = ~1135936225 & mask | ~mask & 0x43b502e1;
            short offset = (short) (SeedRandom.seedInt() ^ classKey);
            int seed = SeedRandom.seedInt();
            short shift = (short) ((seed | shiftKey) & (~seed | ~shiftKey));
            int[] classChars = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharShift charShift = CharShift.of(codePoint);
                classChars[classLength] = charShift.fromCode(charShift.toCode(codePoint) - (offset + classLength) - shift);
                classLength++;
            }
            Class<?> owner = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = {byte[].class};
            Object[] arguments = {block};
            int baseKey = (0x122a523d | 0xedd5fd03) & (~304763453 | ~-304743165);
            int stepKey = KeyTable.value() ^ (0x1c36a625 | 0x2054d5ac) & (~473343525 | ~542430636);
            int source = KeySource.value();
            short base = (short) ((source | baseKey) & (~source | ~baseKey));
            short step = (short) (KeySource.value() ^ stepKey);
            int[] methodChars = new int["".length()];
            CodePointCursor methodCursor = new CodePointCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharShift charShift = CharShift.of(codePoint);
                int code = charShift.toCode(codePoint);
                methodChars[methodLength] = charShift.fromCode(((methodLength * step) ^ base) + code);
                methodLength++;
            }
            Method method = owner.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object length;
            try {
                method.setAccessible(true);
                length = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return Arrays.copyOf(block, ((Integer) length).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int unpad(byte[] block) {
        byte lastByte = block[block.length - 1];

        int trim = lastByte & 255;

        for (int j = 1; j < trim; ++j) {
            byte val = block[block.length - 1 - j];

            if (val != lastByte) {
                // Padding was invalid
                throw new IllegalArgumentException();
            }
        }

        return block.length - trim;
    }

    @Override
    public byte[] pad(byte[] _block, int length, int blockLength) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int state = KeyState.value();
            int classMask = ~328584641 & 0x74c6697f | ~1959160191 & 0x1395cdc1;
            int classKey = (state | classMask) & (~state | ~classMask);
            int counter = KeyCounter.value();
            Class<?> checker = Class.forName(StringCipher.decode("", (short) ((counter | classKey) & (~counter | ~classKey))));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {blockLength};
            int methodState = KeyState.value();
            int methodKey = ~1733532060 & methodState | ~methodState & 0x6753999c;
            int source = KeySource.value();
            Method check = checker.getDeclaredMethod(
                    KeyedDecoder.decode("", (short) ((source | methodKey) & (~source | ~methodKey))), parameterTypes);
            // 校验块长度
            try {
                check.setAccessible(true);
                check.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int remaining = blockLength - length % blockLength;

            byte[] block = _block;

            int value = remaining & 0xff;

            int size = (length + remaining);

            if (block.length != size) {
                block = Arrays.copyOf(block, size);
            }
            Arrays.fill(block, length, block.length, (byte) value);

            return block;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
