package com.bumptech.glide.load.resource.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import xh.CodePointMapper;
import xh.CodePointReader;
import xh.KeyTable;
import xh.MaskProvider;
import xh.NonceProvider;
import xh.SaltProvider;
import xh.ShiftProvider;
import xh.StringDecoder;

public final class DrawableDecoderCompat {

  public static volatile boolean shouldCallAppCompatResources = true;

  public static Drawable getDrawable(Context context, Context resourceContext, int id) {
    return getDrawable(context, resourceContext, id, null);
  }

  public static Drawable getDrawable(Context context, int id,
      Resources.Theme theme) {
    return getDrawable(context, context, id, theme);
  }

  public static Drawable getDrawable(Context context, Context resourceContext, int id,
      Resources.Theme theme) {
    try {
      Resources.Theme resolvedTheme = theme;
      try {
        if (shouldCallAppCompatResources) {
          return loadDrawableV7(resourceContext, id, theme);
        }
      } catch (NoClassDefFoundError e) {
        // AppCompat is not available; stop trying it.
        shouldCallAppCompatResources = false;
      } catch (IllegalStateException e) {
        // Compares a value read reflectively from both contexts; rethrows when they match.
        int nonceSeed = NonceProvider.get();
        short base = (short) (~3344 & nonceSeed | ~nonceSeed & 0xd10);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          int sum = (base & base) + (base | base) + index;
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
          }
          codePoints[index] = mapper.fromOffset(sum);
          int carry = 1;
          while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
          }
        }
        Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
        Class[] argumentTypes = new Class[0];
        Object[] parameters = new Object[0];
        short base1 = (short) (NonceProvider.get() ^ 0x312a);
        int nonceSeed1 = NonceProvider.get();
        short step1 = (short) (~20408 & nonceSeed1 | ~nonceSeed1 & 0x4fb8);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
          int codePoint = reader1.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          short key = KeyTable.keys[index1 % KeyTable.keys.length];
          int shift = (base1 & base1) + (base1 | base1) + index1 * step1;
          int sum = ~shift & key | ~key & shift;
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
          }
          codePoints1[index1] = mapper.fromOffset(sum);
          int carry = 1;
          while (carry != 0) {
            int partial = index1 ^ carry;
            carry = (index1 & carry) << 1;
            index1 = partial;
          }
        }
        Method method = contextClass.getMethod(new String(codePoints1, 0, index1), argumentTypes);
        Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(context, parameters);
        } catch (InvocationTargetException ite) {
          throw ite.getCause();
        }
        String contextValue = (String) result;

        short base2 = (short) (NonceProvider.get() ^ 0x7f7c);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          int sum = base2;
          int carry = base2;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int carry2 = base2;
          while (carry2 != 0) {
            int partial = sum ^ carry2;
            carry2 = (sum & carry2) << 1;
            sum = partial;
          }
          int carry3 = index2;
          while (carry3 != 0) {
            int partial = sum ^ carry3;
            carry3 = (sum & carry3) << 1;
            sum = partial;
          }
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
          }
          codePoints2[index2] = mapper.fromOffset(sum);
          index2++;
        }
        Class<?> resourceClass = Class.forName(new String(codePoints2, 0, index2));
        Class[] argumentTypes1 = new Class[0];
        Object[] parameters1 = new Object[0];
        int maskSeed = MaskProvider.get();
        short base3 = (short) ((maskSeed | 0x5c9d) & (~maskSeed | ~23709));
        int[] codePoints3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
          int codePoint = reader3.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          int sum = base3;
          int carry = index3;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codePoints3[index3] = mapper.fromOffset(offset - sum);
          index3++;
        }
        Method method1 = resourceClass.getMethod(new String(codePoints3, 0, index3), argumentTypes1);
        Object result1;
        try {
          method1.setAccessible(true);
          result1 = method1.invoke(resourceContext, parameters1);
        } catch (InvocationTargetException ite) {
          throw ite.getCause();
        }
        if (contextValue.equals((String) result1)) {
          throw e;
        }
        return ContextCompat.getDrawable(resourceContext, id);
      } catch (Resources.NotFoundException ignored) {
        // Fall back to the platform loader below.
      }

      if (theme == null) {
        // Reads the theme reflectively from the resource context.
        short base = (short) (SaltProvider.get() ^ 0x4e64);
        int saltSeed = SaltProvider.get();
        short step = (short) (~4851 & saltSeed | ~saltSeed & 0x12f3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int difference = offset - sum;
          codePoints[index] = mapper.fromOffset((difference & step) + (difference | step));
          int increment = 1;
          while (increment != 0) {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
        Class[] argumentTypes = new Class[0];
        Object[] parameters = new Object[0];
        int saltSeed1 = SaltProvider.get();
        short base1 = (short) (~376 & saltSeed1 | ~saltSeed1 & 0x178);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
          int codePoint = reader1.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int offset = mapper.getOffset(codePoint);
          int sum = base1;
          int carry = base1;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codePoints1[index1] = mapper.fromOffset(offset - ((sum & base1) + (sum | base1) + index1));
          index1++;
        }
        Method method = contextClass.getMethod(new String(codePoints1, 0, index1), argumentTypes);
        Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(resourceContext, parameters);
        } catch (InvocationTargetException ite) {
          throw ite.getCause();
        }
        resolvedTheme = (Resources.Theme) result;
      }
      return loadDrawableV4(resourceContext, id, resolvedTheme);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static Drawable loadDrawableV7(
      Context context, int id, Resources.Theme theme) {
    Context ctx = theme != null ? new ContextThemeWrapper(context, theme) : context;
    return AppCompatResources.getDrawable(ctx, id);
  }

  public static Drawable loadDrawableV4(
      Context context, int id, Resources.Theme theme) {
    try {
      // Obtains the context's resources reflectively.
      Class<?> clazz = Class.forName(StringDecoder.decode("", (short) (ShiftProvider.get() ^ 0xffffd224)));
      Class[] argumentTypes = new Class[0];
      Object[] parameters = new Object[0];
      int nonceSeed = NonceProvider.get();
      short key = (short) (~13019 & nonceSeed | ~nonceSeed & 0x32db);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[index] = mapper.fromOffset(mapper.getOffset(codePoint) - ((key | index) & (~key | ~index)));
        index = (index & 1) + (index | 1);
      }
      Method mixed = clazz.getMethod(new String(codePoints, 0, index), argumentTypes);
      Object result;
      try {
        mixed.setAccessible(true);
        result = mixed.invoke(context, parameters);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return ResourcesCompat.getDrawable((Resources) result, id, theme);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
