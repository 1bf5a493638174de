package com.dramevik.mobileid.common.configuration.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VersionTest {

    private static Version parse(String s, int code) {
        return Version.Companion.parse(s, code);
    }

    @Test
    public void parsesThreeOrFourSections() {
        assertEquals(new Version(3, 1, 2, 0), parse("3.1.2-snapshot", 0));
        assertEquals(new Version(1, 0, 25, 7), parse("1.0.25", 7));
        Version v = parse("1.0.25.3", 7);
        assertEquals(new Version(1, 0, 25, 3), v);
        assertEquals("1.0.25", v.toString());
        assertEquals("1.0.25.3", v.toStringWithRevision());

        for (String bad : new String[]{"1.0", "1.0.25.3.1", "1.a.2", ""}) {
            try {
                parse(bad, 0);
                fail("parsed " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void comparesSectionBySection() {
        assertTrue(parse("1.2.0", 0).compareTo(parse("1.1.9", 0)) > 0);
        assertTrue(parse("2.0.0", 0).compareTo(parse("1.9.9", 0)) > 0);
        assertTrue(parse("1.0.9", 0).compareTo(parse("1.0.10", 0)) < 0);
        Version a = parse("1.0.25.3", 0);
        Version b = parse("1.0.25.7", 0);
        assertTrue(a.compareTo(b) < 0);
        assertEquals(0, a.compareTo(b, false));
    }
}
