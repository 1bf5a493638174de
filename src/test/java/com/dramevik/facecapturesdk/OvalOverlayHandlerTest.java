package com.dramevik.facecapturesdk;

import static org.junit.Assert.assertEquals;

import com.dramevik.capture.face.api.remote.model.OvalOverlay;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The face capture's region updates become an oval overlay and a 0..1 quality, each sent only when it changes. */
public class OvalOverlayHandlerTest {

    @Test
    public void changedRegionsAndScoresAreForwardedOnce() {
        List<Object> sent = new ArrayList<>();
        CaptureCallback callback = (CaptureCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CaptureCallback.class}, (proxy, method, args) -> {
                    sent.add(args[0]);
                    return null;
                });
        OvalOverlayHandler handler = new OvalOverlayHandler(callback);

        handler.onRegionChanged(100, 50, 60, 40);
        assertEquals(List.of(new OvalOverlay(180f, 220f, 50f, 60f), 0.4f), sent);

        handler.onRegionChanged(100, 50, 60, 40);
        handler.onRegionChanged(100, 50, 60, 150);
        handler.onRegionChanged(100, 52, 60, 150);
        assertEquals(List.of(new OvalOverlay(180f, 220f, 50f, 60f), 0.4f, 1.0f, new OvalOverlay(180f, 220f, 52f, 60f)),
                sent);
    }
}
