package app.codec;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ClassNameDecoder3 {
    /**
     * Walks the length-prefixed (id, value) pairs of the buffer and returns the entry whose id matches
     * {@code signature}.
     *
     * @param bufferStartOffset start offset of buf in the archive
     */
    public static ChunkRef findEndRecord(ByteBuffer buf, long bufferStartOffset, long eocdStartPos, long cdStart,
                                         ByteBuffer cdBuffer, int signature)
            throws SigningBlockNotFoundException {
        BufferUtils.checkByteOrder(buf);

        int start = buf.capacity() - 24;

        int offs = (0x33e586ee | 0x33e586e6) & (~870680302 | ~870680294);

        ByteBuffer slice = AppUtils.sliceBuffer(buf, offs, start);
        int count = 0;
        while (slice.hasRemaining()) {
            count = (count & 1) + (count | 1);
            if (slice.remaining() >= offs) {
                long pairLength = slice.getLong();
                long minLength = ~6869215350879042493L & 0x5f545af78ace3bb9L | ~6869215350879042489L & 0x5f545af78ace3bbdL;
                int mask1 = KeySeed.value() ^ 0x107e3811;
                int seed1 = KeyMask.value();
                short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharTransform t = CharTransform.select(ch);
                    int tmp = t.decode(ch);
                    int doubled = key1 + key1;
                    codePoints[idx] = t.encode((doubled & idx) + (doubled | idx) + tmp);
                    idx = (idx & 1) + (idx | 1);
                }
                String sizeLabel = new String(codePoints, 0, idx);
                int mask2 = (~1900915406 & 0x38e13620 | ~954283552 & 0x714daace) ^ 0xb653511f;
                int seed2 = KeySalt.value();
                short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int idx2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CharTransform t = CharTransform.select(ch);
                    int tmp = t.decode(ch);
                    // bitwise addition of key, index and code point
                    int sum = key2;
                    int carry = idx2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (tmp != 0) {
                        int partial = sum ^ tmp;
                        tmp = (sum & tmp) << 1;
                        sum = partial;
                    }
                    codePoints2[idx2] = t.encode(sum);
                    idx2 = (idx2 & 1) + (idx2 | 1);
                }
                String pairLabel = new String(codePoints2, 0, idx2);
                if (pairLength >= minLength) {
                    long clock = KeyClock.longValue();
                    if (pairLength <= (~581476534582699304L & clock | ~clock & 0x811d1d3d106e528L)) {
                        int length = (int) pairLength;
                        int nextPosition = slice.position();
                        int addend = length;
                        while (addend != 0) {
                            int partial = nextPosition ^ addend;
                            addend = (nextPosition & addend) << 1;
                            nextPosition = partial;
                        }
                        if (length <= slice.remaining()) {
                            int id = slice.getInt();
                            if (id == signature) {
                                int seed3 = KeyShift.value();
                                int mask3 = (0x6a95e4e4 | 0xb154cf5d) & (~1788208356 | ~-1319841955);
                                BlockKind kind = id == ((seed3 | mask3) & (~seed3 | ~mask3)) ? BlockKind.PRIMARY : BlockKind.SECONDARY;
                                // the value is the pair minus its 4-byte id
                                int delta = -4;
                                while (delta != 0) {
                                    int partial = length ^ delta;
                                    delta = (length & delta) << 1;
                                    length = partial;
                                }
                                ByteBuffer pairValue = SliceReader.readSlice(slice, length);
                                return new ChunkRef(kind, pairValue, bufferStartOffset, eocdStartPos, cdStart, cdBuffer);
                            }
                            ((Buffer) slice).position(nextPosition);
                            continue;
                        }
                        int seed4 = KeyShift.value();
                        int mask4 = ~-1429694799 & seed4 | ~seed4 & 0xaac896b1;
                        int seed5 = KeySeed.value();
                        String message = pairLabel + count + sizeLabel + length
                                + TextCodec.decodeMasked("", (short) ((seed5 | mask4) & (~seed5 | ~mask4)))
                                + slice.remaining();
                        throw new SigningBlockNotFoundException(message);
                    }
                }
                String message = pairLabel + count + sizeLabel + pairLength;
                throw new SigningBlockNotFoundException(message);
            }
            int mask5 = 0x7a13f67a ^ 0x686035d6 ^ 0x1273dfdd;
            int seed6 = KeyOffset.value();
            int seed7 = KeyStep.value();
            String message = BufferUtils.decodeScaled("",
                    (short) (~mask5 & seed7 | ~seed7 & mask5), (short) (KeyStep.value() ^ (seed6 | 0x4c5b423a) & (~seed6 | ~1281049146))) + count;
            throw new SigningBlockNotFoundException(message);
        }

        int base1 = 0x7b8291e2 ^ 0x72341772;
        int mask6 = (base1 | 0x9b68501) & (~base1 | ~162956545);
        int seed8 = KeyMask.value();
        int base2 = 0x62abddcb ^ 0xfa07e5d3;
        int mask7 = ~base2 & seed8 | ~seed8 & base2;
        int seed9 = KeyOffset.value();
        short key3 = (short) (~mask6 & seed9 | ~seed9 & mask6);
        int seed10 = KeyOffset.value();
        short key4 = (short) (~mask7 & seed10 | ~seed10 & mask7);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharTransform t = CharTransform.select(ch);
            int tmp = t.decode(ch);
            short tableKey = StringDecoder.keyTable[idx % StringDecoder.keyTable.length];
            int scaled = idx * key4;
            codePoints[idx] = t.encode(tmp - (tableKey ^ (scaled & key3) + (scaled | key3)));
            idx = (idx & 1) + (idx | 1);
        }
        String message = new String(codePoints, 0, idx);
        throw new SigningBlockNotFoundException(message);
    }

    public static String decodeShifted(String str, short key, short key2) {
        int[] codePoints = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharTransform t = CharTransform.select(ch);
            int tmp = t.decode(ch);
            codePoints[i] = t.encode(tmp - ((key & i) + (key | i)) + key2);
            i = (i & 1) + (i | 1);
        }
        return new String(codePoints, 0, i);
    }

    public static boolean isUnset() {
        if (BitCheck.inputField != null) {
            return false;
        }

        return true;
    }

    public static void invokeStatic() throws Throwable {
        int mask = 0x648b2fd4 ^ 0x648b7ff7;
        int seed = KeySeed.value();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] cps = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharTransform t = CharTransform.select(ch);
            cps[i] = t.encode(t.decode(ch) - (StringDecoder.keyTable[i % StringDecoder.keyTable.length] ^ (key & i) + (key | i)));
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        Class<?> targetClass = Class.forName(new String(cps, 0, i));
        Class<?>[] argTypes = new Class<?>[0];
        Object[] args = new Object[0];
        int nameMask = KeySalt.value() ^ (~1390420123 & 0x6e82487b | ~1854031995 & 0x52e0209b);
        Method method = targetClass.getDeclaredMethod(SimpleDecoder.decode("", (short) (KeySalt.value() ^ nameMask)), argTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, args);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static String decodeString(String str, short key1, short key2) {
        int[] codePoints = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharTransform t = CharTransform.select(ch);
            int tmp = t.decode(ch);
            // bitwise addition of the code point and the per-index key
            int sum = i * key2 ^ key1;
            while (tmp != 0) {
                int partial = sum ^ tmp;
                tmp = (sum & tmp) << 1;
                sum = partial;
            }
            codePoints[i] = t.encode(sum);
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public static boolean isEnabled(int flag) {
        return false;
    }

    /**
     * Reads a directory path from the application info. If that directory is empty, looks for a
     * per-ABI directory two levels above another application info path and returns the first that exists.
     */
    public static File getNativeLibDir() throws Throwable {
        int sdkVersion = Build.VERSION.SDK_INT;
        int seed1 = KeyOffset.value();
        int mask1 = ~-1281049309 & seed1 | ~seed1 & 0xb3a4bd23;
        int seed2 = KeyBias.value();
        Class<?> holderClass = Class.forName(StringDecoder.decodeName("", (short) (~mask1 & seed2 | ~seed2 & mask1)));
        Class<?>[] argTypes = new Class<?>[0];
        Object[] args = new Object[0];
        int seed3 = KeyShift.value();
        int base1 = 0x2149af24 ^ 0x8b81360a;
        int mask2 = (seed3 | base1) & (~seed3 | ~base1);
        int base2 = 0x6eaa20f5 ^ 0x9d70421;
        int mask3 = ~1736259888 & base2 | ~base2 & 0x677d3930;
        int seed4 = KeySeed.value();
        short key1 = (short) (~mask2 & seed4 | ~seed4 & mask2);
        int seed5 = KeySeed.value();
        short key2 = (short) (~mask3 & seed5 | ~seed5 & mask3);
        int[] cps = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharTransform t = CharTransform.select(ch);
            cps[i] = t.encode(t.decode(ch) - ((key1 & i) + (key1 | i)) - key2);
            i = (i & 1) + (i | 1);
        }
        Method contextGetter = holderClass.getDeclaredMethod(new String(cps, 0, i), argTypes);
        Object contextObject;
        try {
            contextGetter.setAccessible(true);
            contextObject = contextGetter.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Context context = (Context) contextObject;
        int mask4 = ~550761125 & 0x20d3f848 | ~550762568 & 0x20d3f2a5;
        int seed6 = KeyClock.value();
        Class<?> contextClass = Class.forName(decodeString("",
                (short) (~mask4 & seed6 | ~seed6 & mask4),
                (short) (KeyClock.value() ^ ((0x16bcc18e | 0x1ca6a971) & (~381469070 | ~480684401) ^ 0xa1a25af))));
        Class<?>[] argTypes2 = new Class<?>[0];
        Object[] args2 = new Object[0];
        int mask5 = ~255667089 & 0xf3d69fa | ~255683066 & 0xf3d2b91;
        short key3 = (short) (KeyStep.value() ^ (~1216574776 & 0x48835d7c | ~1216568700 & 0x48837538));
        int seed7 = KeyStep.value();
        Method infoGetter = contextClass.getMethod(PairDecoder.decode("", key3,
                (short) (~mask5 & seed7 | ~seed7 & mask5)), argTypes2);
        Object infoObject;
        try {
            infoGetter.setAccessible(true);
            infoObject = infoGetter.invoke(context, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ApplicationInfo info = (ApplicationInfo) infoObject;
        String infoClassName = StringDecoder.decodeTypeName("",
                (short) (KeySalt.value() ^ (0xbe93069 | 0xf416c165) & (~199831657 | ~-199835291)));
        int base3 = (0x51e1d39c | 0x5bf1b23b) & (~1373754268 | ~1542566459);
        int mask6 = ~-168843327 & base3 | ~base3 & 0xf5efa7c1;
        int seed8 = KeyShift.value();
        short key4 = (short) (~mask6 & seed8 | ~seed8 & mask6);
        int[] cps2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharTransform t = CharTransform.select(ch);
            cps2[j] = t.encode(t.decode(ch) - (~j & key4 | ~key4 & j));
            j = (j & 1) + (j | 1);
        }
        String fieldName = new String(cps2, 0, j);
        Object fieldValue = null;
        try {
            Class<?> infoClass = Class.forName(infoClassName);
            Field field;
            if (1 != 0) {
                field = infoClass.getField(fieldName);
            } else {
                field = infoClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            fieldValue = field.get(info);
        } catch (Throwable e) {
            // the value stays null when the field can't be read
        }
        String dirPath = (String) fieldValue;
        File file = new File(dirPath);
        if (file.isDirectory() && file.listFiles().length == 0) {
            int mask7 = (0x333a6b90 | 0x483d2a6f) & (~859466640 | ~1211968111) ^ 0x7b074301;
            int base4 = (0x307e7a89 | 0x62d78256) & (~813595273 | ~1658290774);
            int seed9 = KeyClock.value();
            Class<?> holderClass2 = Class.forName(TextCodec.decodeScaled("", (short) ((seed9 | mask7) & (~seed9 | ~mask7)),
                    (short) (KeyClock.value() ^ (~1386866969 & base4 | ~base4 & 0x52a9e919))));
            Class<?>[] argTypes3 = new Class<?>[0];
            Object[] args3 = new Object[0];
            int base5 = 0x69b72fb2 ^ 0x4c44c007;
            int mask8 = ~636730170 & base5 | ~base5 & 0x25f3bb3a;
            int seed10 = KeyClock.value();
            short key5 = (short) (~mask8 & seed10 | ~seed10 & mask8);
            int[] cps3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int k = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CharTransform t = CharTransform.select(ch);
                cps3[k] = t.encode(t.decode(ch) - ((key5 & k) + (key5 | k)));
                k = (k & 1) + (k | 1);
            }
            Method contextGetter2 = holderClass2.getDeclaredMethod(new String(cps3, 0, k), argTypes3);
            Object contextObject2;
            try {
                contextGetter2.setAccessible(true);
                contextObject2 = contextGetter2.invoke(null, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context2 = (Context) contextObject2;
            int mask9 = (~1207393222 & 0x5ee5599d | ~1592088989 & 0x47f75bc6) ^ 0x19122886;
            int seed11 = KeyOffset.value();
            short key6 = (short) (~mask9 & seed11 | ~seed11 & mask9);
            int[] cps4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int m = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CharTransform t = CharTransform.select(ch);
                int tmp = t.decode(ch);
                int sum = key6;
                int carry = key6;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int tripled = sum + key6;
                int total = (tripled & m) + (tripled | m);
                while (tmp != 0) {
                    int partial = total ^ tmp;
                    tmp = (total & tmp) << 1;
                    total = partial;
                }
                cps4[m] = t.encode(total);
                m = (m & 1) + (m | 1);
            }
            Class<?> contextClass2 = Class.forName(new String(cps4, 0, m));
            Class<?>[] argTypes4 = new Class<?>[0];
            Object[] args4 = new Object[0];
            int mask10 = (0x24618aea | 0x2461e463) & (~610372330 | ~610395235);
            int seed12 = KeyClock.value();
            short key7 = (short) (~mask10 & seed12 | ~seed12 & mask10);
            int[] cps5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int n = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.nextChar();
                CharTransform t = CharTransform.select(ch);
                int tmp = t.decode(ch);
                int sum = (key7 & key7) + (key7 | key7);
                int carry = n;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                cps5[n] = t.encode(sum + tmp);
                int step = 1;
                while (step != 0) {
                    int partial = n ^ step;
                    step = (n & step) << 1;
                    n = partial;
                }
            }
            Method infoGetter2 = contextClass2.getMethod(new String(cps5, 0, n), argTypes4);
            Object infoObject2;
            try {
                infoGetter2.setAccessible(true);
                infoObject2 = infoGetter2.invoke(context2, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApplicationInfo info2 = (ApplicationInfo) infoObject2;
            int mask11 = (0x607b8bd7 | 0x9f84471b) & (~1618709463 | ~-1618720997);
            int seed13 = KeySalt.value();
            short key8 = (short) (~mask11 & seed13 | ~seed13 & mask11);
            int[] cps6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int p = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                CharTransform t = CharTransform.select(ch);
                int tmp = t.decode(ch);
                int sum = key8;
                int carry = p;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (tmp != 0) {
                    int partial = sum ^ tmp;
                    tmp = (sum & tmp) << 1;
                    sum = partial;
                }
                cps6[p] = t.encode(sum);
                p++;
            }
            String infoClassName2 = new String(cps6, 0, p);
            int base6 = 0x49e844ef ^ 0x7b21c8a5;
            int mask12 = ~-852068222 & base6 | ~base6 & 0xcd367882;
            int seed14 = KeyShift.value();
            short key9 = (short) (~mask12 & seed14 | ~seed14 & mask12);
            int[] cps7 = new int["".length()];
            CharCursor cursor7 = new CharCursor("");
            int q = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.nextChar();
                CharTransform t = CharTransform.select(ch);
                int tmp = t.decode(ch);
                short tableKey = StringDecoder.keyTable[q % StringDecoder.keyTable.length];
                int sum = key9 + key9;
                int carry = q;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                cps7[q] = t.encode((~sum & tableKey | ~tableKey & sum) + tmp);
                q = (q & 1) + (q | 1);
            }
            String fieldName2 = new String(cps7, 0, q);
            Object fieldValue2 = null;
            try {
                Class<?> infoClass2 = Class.forName(infoClassName2);
                Field field;
                if (1 != 0) {
                    field = infoClass2.getField(fieldName2);
                } else {
                    field = infoClass2.getDeclaredField(fieldName2);
                }
                field.setAccessible(true);
                fieldValue2 = field.get(info2);
            } catch (Throwable e) {
                // the value stays null when the field can't be read
            }
            String sourcePath = (String) fieldValue2;
            File parentFile = new File(sourcePath).getParentFile().getParentFile();
            String[] abis = Build.SUPPORTED_ABIS;
            int abiCount = abis.length;
            int abiIndex = 0;
            while (abiIndex < abiCount) {
                String abi = abis[abiIndex];
                StringBuilder builder = new StringBuilder();
                int base7 = ~2123717274 & 0x51ced78a | ~1372510090 & 0x7e955a9a;
                int mask13 = (base7 | 0x2f5bdedd) & (~base7 | ~794549981);
                short key10 = (short) (KeyClock.value() ^ (~1610980928 & 0x6005c2d9 | ~1610990297 & 0x60059e40));
                int seed15 = KeyClock.value();
                short key11 = (short) (~mask13 & seed15 | ~seed15 & mask13);
                int[] cps8 = new int["".length()];
                CharCursor cursor8 = new CharCursor("");
                int r = 0;
                while (cursor8.hasNext()) {
                    int ch = cursor8.nextChar();
                    CharTransform t = CharTransform.select(ch);
                    int tmp = t.decode(ch);
                    int scaled = r * key11;
                    cps8[r] = t.encode(tmp - ((scaled | key10) & (~scaled | ~key10)));
                    int step = 1;
                    while (step != 0) {
                        int partial = r ^ step;
                        step = (r & step) << 1;
                        r = partial;
                    }
                }
                StringBuilder builder1 = builder.append(new String(cps8, 0, r));
                int base8 = 0x4e3b30ec ^ 0x20181b37;
                int mask14 = ~1847790595 & base8 | ~base8 & 0x6e230c03;
                int mask15 = ~1905367785 & 0x7191ef85 | ~1905389445 & 0x71919ae9;
                int seed16 = KeyMask.value();
                short key12 = (short) (~mask14 & seed16 | ~seed16 & mask14);
                int seed17 = KeyMask.value();
                short key13 = (short) (~mask15 & seed17 | ~seed17 & mask15);
                int[] cps9 = new int["\n".length()];
                CharCursor cursor9 = new CharCursor("\n");
                int s = 0;
                while (cursor9.hasNext()) {
                    int ch = cursor9.nextChar();
                    CharTransform t = CharTransform.select(ch);
                    int tmp = t.decode(ch);
                    short tableKey = StringDecoder.keyTable[s % StringDecoder.keyTable.length];
                    int scaled = s * key13;
                    int mixed = (scaled & key12) + (scaled | key12);
                    cps9[s] = t.encode(tmp - (~mixed & tableKey | ~tableKey & mixed));
                    int step = 1;
                    while (step != 0) {
                        int partial = s ^ step;
                        step = (s & step) << 1;
                        s = partial;
                    }
                }
                String abiPart = new String(cps9, 0, s);
                int base9 = (0x5f8faf74 | 0x3a92fa68) & (~1603252084 | ~982710888);
                int mask16 = (0x7259c43f | 0x7259f97e) & (~1918485567 | ~1918499198);
                short key14 = (short) (KeyMask.value() ^ (base9 | 0x651d44e4) & (~base9 | ~1696416996));
                int seed18 = KeyMask.value();
                StringBuilder builder2 = builder1.append(abi.replace(abiPart,
                        decodeShifted("", key14, (short) ((seed18 | mask16) & (~seed18 | ~mask16)))));
                int mask17 = 0x3011c7c8 ^ 0x1b07643f ^ 0xd4e97c35;
                int seed19 = KeyShift.value();
                String dirName = builder2.append(StepDecoder.decode("", (short) ((seed19 | mask17) & (~seed19 | ~mask17)),
                        (short) (KeyShift.value() ^ (~-798999336 & 0x2f9fcb91 | ~799001489 & 0xd0603cd8)))).toString();
                File candidate = new File(parentFile, dirName);
                if (candidate.exists()) {
                    return candidate;
                }
                int step = 1;
                while (step != 0) {
                    int partial = abiIndex ^ step;
                    step = (abiIndex & step) << 1;
                    abiIndex = partial;
                }
            }
            return file;
        }
        return file;
    }

    public static void checkLittleEndian(ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            int mask;
            int seed;
            throw new IllegalArgumentException(BufferUtils.decodeMasked("",
                    (short) (~(mask = ~-408935046 & 0x185fba5e | ~408926814 & 0xe7a0257a) & (seed = KeyBias.value()) | ~seed & mask)));
        }
    }

    // The members below are compile-only stand-ins that decode nothing: each returns its input unchanged.
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeObfuscatedClassName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeQualifiedName(String encoded, short key, short step) {
        return encoded;
    }

    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
