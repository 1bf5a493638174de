package com.localytics.androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import codec.PairKeyDecoder;
import app.codec.RandomSource;
import codec.SeedProvider;
import app.codec.SeedRandom;
import codec.SeedSource;
import codec.SeedTable;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Use this class to automatically capture the install referrer.
 */
public class ReferralReceiver extends BroadcastReceiver {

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

        try {

        /*
            Try to intialize the Localytics SDK so the Intent Referral code can be set
         */
            Exception error;
            referral: {
                String action;
                try {
                    // touch the extras so a malformed bundle fails here
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        extras.containsKey(null);
                    }

                    action = intent.getAction();
                } catch (Exception e) {
                    error = e;
                    break referral;
                }
                int actionSeed = SeedSource.seed();
                String expectedAction = StringDecoder.decode("",
                        (short) (~18025 & actionSeed | ~actionSeed & 0x4669));
                try {
                    if (!action.equals(expectedAction)) {
                        return;
                    }
                } catch (Exception e) {
                    error = e;
                    break referral;
                }

                // Init Localytics
                int keySeed = SeedProvider.seed();
                short key = (short) (~-1292 & keySeed | ~keySeed & ~0x50b);
                short offset = (short) (SeedProvider.seed() ^ 0xffffcc93);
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
                    codes[length] = transform.fromCode(code - shift - offset);
                    // increments the position without the + operator
                    int step = 1;
                    while (step != 0) {
                        int sum = length ^ step;
                        step = (length & step) << 1;
                        length = sum;
                    }
                }
                String className = new String(codes, 0, length);
                Class<?> clz;
                Class<?>[] paramTypes;
                Object[] paramValues;
                try {
                    clz = Class.forName(className);
                    paramTypes = new Class<?>[0];
                    paramValues = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break referral;
                }
                int firstSeed = SeedRandom.seed();
                int secondSeed = SeedRandom.seed();
                String methodName = PairKeyDecoder.decode("", (short) ((firstSeed | 0x1b9b) & (~firstSeed | ~7067)),
                        (short) (~5150 & secondSeed | ~secondSeed & 0x141e));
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
                } catch (Exception e) {
                    error = e;
                    break referral;
                }

                int extraSeed = SeedTable.seed();
                int extraOffsetSeed = SeedTable.seed();
                String extraName = DualKeyDecoder.decode("",
                        (short) ((extraSeed | 0xffffb843) & (~extraSeed | ~-18365)),
                        (short) ((extraOffsetSeed | 0xffff9e68) & (~extraOffsetSeed | ~-24984)));
                try {
                    final String intentRefId = intent.getStringExtra(extraName);

                    // pass the referrer on to Localytics
                    if (!TextUtils.isEmpty(intentRefId)) {
                        LocalyticsManager.getInstance().setReferrerId(intentRefId);
                    }
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            /* failed to set the referrer code */
            Logger logger = Logger.get();
            int messageSeed = RandomSource.seed();
            short messageKey = (short) (~28542 & messageSeed | ~messageSeed & 0x6f7e);
            int[] messageCodes = new int[""
                    .length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int encoded = messageCursor.next();
                CharTransform transform = CharTransform.of(encoded);
                int code = transform.toCode(encoded);
                int doubledKey = (messageKey & messageKey) + (messageKey | messageKey);
                messageCodes[messageLength] = transform.fromCode(code - ((doubledKey & messageLength) + (doubledKey | messageLength)));
                messageLength = (messageLength & 1) + (messageLength | 1);
            }
            logger.log(Logger.LogLevel.ERROR, new String(messageCodes, 0, messageLength), error);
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
