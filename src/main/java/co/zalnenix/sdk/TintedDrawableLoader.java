package co.zalnenix.sdk;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.CharTransform;
import codec.SeedProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TintedDrawableLoader {

    /**
     * Loads a drawable from the activity's resources (obtained by reflection) and tints it using a color.
     */
    public static Drawable loadTintedDrawable(Activity activity, int colorResId, int drawableResId) {
        try {
            int color = ContextCompat.getColor(activity, colorResId);

            int classSeed = SeedProvider.getSeed();
            Class<?> targetClass = Class.forName(AppUtils.decodeWithKey("",
                    (short) ((classSeed | 0xffffdc12) & (~classSeed | ~-9198))));

            // Decode the getter's name character by character
            int methodSeed = SeedProvider.getSeed();
            short key = (short) ((methodSeed | 0xffff9b09) & (~methodSeed | ~-25847));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransform transform = CharTransform.forChar(ch);
                codes[index] = transform.fromValue((key ^ index) + transform.toValue(ch));
                index++;
            }
            Method method = targetClass.getMethod(new String(codes, 0, index));

            try {
                method.setAccessible(true);
                Resources resources = (Resources) method.invoke(activity);
                Drawable drawable = ResourcesCompat.getDrawable(resources, drawableResId, null);
                DrawableCompat.setTint(drawable, color);
                return drawable;
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
