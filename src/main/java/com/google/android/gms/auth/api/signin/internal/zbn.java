package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.SeedRandom;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the default GoogleSignInAccount and GoogleSignInOptions, backed by Storage.
 */
public final class zbn {

  public static zbn zbd;
  public final Storage zba;
  public GoogleSignInAccount zbb;
  public GoogleSignInOptions zbc;

  public zbn(Context context) {
    zba = Storage.getInstance(context);
    zbb = zba.getSavedDefaultGoogleSignInAccount();
    zbc = zba.getSavedDefaultGoogleSignInOptions();
  }

  /**
   * Resolves a Context accessor reflectively and uses the Context it returns.
   *
   * @return Instance of zbn.
   */
  public static synchronized zbn zbc(Context context) {
    try {
      Class<?> contextClass = Class.forName(StringDecoder.decode("",
          (short) (SeedRandom.value() ^ 0x29a5),
          (short) (SeedRandom.value() ^ 0x6a5c)));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      int offsetSeed = SeedRandom.value();
      short offset = (short) (~2735 & offsetSeed | ~offsetSeed & 0xaaf);
      int stepSeed = SeedRandom.value();
      short step = (short) (~11909 & stepSeed | ~stepSeed & 0x2e85);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharTransform transform = CharTransform.of(codePoint);
        decoded[index] = transform.encode(transform.decode(codePoint)
            - (AppUtils.KEY_TABLE[index % AppUtils.KEY_TABLE.length] ^ index * step + offset));
        index = (index & 1) + (index | 1);
      }
      Method accessor = contextClass.getMethod(new String(decoded, 0, index), paramTypes);
      Object result;
      try {
        accessor.setAccessible(true);
        result = accessor.invoke(context, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return zbf((Context) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * @param context The context.
   * @return Instance of zbn.
   */
  public static synchronized zbn zbf(Context context) {
    if (zbd != null) return zbd;
    zbd = new zbn(context);
    return zbd;
  }

  /**
   * Clear the saved values.
   */
  public final synchronized void zbd() {
    zba.clear();
    zbb = null;
    zbc = null;
  }

  /**
   * @param savedGoogleSignInOptions New GoogleSignInOptions.
   * @param savedGoogleSignInAccount New GoogleSignInAccount.
   */
  public final synchronized void zbe(GoogleSignInOptions savedGoogleSignInOptions,
      GoogleSignInAccount savedGoogleSignInAccount) {
    zba.saveDefaultGoogleSignInAccount(savedGoogleSignInAccount, savedGoogleSignInOptions);
    zbb = savedGoogleSignInAccount;
    zbc = savedGoogleSignInOptions;
  }

  /**
   * @return Currently saved default GoogleSignInAccount.
   */
  public final synchronized GoogleSignInAccount zba() {
    return zbb;
  }

  /**
   * @return Currently saved default GoogleSignInOptions.
   */
  public final synchronized GoogleSignInOptions zbb() {
    return zbc;
  }

  // Rethrows any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
