package co.zalnenix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.KeyTable;
import app.codec.SeedGenerator;
import codec.SeedProvider;
import codec.SeedSource;
import codec.SeedSupplier;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * DimensionUtils provides methods for handling dimension conversions
 * between different units, such as dp to px and density-based pixel size.
 * The resources accessor is resolved through reflection from encoded names.
 */
public class DensityUtils {

    public static float getDensityBasedSize(Context context) {
        try {
            int classSeed = SeedGenerator.value();
            Class<?> contextClass = Class.forName(StringDecoder.decode("", (short) (classSeed ^ 0x3b34)));
            short base = (short) (SeedSource.value() ^ 0x64bb);
            short step = (short) (SeedSource.value() ^ 0x26e2);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharTransform transform = CharTransform.of(code);
                int offset = transform.toCode(code);
                short key = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                methodCodes[methodLength] = transform.fromCode((key ^ (base + base + methodLength * step)) + offset);
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class<?>[0]);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DisplayMetrics metrics = ((Resources)o).getDisplayMetrics();
            float density = metrics.density;
            if (density > 2.0) {
                return 70;
            } else if (density > 1.0 && density <= 2.0) {
                return 42;
            }
            return 19;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int dpToPx(Context context, int dp) {
        try {
            int classSeed = SeedProvider.value();
            short base = (short) (classSeed ^ 0xffffcb17);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharTransform transform = CharTransform.of(code);
                classCodes[classLength] = transform.fromCode(transform.toCode(code) - (base + classLength));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            short step = (short) (SeedSupplier.value() ^ 0xffff9eba);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharTransform transform = CharTransform.of(code);
                int offset = transform.toCode(code);
                methodCodes[methodLength] = transform.fromCode(step + step + step + methodLength + offset);
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class<?>[0]);
            Object o;
            try {
                method.setAccessible(true);
                o = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DisplayMetrics metrics = ((Resources)o).getDisplayMetrics();
            return (int) ((dp * metrics.density) + 0.5f);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
