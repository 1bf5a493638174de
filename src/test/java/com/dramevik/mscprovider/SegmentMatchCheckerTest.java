package com.dramevik.mscprovider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dramevik.capture.document.analytics.event.Resolution;

import java.util.Arrays;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

import org.junit.Test;

/** Document capture frame check: frames of the wrong size or of one flat colour (a dead camera feed) are rejected. */
public class SegmentMatchCheckerTest {

    private static final int WIDTH = 100;
    private static final int HEIGHT = 100;

    private static RTImage rgbFrame(byte[] pixels, int width, int height) {
        return new RTImage(new RTBuffer(pixels, pixels.length), 3, width, height, width * 3, 0f);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean check(RTImage frame) throws Exception {
        SegmentMatchChecker checker = new SegmentMatchChecker(new Resolution(WIDTH, HEIGHT), new SegmentSampler(),
                Dispatchers.getDefault());
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.checkImage(frame, (Continuation) cont));
    }

    @Test
    public void flatOrMisSizedFramesAreRejectedAndRealContentPasses() throws Exception {
        byte[] flat = new byte[WIDTH * HEIGHT * 3];
        Arrays.fill(flat, (byte) 0x42);
        assertFalse(check(rgbFrame(flat, WIDTH, HEIGHT)));

        byte[] scene = new byte[WIDTH * HEIGHT * 3];
        new Random(7).nextBytes(scene);
        assertTrue(check(rgbFrame(scene, WIDTH, HEIGHT)));
        assertFalse(check(rgbFrame(scene, HEIGHT * 2, WIDTH / 2)));
    }
}
