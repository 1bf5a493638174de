// Stand-in for the native image conversion library (libMorphoImageConvert), which is not available.
// It does the work with plain Java and android.graphics: colour space conversion between grey and
// RGB layouts (NV12/NV21 read too), nearest-neighbour resize, crop, rotated crop and JPEG encoding.
// Only the calls the capture code makes are present.
package morpho.rt.imageconvert;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class MorphoImageConvert {

  private MorphoImageConvert() {
  }

  /// Encodes a raw image as JPEG with the given quality (0 to 100).
  public static byte[] RAWToJPG(Image aImage, int aQuality) throws Exception {
    int[] argb = toArgb(aImage);
    Bitmap bitmap = Bitmap.createBitmap(argb, aImage.getWidth(), aImage.getHeight(), Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, aQuality)), out);
    bitmap.recycle();
    return out.toByteArray();
  }

  /// Converts a raw image to another raw colour space (Y8, RGB24, BGR24 or RGBA32).
  public static Image RAWToRAW(Image aImage, ColorSpace aColorSpace) throws Exception {
    return fromArgb(toArgb(aImage), aImage.getWidth(), aImage.getHeight(), aColorSpace, aImage.getResolutionDPI());
  }

  /// Resizes a raw image to aWidth x aHeight.
  public static Image DoResize(Image aImage, int aWidth, int aHeight, SamplingAlgoType aAlgo) throws Exception {
    if (aWidth <= 0 || aHeight <= 0)
      throw new BadParametersException("Invalid output size " + aWidth + "x" + aHeight);
    int[] src = toArgb(aImage);
    int sw = aImage.getWidth();
    int sh = aImage.getHeight();
    int[] dst = new int[aWidth * aHeight];
    for (int y = 0; y < aHeight; y++) {
      int sy = Math.min(sh - 1, (int) ((long) y * sh / aHeight));
      for (int x = 0; x < aWidth; x++) {
        int sx = Math.min(sw - 1, (int) ((long) x * sw / aWidth));
        dst[y * aWidth + x] = src[sy * sw + sx];
      }
    }
    return fromArgb(dst, aWidth, aHeight, outputSpace(aImage), aImage.getResolutionDPI());
  }

  /// Cuts the aWidth x aHeight window whose top left corner is (aLeft, aTop); parts outside the image are black.
  public static Image DoCrop(Image aImage, int aWidth, int aHeight, int aLeft, int aTop) throws Exception {
    return DoRotCrop(aImage, aWidth, aHeight, aLeft + aWidth / 2, aTop + aHeight / 2, 0f, SamplingAlgoType.LI_SAT_NEAREST);
  }

  /// Cuts the aWidth x aHeight window centred on (aCenterX, aCenterY) and turned by aAngle degrees.
  public static Image DoRotCrop(Image aImage, int aWidth, int aHeight, int aCenterX, int aCenterY, float aAngle,
                                SamplingAlgoType aAlgo) throws Exception {
    if (aWidth <= 0 || aHeight <= 0)
      throw new BadParametersException("Invalid output size " + aWidth + "x" + aHeight);
    int[] src = toArgb(aImage);
    int sw = aImage.getWidth();
    int sh = aImage.getHeight();
    double rad = Math.toRadians(aAngle);
    double cos = Math.cos(rad);
    double sin = Math.sin(rad);
    int[] dst = new int[aWidth * aHeight];
    for (int y = 0; y < aHeight; y++) {
      double dy = y - aHeight / 2.0;
      for (int x = 0; x < aWidth; x++) {
        double dx = x - aWidth / 2.0;
        int sx = (int) Math.floor(aCenterX + dx * cos - dy * sin);
        int sy = (int) Math.floor(aCenterY + dx * sin + dy * cos);
        dst[y * aWidth + x] = (sx >= 0 && sy >= 0 && sx < sw && sy < sh) ? src[sy * sw + sx] : 0xFF000000;
      }
    }
    return fromArgb(dst, aWidth, aHeight, outputSpace(aImage), aImage.getResolutionDPI());
  }

  private static ColorSpace outputSpace(Image aImage) {
    switch (aImage.getColorSpace()) {
      case Y8:
      case RGB24:
      case BGR24:
      case RGBA32:
        return aImage.getColorSpace();
      default:
        return ColorSpace.RGB24;
    }
  }

  private static int argb(int r, int g, int b) {
    return 0xFF000000 | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
  }

  private static int clamp(int v) {
    return v < 0 ? 0 : (v > 255 ? 255 : v);
  }

  private static int[] toArgb(Image aImage) throws Exception {
    byte[] buf = aImage.getBuffer();
    int w = aImage.getWidth();
    int h = aImage.getHeight();
    int stride = aImage.getStride();
    if (buf == null || w <= 0 || h <= 0)
      throw new BadParametersException("Image has no pixels");
    int[] out = new int[w * h];
    ColorSpace cs = aImage.getColorSpace();
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int p;
        switch (cs) {
          case Y8: {
            int v = buf[y * stride + x] & 0xFF;
            p = argb(v, v, v);
            break;
          }
          case RGB24: {
            int i = y * stride + x * 3;
            p = argb(buf[i] & 0xFF, buf[i + 1] & 0xFF, buf[i + 2] & 0xFF);
            break;
          }
          case BGR24: {
            int i = y * stride + x * 3;
            p = argb(buf[i + 2] & 0xFF, buf[i + 1] & 0xFF, buf[i] & 0xFF);
            break;
          }
          case RGBA32: {
            int i = y * stride + x * 4;
            p = argb(buf[i] & 0xFF, buf[i + 1] & 0xFF, buf[i + 2] & 0xFF);
            break;
          }
          case NV21:
          case NV12: {
            int yy = buf[y * stride + x] & 0xFF;
            int c = stride * h + (y / 2) * stride + (x / 2) * 2;
            int first = (buf[c] & 0xFF) - 128;
            int second = (buf[c + 1] & 0xFF) - 128;
            int v = cs == ColorSpace.NV21 ? first : second;
            int u = cs == ColorSpace.NV21 ? second : first;
            p = argb(yy + (int) (1.402f * v), yy - (int) (0.344f * u + 0.714f * v), yy + (int) (1.772f * u));
            break;
          }
          default:
            throw new BadParametersException("Unsupported colour space " + cs);
        }
        out[y * w + x] = p;
      }
    }
    return out;
  }

  private static Image fromArgb(int[] argb, int w, int h, ColorSpace cs, float dpi) throws Exception {
    int bpp;
    switch (cs) {
      case Y8: bpp = 1; break;
      case RGB24:
      case BGR24: bpp = 3; break;
      case RGBA32: bpp = 4; break;
      default:
        throw new BadParametersException("Unsupported output colour space " + cs);
    }
    byte[] buf = new byte[w * h * bpp];
    for (int i = 0; i < w * h; i++) {
      int r = (argb[i] >> 16) & 0xFF;
      int g = (argb[i] >> 8) & 0xFF;
      int b = argb[i] & 0xFF;
      int o = i * bpp;
      switch (cs) {
        case Y8:
          buf[o] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
          break;
        case RGB24:
          buf[o] = (byte) r; buf[o + 1] = (byte) g; buf[o + 2] = (byte) b;
          break;
        case BGR24:
          buf[o] = (byte) b; buf[o + 1] = (byte) g; buf[o + 2] = (byte) r;
          break;
        default:
          buf[o] = (byte) r; buf[o + 1] = (byte) g; buf[o + 2] = (byte) b; buf[o + 3] = (byte) 0xFF;
          break;
      }
    }
    Image image = new Image(cs, w, h, dpi, w * bpp);
    image.setBuffer(buf);
    return image;
  }
}
