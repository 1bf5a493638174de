package com.dramevik.aamva;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import app.codec.BufferUtils;
import decoder.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import app.codec.ClassNameDecoder2;
import app.codec.KeyTable;
import app.codec.RandomSource;
import decoder.SeedProvider;
import app.codec.SeedRandom;
import decoder.SeedSupplier;
import app.codec.StringDecoder;
import app.codec.TextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FileManager {

    public static final String TAG = "";

    public String prepareConfiguration(Context context, String fileName) {
        try {
            // Looks up the context's AssetManager through reflection
            int seed = SeedProvider.seed();
            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                    (short) ((seed | 0x2746) & (~seed | ~10054))));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            short key = (short) (RandomSource.nextInt() ^ 0x2999);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.forChar(ch);
                codes[length] = transform.fromCode(transform.toCode(ch) - ((key | length) & (~key | ~length)));
                length++;
            }
            Method assetsGetter = contextClass.getMethod(new String(codes, 0, length), noParameterTypes);
            Object assets;
            try {
                assetsGetter.setAccessible(true);
                assets = assetsGetter.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AssetManager assetManager = (AssetManager) assets;
            File parentDir = createConfigurationDir(context);
            short classKey = (short) (SeedProvider.seed() ^ 0x29c8);
            int classSeed = SeedProvider.seed();
            String openerClassName = ClassNameDecoder2.decode("", classKey,
                    (short) ((classSeed | 0x1b6a) & (~classSeed | ~7018)));
            try {
                Class<?> openerClass = Class.forName(openerClassName);
                Class[] parameterTypes = new Class[2];
                int typeSeed = SeedSupplier.seed();
                short typeKey = (short) ((typeSeed | 0xfffff9b6) & (~typeSeed | ~-1610));
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    typeCodes[typeLength] = transform.fromCode(transform.toCode(ch) - (typeKey + typeLength));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = typeLength ^ carry;
                        carry = (typeLength & carry) << 1;
                        typeLength = sum;
                    }
                }
                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                parameterTypes[1] = Class.forName(TextUtil.decode("",
                        (short) (KeyTable.computeSeedHash() ^ 0xffff869f)));
                Object[] arguments = new Object[]{assetManager, fileName};
                int methodSeed = SeedProvider.seed();
                String openMethodName = StringDecoder.unscramble("",
                        (short) ((methodSeed | 0x3e9c) & (~methodSeed | ~16028)));
                Method openMethod = openerClass.getDeclaredMethod(openMethodName, parameterTypes);
                Object opened;
                try {
                    openMethod.setAccessible(true);
                    opened = openMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return copyInputStreamToFile((InputStream) opened, new File(parentDir, fileName));
            } catch (IOException e) {
                short messageKey = (short) (SeedSupplier.seed() ^ 0xfffffae6);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toCode(ch);
                    int total = messageKey;
                    int addend = messageLength;
                    while (addend != 0) {
                        int sum = total ^ addend;
                        addend = (total & addend) << 1;
                        total = sum;
                    }
                    while (code != 0) {
                        int sum = total ^ code;
                        code = (total & code) << 1;
                        total = sum;
                    }
                    messageCodes[messageLength] = transform.fromCode(total);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = messageLength ^ carry;
                        carry = (messageLength & carry) << 1;
                        messageLength = sum;
                    }
                }
                String message = new String(messageCodes, 0, messageLength);
                Log.e(TAG, new StringBuilder(message).append(fileName).toString(), e);
                return "";
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private File createConfigurationDir(Context context) {
        try {
            // Looks up the base directory of the context through reflection
            int seed = SeedProvider.seed();
            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) (~4425 & seed | ~seed & 0x1149)));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            short key = (short) (SeedRandom.seedInt() ^ 0x13ef);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.forChar(ch);
                int code = transform.toCode(ch);
                int doubled = key + key;
                int offset = (doubled & key) + (doubled | key);
                codes[length] = transform.fromCode(code - ((offset & length) + (offset | length)));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Method dirGetter = contextClass.getMethod(new String(codes, 0, length), noParameterTypes);
            Object baseDirObject;
            try {
                dirGetter.setAccessible(true);
                baseDirObject = dirGetter.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File resDir = (File) baseDirObject;
            int dirSeed = SeedSupplier.seed();
            String dirName = BufferUtils.decodeString("", (short) (~-15662 & dirSeed | ~dirSeed & ~0x3d2d),
                    (short) (SeedSupplier.seed() ^ 0xffffaf90));
            File dir = new File(resDir, dirName);
            if (!dir.exists() && !dir.mkdirs()) {
                StringBuilder builder = new StringBuilder().append(dir.getAbsolutePath());
                int firstSeed = KeyTable.computeSeedHash();
                short first = (short) (~-31941 & firstSeed | ~firstSeed & ~0x7cc4);
                int secondSeed = KeyTable.computeSeedHash();
                short second = (short) (~-1972 & secondSeed | ~secondSeed & ~0x7b3);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    messageCodes[messageLength] = transform.fromCode((messageLength * second ^ first) + transform.toCode(ch));
                    messageLength++;
                }
                Log.i(TAG, builder.append(new String(messageCodes, 0, messageLength)).toString());
                return null;
            }
            StringBuilder builder = new StringBuilder().append(dir.getAbsolutePath());
            int firstSeed = RandomSource.nextInt();
            short first = (short) ((firstSeed | 0x5a1e) & (~firstSeed | ~23070));
            int secondSeed = RandomSource.nextInt();
            short second = (short) (~29272 & secondSeed | ~secondSeed & 0x7258);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharTransform transform = CharTransform.forChar(ch);
                int code = transform.toCode(ch);
                int shifted = (first & messageLength) + (first | messageLength);
                messageCodes[messageLength] = transform.fromCode((shifted & code) + (shifted | code) - second);
                messageLength++;
            }
            Log.i(TAG, builder.append(new String(messageCodes, 0, messageLength)).toString());
            return dir;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String copyInputStreamToFile(InputStream inputStream, File targetFile) {
        try {
            int available = inputStream.available();
            if (available == 0) {
                Log.e(TAG, "");
                return "";
            }
            OutputStream output = new FileOutputStream(targetFile, false);
            byte[] buffer = new byte[available];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.close();
            inputStream.close();
            String path = targetFile.getAbsolutePath();
            Log.i(TAG, "" + path);
            return path;
        } catch (IOException e) {
            Log.e(TAG, "", e);
            return "";
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
