package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The data-use settings' sizes: one decimal, cut (not rounded), and none when it is 0.1 or less. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ByteSizeFormatterTest.NoUnitNames.class, instrumentedPackages = "co.zalnenix.sdk.ByteSizeFormatter")
public class ByteSizeFormatterTest {

    /** The unit names come from Parameters, which can't load here (README); formatDecimal uses none. */
    @Implements(ByteSizeFormatter.class)
    public static class NoUnitNames {
        @Implementation protected static void __staticInitializer__() { }
    }

    @Test
    public void keepsOneDecimalAsShown() {
        assertEquals("2.3", ByteSizeFormatter.formatDecimal(2.3f));
        assertEquals("2", ByteSizeFormatter.formatDecimal(2.1f));
    }
}
