package com.microblink.secured;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.util.Log;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder3;
import app.codec.RandomSource;
import app.codec.RandomSource2;
import app.codec.SeedGenerator;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Keeps the last ping time, the scan count and the user id in shared preferences.
 */
public final class PingPreferences {

    public SharedPreferences preferences;

    public long pendingScans = 0;

    @SuppressWarnings("all")
    public PingPreferences(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short argumentKey = (short) (RandomSource.nextInt() ^ 0x4ae1);
            int[] argumentChars = new int["".length()];
            CharCursor argumentCursor = new CharCursor("");
            int argumentLength = 0;
            while (argumentCursor.hasNext()) {
                int codePoint = argumentCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                argumentChars[argumentLength] = transform.fromValue((argumentKey ^ argumentLength) + value);
                argumentLength++;
            }
            String argument = new String(argumentChars, 0, argumentLength);

            // the preferences are obtained through reflection
            int classSeed = RandomSource2.nextSeedInt();
            Class<?> contextClass = Class.forName(StringDecoder.decodeName("", (short) (classSeed ^ 0x4f4)));
            short paramKey = (short) (SeedGenerator.seedInt() ^ 0x2cca);
            short paramOffset = (short) (SeedGenerator.seedInt() ^ 0x4838);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                paramChars[paramLength] = transform.fromValue(value - (paramKey + paramLength) - paramOffset);
                paramLength++;
            }
            Class<?> paramClass = Class.forName(new String(paramChars, 0, paramLength));
            int methodSeed = RandomSource.nextInt();
            final Method prefMethod = contextClass.getMethod(ClassNameDecoder3.decode("", (short) (methodSeed ^ 0x304a), (short) (RandomSource.nextInt() ^ 0x11be)), paramClass, int.class);
            Object result;
            try {
                prefMethod.setAccessible(true);
                result = prefMethod.invoke(context, argument, Context.MODE_PRIVATE);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            preferences = (SharedPreferences) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void flush() {
        saveLong("com.microblink.ping.preferences.lastPing", System.currentTimeMillis());
        saveScansCount(pendingScans);
        pendingScans = 0;
    }

    public final void recordScan(boolean successful) {
        if (successful) {
            pendingScans += 1;
        } else {
            long count = loadLong("com.microblink.ping.preferences.scansCount");
            if (count < Long.MAX_VALUE) {
                saveScansCount(count + 1);
            }
        }
    }

    public final long getScansCount() {
        return loadLong("com.microblink.ping.preferences.scansCount");
    }

    public final long getLastPing() {
        return loadLong("com.microblink.ping.preferences.lastPing");
    }

    public final String getUserId() {
        String userId = preferences.getString("com.microblink.ping.preferences.userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("com.microblink.ping.preferences.userId", userId).apply();
        }
        return userId;
    }

    private void saveScansCount(long count) {
        Log.d(this, "Current number of scans is {}", count);
        saveLong("com.microblink.ping.preferences.scansCount", count);
    }

    private void saveLong(String key, long number) {
        preferences.edit().putLong(key, number).apply();
    }

    private long loadLong(String key) {
        return preferences.getLong(key, 0);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
