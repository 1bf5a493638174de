package com.dramevik.capturesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;
import org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants;
import org.junit.Test;

/** Captured face and document JPEGs carry the capture's metadata as JSON in the EXIF UserComment tag. */
public class UserCommentEmbedderTest {

    // A capture record as the SDK serialises it (the real ones add device and capture details).
    static class CaptureRecord extends CaptureSdkBase {
        final String mode = "PASSIVE";
        final int attemptNumber = 2;
    }

    @Test
    public void metadataIsWrittenToExifAndBrokenImagesAreLeftAlone() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);

        byte[] tagged = UserCommentEmbedder.embedUserComment(jpeg.toByteArray(), new CaptureRecord());
        JpegImageMetadata metadata = (JpegImageMetadata) Imaging.getMetadata(tagged);
        assertEquals("{\"mode\":\"PASSIVE\",\"attemptNumber\":2}",
                metadata.findEXIFValue(ExifTagConstants.EXIF_TAG_USER_COMMENT).getValue().toString().trim());
        assertEquals(16, ImageIO.read(new java.io.ByteArrayInputStream(tagged)).getWidth());

        byte[] notAnImage = {1, 2, 3};
        assertArrayEquals(notAnImage, UserCommentEmbedder.embedUserComment(notAnImage, new CaptureRecord()));
    }
}
