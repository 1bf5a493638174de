/*
 * Shared helpers for the crypto code: byte-array joining, constant-time array comparison, X.509
 * parsing, exception conversion, and precondition checks that throw unchecked exceptions. Engine
 * relies on concat, constantTimeAreEqual, checkNotNull, checkPositionIndex, stringIsNullOrEmpty
 * and the UTF-8 charset; all methods are static and keep no state.
 */
package dramevik.bioserver.metadata.android.core;

import dramevik.bioserver.metadata.android.common.InvalidInputException;
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Formatter;
import java.util.Locale;

public final class Utils {

  public static void write(byte[] bytes, ByteArrayOutputStream boutput) {
    boutput.write(bytes, 0, bytes.length);
  }

  public static final class Charsets {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
  }

  public static X509Certificate extractCertificate(byte[] rawCertificate)
      throws MetaDataCryptoException {

    try {

      // Parses one certificate from the raw bytes; parse failures are wrapped in
      // MetaDataCryptoException.
      return (X509Certificate)
          CertificateFactory.getInstance("X.509")
              .generateCertificate(new ByteArrayInputStream(rawCertificate));

    } catch (CertificateException e) {

      throw new MetaDataCryptoException(e);
    }
  }

  public static void handleException(String msg, Exception e) throws InvalidInputException {

    // Always throws; for an NPE from checkNotNull with no message, msg "metaData" gives "metaData:
    // null must not be null".
    if (e instanceof NullPointerException) {

      throw new InvalidInputException(msg + ": " + e.getMessage() + " must not be null", e);
    }

    throw new InvalidInputException(msg + ": " + e.getMessage(), e);
  }

  /**
   * constant time comparison of two byte arrays
   */
  public static boolean constantTimeAreEqual(byte[] left, byte[] right) {

    // The same reference, including two nulls, is equal; one null is unequal.
    if (left == right) return true;
    if (left == null || right == null) return false;
    // On a length mismatch the loop still runs over left, so the result is false but time is still
    // spent, depending on left's length rather than on content.
    if (left.length != right.length) return !constantTimeAreEqual(left, left);

    int nonEqual = 0;

    for (int i = 0; i != left.length; ++i) {

      int x = left[i];
      int y = right[i];
      // (x | y) & (~x | ~y) equals x ^ y, e.g. 5 and 3 give 7 & ~1 = 6; bits are only ORed in and
      // the loop never exits early.
      nonEqual |= (x | y) & (~x | ~y);
    }

    return (nonEqual == 0) ? true : false;
  }

  public static byte[] concat(byte[]... arrays) {

      int length = 0;

      // Every element must be non-null; passing no arrays gives an empty result.
      for (byte[] array : arrays) length += array.length;

      final byte[] result = new byte[length];
      int pos = 0;

      for (byte[] array : arrays) {
          System.arraycopy(array, 0, result, pos, array.length);
          pos += array.length;
      }

      return result;
  }

  public static boolean stringIsNullOrEmpty(String s) {

    return (s == null || s.isEmpty()) ? true : false;
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new java.lang.NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new java.lang.NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static int checkPositionIndex(int index, int size) {
    return checkPositionIndex(index, size, "index");
  }

  public static int checkPositionIndex(int index, int size, String desc) {
    // An index equal to size is allowed, so a position just past the end passes.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(badPositionIndex(index, size, desc));
    }
    return index;
  }

  public static String badPositionIndex(int index, int size, String desc) {
    StringBuilder builder = new StringBuilder();
    new Formatter(builder, Locale.US);
    if (index < 0) {
      return String.format("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      // With a nonnegative index, a negative size throws IllegalArgumentException instead of
      // returning a message.
      throw new IllegalArgumentException("negative size: " + size);
    } else { // index > size
      return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }
}
