/*
 * Static helpers: one parses JSON into the given class with a new Gson, the other unboxes Byte
 * arrays.
 */
package co.zalnenix.sdk;

import com.google.gson.Gson;

public class ByteArrayConverter {
  public static Object fromJson2(String json, Class<?> cls) {
    Gson gson = new Gson();
    return gson.fromJson(json, cls);
  }

  /**
   * A null array or null element throws inside the try and is rethrown as
   * IllegalArgumentException.
   */
  public static byte[] toPrimitiveBytes(Byte[] bytes) {
    try {
      byte[] primitiveBytes = new byte[bytes.length];
      int i = 0;
      for (Byte b : bytes) {
        primitiveBytes[i++] = b;
      }

      return primitiveBytes;
    } catch (Exception e) {
      throw new IllegalArgumentException("Byte array is null or contains a null element", e);
    }
  }
}
