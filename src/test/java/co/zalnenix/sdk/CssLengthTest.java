package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CssLengthTest {

    @Test
    public void parsesPixelsPercentAndEm() {
        CssLength px = CssLength.parse(" 12 px");
        assertEquals(CssLength.Unit.PX, px.unit);
        assertEquals(Integer.valueOf(12), px.pxValue);

        CssLength pct = CssLength.parse("50%");
        assertEquals(CssLength.Unit.PERCENTAGE, pct.unit);
        assertEquals(0.5f, pct.emValue, 0f);

        CssLength em = CssLength.parse("1.5em");
        assertEquals(CssLength.Unit.EM, em.unit);
        assertEquals(1.5f, em.emValue, 0f);

        CssLength zero = CssLength.parse("0");
        assertEquals(CssLength.Unit.EM, zero.unit);
        assertEquals(0f, zero.emValue, 0f);
    }

    @Test
    public void rejectsUnparsableOrUnitlessValues() {
        assertNull(CssLength.parse("1.5px"));
        assertNull(CssLength.parse("x%"));
        assertNull(CssLength.parse("bigem"));
        assertNull(CssLength.parse("12"));
    }
}
