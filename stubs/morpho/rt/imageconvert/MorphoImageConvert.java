// Stand-in for the native image conversion library (libMorphoImageConvert), which is not available.
// It does the work with plain Java and android.graphics: colour space conversion between grey and
// RGB layouts (NV12/NV21 read too), nearest-neighbour resize, crop, rotated crop, rotation, flip,
// JPEG encoding (also to a size limit) and decoding of the formats BitmapFactory reads. JPEG 2000 and
// WSQ have no encoder on the platform: those calls throw a morpho.rt.imageconvert.Exception.
// Only the calls the capture code makes are present.
package morpho.rt.imageconvert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;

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

  /// Cuts the aWidth x aHeight window centred on (aCenterX, aCenterY) and turned by aAngle degrees
  /// anticlockwise, so its content comes out turned aAngle degrees clockwise.
  public static Image DoRotCrop(Image aImage, int aWidth, int aHeight, int aCenterX, int aCenterY, float aAngle,
                                SamplingAlgoType aAlgo) throws Exception {
    if (aWidth <= 0 || aHeight <= 0)
      throw new BadParametersException("Invalid output size " + aWidth + "x" + aHeight);
    int[] src = toArgb(aImage);
    int sw = aImage.getWidth();
    int sh = aImage.getHeight();
    double rad = Math.toRadians(aAngle);
    // Quarter turns exactly: cos(90 degrees) is 6e-17, not 0, and floor would move a whole row.
    double cos = Math.abs(Math.cos(rad)) < 1e-9 ? 0 : Math.cos(rad);
    double sin = Math.abs(Math.sin(rad)) < 1e-9 ? 0 : Math.sin(rad);
    int[] dst = new int[aWidth * aHeight];
    for (int y = 0; y < aHeight; y++) {
      // Each output pixel samples at its centre.
      double dy = y + 0.5 - aHeight / 2.0;
      for (int x = 0; x < aWidth; x++) {
        double dx = x + 0.5 - aWidth / 2.0;
        int sx = (int) Math.floor(aCenterX + dx * cos + dy * sin);
        int sy = (int) Math.floor(aCenterY - dx * sin + dy * cos);
        dst[y * aWidth + x] = (sx >= 0 && sy >= 0 && sx < sw && sy < sh) ? src[sy * sw + sx] : 0xFF000000;
      }
    }
    return fromArgb(dst, aWidth, aHeight, outputSpace(aImage), aImage.getResolutionDPI());
  }

  /// Reads the format and size of an encoded image (JPEG, PNG, GIF, BMP or WebP) without decoding it.
  public static ImageInfos GetImageInfo(byte[] aData) throws Exception {
    ImageFormatType format = formatOf(aData);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(aData, 0, aData.length, options);
    if (format == ImageFormatType.LI_IF_UNKNOW || options.outWidth <= 0 || options.outHeight <= 0)
      throw new CorruptedImageException("Unknown or corrupted image format", null);
    return new ImageInfos(ColorSpace.RGB24, options.outWidth, options.outHeight, 0f, format);
  }

  /// Decodes an encoded image to a raw image of aColorSpace; LI_R_AUTO applies the EXIF orientation.
  public static Image UNKNOWNToRAW(byte[] aData, ColorSpace aColorSpace, RotationType aRotation) throws Exception {
    Bitmap bitmap = BitmapFactory.decodeByteArray(aData, 0, aData.length);
    if (bitmap == null)
      throw new CorruptedImageException("Image cannot be decoded", null);
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] argb = new int[w * h];
    bitmap.getPixels(argb, 0, w, 0, 0, w, h);
    bitmap.recycle();
    Image image = fromArgb(argb, w, h, aColorSpace, 0f);
    if (aRotation != RotationType.LI_R_AUTO)
      return image;
    int orientation;
    try {
      orientation = new ExifInterface(new ByteArrayInputStream(aData))
          .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    } catch (java.io.IOException e) {
      return image;
    }
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90: return DoFreeRotation(image, 90f, SamplingAlgoType.LI_SAT_NEAREST);
      case ExifInterface.ORIENTATION_ROTATE_180: return DoFlip(image, FlipType.LI_F_BOTH);
      case ExifInterface.ORIENTATION_ROTATE_270: return DoFreeRotation(image, 270f, SamplingAlgoType.LI_SAT_NEAREST);
      default: return image;
    }
  }

  /// Turns the whole image by aAngle degrees clockwise; the output is the bounding box, black outside.
  public static Image DoFreeRotation(Image aImage, float aAngle, SamplingAlgoType aAlgo) throws Exception {
    double rad = Math.toRadians(aAngle);
    double cos = Math.abs(Math.cos(rad));
    double sin = Math.abs(Math.sin(rad));
    int w = aImage.getWidth();
    int h = aImage.getHeight();
    int outW = (int) Math.round(w * cos + h * sin);
    int outH = (int) Math.round(w * sin + h * cos);
    return DoRotCrop(aImage, outW, outH, w / 2, h / 2, aAngle, aAlgo);
  }

  /// Mirrors the image up/down, left/right or both.
  public static Image DoFlip(Image aImage, FlipType aFlip) throws Exception {
    int w = aImage.getWidth();
    int h = aImage.getHeight();
    int[] src = toArgb(aImage);
    int[] dst = new int[w * h];
    boolean flipX = aFlip == FlipType.LI_F_HORIZONTAL || aFlip == FlipType.LI_F_BOTH;
    boolean flipY = aFlip == FlipType.LI_F_VERTICAL || aFlip == FlipType.LI_F_BOTH;
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        dst[y * w + x] = src[(flipY ? h - 1 - y : y) * w + (flipX ? w - 1 - x : x)];
      }
    }
    return fromArgb(dst, w, h, outputSpace(aImage), aImage.getResolutionDPI());
  }

  /// Encodes as JPEG with the highest quality, in steps of 5, whose output fits in aMaxSize bytes.
  public static byte[] RAWToJPG_MAXSIZE(Image aImage, int aMaxSize) throws Exception {
    for (int quality = 100; quality > 0; quality -= 5) {
      byte[] jpg = RAWToJPG(aImage, quality);
      if (jpg.length <= aMaxSize)
        return jpg;
    }
    throw new BadParametersException("The image cannot be encoded in " + aMaxSize + " bytes");
  }

  public static byte[] RAWToJPG2000(Image aImage, int aRate) throws Exception {
    throw new Exception(-1, "JPEG 2000 encoding is not available");
  }

  public static byte[] RAWToJPG2000_FP2(Image aImage, boolean aFloatingPoint) throws Exception {
    throw new Exception(-1, "JPEG 2000 encoding is not available");
  }

  public static byte[] RAWToWSQ(Image aImage, float aBitRate, byte aReadBackRate, byte aWriteBackRate) throws Exception {
    throw new Exception(-1, "WSQ encoding is not available");
  }

  private static ImageFormatType formatOf(byte[] d) {
    if (d == null || d.length < 12) return ImageFormatType.LI_IF_UNKNOW;
    if ((d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) return ImageFormatType.LI_IF_JPG;
    if ((d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return ImageFormatType.LI_IF_PNG;
    if (d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return ImageFormatType.LI_IF_GIF;
    if (d[0] == 'B' && d[1] == 'M') return ImageFormatType.LI_IF_BMP;
    if (d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P')
      return ImageFormatType.LI_IF_WEBP;
    return ImageFormatType.LI_IF_UNKNOW;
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
