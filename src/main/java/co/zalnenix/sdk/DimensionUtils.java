package co.zalnenix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.SeedGenerator;
import app.codec.SeedRandom;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DimensionUtils {
    public static int dpToPx(Context context, int dp) throws Throwable {
        short baseKey = (short) (SeedGenerator.seed() ^ 0xdb5);
        int stepSeed = SeedGenerator.seed();
        short stepKey = (short) (~25864 & stepSeed | ~stepSeed & 0x6508);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTransform transform = CharTransform.of(codePoint);
            int charValue = transform.toValue(codePoint);
            short tableKey = StringDecoder.KEYS[length % StringDecoder.KEYS.length];
            int sum = (baseKey & baseKey) + (baseKey | baseKey);
            int carry = length * stepKey;
            // Adds carry to sum using bitwise steps
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[length] = transform.fromValue((~sum & tableKey | ~tableKey & sum) + charValue);
            // Increments length using bitwise steps
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodSeed = SeedRandom.seed();
        Method method = targetClass.getMethod(StringDecoder.decodeMethodName("",
                (short) ((methodSeed | 0x3753) & (~methodSeed | ~14163))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, ((Resources) result).getDisplayMetrics());
    }
}
