package com.dramevik.native_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions;

import java.io.File;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video recording: frames given between start and stop are saved as JPEG files for the video. */
@RunWith(RobolectricTestRunner.class)
public class PreviewFrameSaverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void framesPassedAfterStartAreSaved() throws Exception {
        File frames = new File(folder.newFolder("recording"), "frames");
        assertTrue(frames.mkdir());
        PreviewFrameSaver saver = new PreviewFrameSaver(frames, new VideoRecordingOptions());
        byte[] pixels = new byte[4 * 4 * 3];
        saver.start();
        saver.processImage(new RTImage(new RTBuffer(pixels, pixels.length), 3, 4, 4, 12, 0f));
        for (int i = 0; i < 100 && saver.getImages().isEmpty(); i++) {
            Thread.sleep(50);
        }
        saver.stop();
        assertEquals(1, saver.getImages().size());
        assertTrue(saver.getImages().get(0).getFile().length() > 0);
    }
}
