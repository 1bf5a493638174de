package com.microblink.recognition;

import com.microblink.hardware.MicroblinkDeviceManager;
import com.microblink.util.Log;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder4;
import app.codec.RandomSource;
import app.codec.RandomSource2;
import codec.SeedProvider;
import codec.SeedProvider2;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class that ensures that the native libraries are loaded in the process.
 */
public class LibraryLoader {

    public static boolean loaded;
    public static Error loadError;

    public static final String[] libraryNames = com.microblink.library.LibraryList.NAMES;

    public static boolean loadNatives() {
        try {
            if (!loaded) {
                try {
                    if (!MicroblinkDeviceManager.isDeviceSupported()) {
                        int seed = SeedProvider.nextInt();
                        throw new UnsatisfiedLinkError(StringDecoder.decode("", (short) (seed ^ 0x6955)));
                    }

                    for (String library : libraryNames) {
                        int logSeed = SeedProvider2.nextInt();
                        Log.d(LibraryLoader.class, ClassNameDecoder4.decode("", (short) (logSeed ^ 0xffffbcd8), (short) (SeedProvider2.nextInt() ^ 0xffff821e)), library);

                        short classKey = (short) (RandomSource.nextInt() ^ 0x3af2);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.toValue(codePoint);
                            classChars[classLength] = transform.fromValue(value - (classKey + classKey + classLength));
                            classLength++;
                        }
                        Class<?> loaderClass = Class.forName(new String(classChars, 0, classLength));

                        short paramKey = (short) (SeedProvider.nextInt() ^ 0x1040);
                        int[] paramChars = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int codePoint = paramCursor.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            paramChars[paramLength] = transform.fromValue(transform.toValue(codePoint) - (paramLength ^ paramKey));
                            paramLength++;
                        }
                        Class<?> paramClass = Class.forName(new String(paramChars, 0, paramLength));

                        short methodKey = (short) (RandomSource2.nextSeedInt() ^ 0x2575);
                        short methodStep = (short) (RandomSource2.nextSeedInt() ^ 0x4a3a);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.toValue(codePoint);
                            short tableKey = StringDecoder.KEY_TABLE[methodLength % StringDecoder.KEY_TABLE.length];
                            int mask = methodKey + methodKey + methodLength * methodStep;
                            methodChars[methodLength] = transform.fromValue((tableKey ^ mask) + value);
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);

                        // the library is loaded by a static method invoked through reflection
                        Method method = loaderClass.getDeclaredMethod(methodName, paramClass);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, new Object[]{library});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    loaded = true;
                } catch (Error e) {
                    loaded = false;
                    short errorKey = (short) (RandomSource.nextInt() ^ 0x7535);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        errorChars[errorLength] = transform.fromValue(errorKey + errorKey + errorKey + errorLength + value);
                        errorLength++;
                    }
                    Log.e(LibraryLoader.class, e, new String(errorChars, 0, errorLength));
                    loadError = e;
                }
            }
            return loaded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void ensureLoaded() {
        if (!loadNatives()) {
            final Error error = loadError;
            if (error != null) {
                throw error;
            }
            throw new RuntimeException("");
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
