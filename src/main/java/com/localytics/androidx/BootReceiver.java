package com.localytics.androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.MessageDecoder;
import app.codec.SeedGenerator;
import codec.SeedSource;
import codec.SeedTable;
import codec.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Use this class to auto-integrate the Localytics SDK when a device is started.
 */
public class BootReceiver extends BroadcastReceiver {

    /****************************************************
     ****************************************************
     ***********************PUBLIC***********************
     ****************************************************
     ****************************************************/

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Intialize Localytics
        try {
            short key = (short) (SeedSource.seed() ^ 0x35d3);
            int seed = SeedSource.seed();
            short offset = (short) ((seed | 0x3f1e) & (~seed | ~16158));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int encoded = cursor.next();
                CharTransform transform = CharTransform.of(encoded);
                int code = transform.toCode(encoded);
                // adds the position to the key without the + operator
                int shift = key;
                int carry = length;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[length] = transform.fromCode((shift & code) + (shift | code) + offset);
                length++;
            }
            String className = new String(codes, 0, length);
            Exception error;
            integration: {
                Class<?> clz;
                Class<?>[] paramTypes;
                Object[] paramValues;
                try {
                    clz = Class.forName(className);
                    paramTypes = new Class<?>[0];
                    paramValues = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break integration;
                }
                int methodSeed = SeedGenerator.seed();
                String methodName = TextDecoder.decode("", (short) ((methodSeed | 0x3827) & (~methodSeed | ~14375)));
                try {
                    Method method = clz.getMethod(methodName, paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, paramValues);
                    } catch (InvocationTargetException e) {
                        throw e.getCause(); //just simply expose the cause
                    }
                    //init the Localytics AM
                    Localytics.integrate((Context) result);

                    //resume location monitoring if it was enabled before
                    LocalyticsManager.getInstance().startLocationMonitoringIfPreviouslyEnabled();
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // failed to init the Localytics AM
            Logger logger = Logger.get();
            int messageSeed = SeedTable.seed();
            logger.log(Logger.LogLevel.ERROR,
                    MessageDecoder.decode("",
                    (short) ((messageSeed | 0xffffb973) & (~messageSeed | ~-18061))), error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
