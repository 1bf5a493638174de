package com.dramevik.mobileid.ui.main.profile.formatter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dortavan.eid.R;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile height and weight: stored values in cm/in and kg/lb are shown in the document's unit system. */
@RunWith(RobolectricTestRunner.class)
public class HeightFormatterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void heightIsShownAsMetresOrFeetAndInches() {
        HeightFormatter height = new HeightFormatter();
        assertEquals("1.75", height.format(new HeightUnitValue("175", "si-cm")));
        assertEquals("5'10\"", height.format(new HeightUnitValue("70", "iu-in")));
        assertEquals("6'0\"", height.format(new HeightUnitValue("71.6", "iu-in")));
        assertEquals("180 xx", height.format(new HeightUnitValue("180", "xx")));
        assertEquals("tall", height.format(new HeightUnitValue("tall", "si-cm")));
    }

    @Test
    public void weightCarriesItsUnitLabel() {
        WeightFormatter weight = new WeightFormatter(new AndroidResourcesProvider(app));
        assertEquals("70 " + app.getString(R.string.mid_wl_weight_metric), weight.format(new WeightUnitValue("70", "si-kg")));
        assertEquals("154 " + app.getString(R.string.mid_wl_weight_imperial), weight.format(new WeightUnitValue("154", "iu-lb")));
        assertEquals("70.5", weight.format(new WeightUnitValue("70.5", "si-kg")));
    }
}
