/*
 * Scans a JPEG for its APP1 Exif segment, then walks the TIFF directory and the Exif sub-directory
 * it points to. Exposure time, aperture and ISO sensitivity go into fields that start at -1.
 * Callers read the fields after parse; a -1 left behind means the tag was not reached.
 */
package morpho.urt.msc.mscengine;

import android.util.Log;

/***************EXIF Extractor************/
public class CameraUtils$Exif {
    public final CameraUtils cameraUtils;
    public double exposureTime, sensitivity, aperture;

    public CameraUtils$Exif(CameraUtils cameraUtils) {
        this.cameraUtils = cameraUtils;
        exposureTime = -1;
        sensitivity = -1;
        aperture = -1;
    }

    /**
     * Returns 0 on every path, so results come only through the fields. Null input, a bad segment
     * length, a wrong byte-order mark or an out-of-range directory offset all leave the fields at
     * -1.
     */
    public int parse(final byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }
        int pos = 0;
        int lenExif = 0;
        String errorMsg = null;
        // Each segment starts with 0xFF and a marker byte. Extra 0xFF padding is skipped,
        // standalone markers (SOI, TEM) carry no length, and EOI or start-of-scan ends the search
        // without an Exif block.
        while (pos + 3 < jpeg.length) {
            final int marker = jpeg[pos] & 0xFF;
            if (marker != 0xFF) {
                break;
            }
            pos++;
            final int marker2 = jpeg[pos] & 0xFF;
            if (marker2 == 0xFF)
                continue;
            pos++;
            if (marker2 == 0xD8 || marker2 == 0x01)
                continue;
            if (marker2 == 0xD9 || marker2 == 0xDA)
                break;
            // The length is big-endian and counts its own two bytes, so pos + len is the next
            // marker.
            int len = CameraUtils.readInt(jpeg, pos, 2, false);
            if (len < 2 || pos + len > jpeg.length) {
                errorMsg = "Invalid length";
                break;
            }
            // APP1 segment starting with "Exif\0\0"
            if (marker2 == 0xE1 && len >= 8 && CameraUtils.readInt(jpeg, pos + 2, 4, false) == 0x45786966 && CameraUtils.readInt(jpeg, pos + 6, 2, false) == 0) {
                pos += 8;
                lenExif = len - 8;
                break;
            }
            pos += len;
        }
        if (errorMsg != null) {
            Log.e("EXIF", errorMsg);
            return 0;
        }
        if (lenExif <= 8) {
            return 0;
        }
        final int tiffOffset = pos;
        // 'II*\0' marks little-endian TIFF data and 'MM\0*' big-endian. Every offset read below is
        // relative to tiffOffset.
        final int a9 = CameraUtils.readInt(jpeg, tiffOffset, 4, false);
        if (a9 != 0x49492A00 && a9 != 0x4D4D002A) {
            Log.e("EXIF", "Invalid byte order");
            return 0;
        }
        final boolean littleEndian = a9 == 0x49492A00;
        // offset of the first IFD entry, past the 2-byte entry count
        int ifdOffset = CameraUtils.readInt(jpeg, tiffOffset + 4, 4, littleEndian) + 2;
        if (ifdOffset < 10 || ifdOffset > lenExif) {
            Log.e("EXIF", "Invalid offset");
            return 0;
        }
        int dir = tiffOffset + ifdOffset;
        int left = lenExif - ifdOffset;
        int tagsNum = CameraUtils.readInt(jpeg, dir - 2, 2, littleEndian);
        // Each directory entry is 12 bytes: tag (2), type (2), count (4), and value or offset (4).
        // The left counter stops the walk at the end of the Exif payload.
        while (tagsNum > 0 && left >= 12) {
            final int tag = CameraUtils.readInt(jpeg, dir, 2, littleEndian);
            if (tag == 0x829A) {
                // Rational value: the entry holds an offset to a 4-byte numerator followed by a
                // 4-byte denominator. For example, 1/60 s gives 1 / 60 = 0.0167.
                int aa = CameraUtils.readInt(jpeg, dir + 8, 4, littleEndian) + tiffOffset;
                int aaa = CameraUtils.readInt(jpeg, aa, 4, littleEndian);
                aa += 4;
                int aaaa = CameraUtils.readInt(jpeg, aa, 4, littleEndian);
                this.exposureTime = (double) aaa / (double) aaaa;
            } else if (tag == 0x829D) {
                int aa = CameraUtils.readInt(jpeg, dir + 8, 4, littleEndian) + tiffOffset;
                int aaa = CameraUtils.readInt(jpeg, aa, 4, littleEndian);
                aa += 4;
                int aaaa = CameraUtils.readInt(jpeg, aa, 4, littleEndian);
                this.aperture = (double) aaa / (double) aaaa;
            } else if (tag == 0x8827) {
                // ISO is stored inline as a short in the value field.
                this.sensitivity = CameraUtils.readInt(jpeg, dir + 8, 2, littleEndian);
            }
            if (tag == 0x8769) {
                // jump into the Exif sub-IFD
                int aa = CameraUtils.readInt(jpeg, dir + 8, 4, littleEndian) + tiffOffset;
                // Moving to the sub-IFD shrinks left by the distance jumped, and dir skips its
                // 2-byte entry count. continue skips the decrement because tagsNum was just
                // reloaded. If no room remains, left ends at zero or below and the loop stops.
                int diff = aa - dir + 2;
                left -= diff;
                if (left > 0) {
                    dir = aa + 2;
                    tagsNum = CameraUtils.readInt(jpeg, aa, 2, littleEndian);
                    continue;
                }
            } else {
                dir += 12;
                left -= 12;
            }
            tagsNum--;
        }
        return 0;
    }
}
