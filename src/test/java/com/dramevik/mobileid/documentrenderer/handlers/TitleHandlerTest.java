package com.dramevik.mobileid.documentrenderer.handlers;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class TitleHandlerTest {

    private final TitleHandler handler = new TitleHandler("MM/dd/yyyy", "en");

    private static Map<String, String> holder(boolean is18) {
        Map<String, String> info = new HashMap<>();
        info.put("birthDate", "1990-03-15");
        info.put("date18", "2008-03-15");
        info.put("date21", "2011-03-15");
        info.put("is18", String.valueOf(is18));
        info.put("documentNumber", "D1234567");
        return info;
    }

    @Test
    public void cardDatesFollowTheTemplatePatternOrTheDocumentDefault() {
        assertEquals("15 Mar 1990", handler.handle("birthDate", "date:dd MMM yyyy|locale:en", holder(true)));
        assertEquals("03/15/1990", handler.handle("birthDate", "", holder(true)));
        // a value that is not an ISO date is shown as stored
        Map<String, String> odd = holder(true);
        odd.put("birthDate", "unknown");
        assertEquals("unknown", handler.handle("birthDate", "date:dd MMM yyyy", odd));
        assertEquals("D1234567", handler.handle("documentNumber", "", holder(true)));
        assertEquals("", handler.handle("missingTag", "", holder(true)));
    }

    @Test
    public void ageBannerShowsTheNextThresholdAndHidesTheUnder18DateOnceReached() {
        assertEquals("UNDER 21 UNTIL 03/15/2011",
                handler.handle("date18or21", "fmt:UNDER <18or21> UNTIL <date>", holder(true)));
        assertEquals("UNDER 18 UNTIL 03/15/2008",
                handler.handle("date18or21", "fmt:UNDER <18or21> UNTIL <date>", holder(false)));
        assertEquals("", handler.handle("date18", "fmt:<date18>", holder(true)));
        assertEquals("18 ON 03/15/2008", handler.handle("date18", "fmt:18 ON <date18>", holder(false)));
    }
}
