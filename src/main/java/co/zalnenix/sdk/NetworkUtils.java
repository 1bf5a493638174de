package co.zalnenix.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import codec.ArgumentDecoder;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import app.codec.KeyTable;
import codec.MaskSource;
import codec.MethodNameDecoder;
import codec.NoiseSource;
import codec.OffsetSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftSource;
import app.codec.StringDecoder;
import codec.TypeNameDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility class for checking network connectivity.
 * <p>
 * Provides methods to determine whether the device is connected to a network,
 * and whether a Wi-Fi connection is required based on a stored preference.
 */
public class NetworkUtils {

    /**
     * Checks whether the device has any network connectivity.
     *
     * @param context The application or activity context.
     * @return True if the device is connected to a network, false otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            short serviceKey = (short) (SeedSource.value() ^ 0x226c);
            int serviceSeed = SeedSource.value();
            String serviceName = StringDecoder.decode("", serviceKey, (short) ((serviceSeed | 0x1bbc) & (~serviceSeed | ~7100)));
            int classSeed = SeedSource.value();
            int classSeed2 = SeedSource.value();
            Class<?> targetClass = Class.forName(ClassNameDecoder.decode("",
                    (short) ((classSeed | 0x2041) & (~classSeed | ~8257)), (short) ((classSeed2 | 0x1cac) & (~classSeed2 | ~7340))));
            Class[] parameterTypes = new Class[1];
            int maskSeed = MaskSource.value();
            short mask = (short) ((maskSeed | 0xffffc69d) & (~maskSeed | ~-14691));
            // Decodes the parameter type name character by character
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharTransform transform = CharTransform.forChar(current);
                int code = transform.toCode(current);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int sum = (mask & index) + (mask | index);
                codes[index] = transform.fromCode(code - (~sum & key | ~key & sum));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            Object[] arguments = {serviceName};
            int methodSeed = SaltSource.value();
            // Obtains the connectivity manager reflectively through decoded names
            Method method = targetClass.getMethod(MethodNameDecoder.decode("",
                    (short) ((methodSeed | 0xffffc256) & (~methodSeed | ~-15786))), parameterTypes);
            Object connectivityManager;
            try {
                method.setAccessible(true);
                connectivityManager = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            NetworkInfo networkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks whether the device is connected in a way the app accepts.
     * <p>
     * If the preference read through {@link PrefsStore} is set, any network
     * connection qualifies; otherwise a connected Wi-Fi network is required.
     *
     * @param context The application or activity context.
     * @return True if the device has an accepted connection, false otherwise or if the context is null.
     */
    public static boolean isWifiConnected(Context context) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            boolean isConnected = false;
            if (context != null) {
                int maskSeed = MaskSource.value();
                short mask = (short) (~-364 & maskSeed | ~maskSeed & ~0x16b);
                // Decodes the preference key character by character
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharTransform transform = CharTransform.forChar(current);
                    int code = transform.toCode(current);
                    int shift = (mask & mask) + (mask | mask);
                    int carry = mask;
                    while (carry != 0) {
                        int next = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = next;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int next = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = next;
                    }
                    codes[index] = transform.fromCode(code - shift);
                    index = (index & 1) + (index | 1);
                }
                if (PrefsStore.getBoolean(context, new String(codes, 0, index))) {
                    return isNetworkConnected(context);
                }

                int argumentSeed = NoiseSource.value();
                int argumentSeed2 = NoiseSource.value();
                String serviceName = ArgumentDecoder.decode("",
                        (short) ((argumentSeed | 0xffffa783) & (~argumentSeed | ~-22653)), (short) (~-21125 & argumentSeed2 | ~argumentSeed2 & ~0x5284));
                int classSeed = OffsetSource.value();
                int classSeed2 = OffsetSource.value();
                Class<?> targetClass = Class.forName(StringDecoder.decodeClassName("",
                        (short) ((classSeed | 0x6626) & (~classSeed | ~26150)), (short) (~17356 & classSeed2 | ~classSeed2 & 0x43cc)));
                Class[] parameterTypes = new Class[1];
                short typeKey = (short) (ShiftSource.value() ^ 0x397a);
                int typeSeed = ShiftSource.value();
                parameterTypes[0] = Class.forName(TypeNameDecoder.decode("", typeKey,
                        (short) ((typeSeed | 0x216a) & (~typeSeed | ~8554))));
                Object[] arguments = {serviceName};
                // Obtains the connectivity manager reflectively through decoded names
                Method method = targetClass.getMethod(KeyTable.decode("", (short) (SeedSource.value() ^ 0x4597)), parameterTypes);
                Object connectivityManager;
                try {
                    method.setAccessible(true);
                    connectivityManager = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                NetworkInfo networkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isConnected = true;
                    }
                }
            }
            return isConnected;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Safely checks if the device is connected to the network.
     * <p>
     * This method returns false if the context is null.
     *
     * @param context The application or activity context. May be null.
     * @return True if the context is non-null and the device is connected to a network,
     *         false otherwise.
     */
    public static boolean isNetworkConnectedSafe(Context context) {
        return context != null && isNetworkConnected(context);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
