package com.dortavan.eid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.dortavan.eid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The barcode screen draws the value it is given under the given title, draws nothing without a value, and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    private BarcodeActivity start(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class)
                .putExtra("title", "Licence")
                .putExtra("value", value);
        return Robolectric.buildActivity(BarcodeActivity.class, intent).setup().get();
    }

    @Test
    public void drawsTheValueUnderTheTitle() {
        BarcodeActivity activity = start("ANSI 636000090002DL00410278ZV03190008DLDAQT64235789");

        assertEquals("Licence", activity.getSupportActionBar().getTitle().toString());
        ImageView barcode = activity.findViewById(R.id.barcodeImageView);
        assertNotNull(barcode.getDrawable());
    }

    @Test
    public void withoutValueDrawsNothingAndATapCloses() {
        BarcodeActivity activity = start(null);

        ImageView barcode = activity.findViewById(R.id.barcodeImageView);
        assertNull(barcode.getDrawable());
        activity.findViewById(R.id.layout).performClick();
        assertTrue(activity.isFinishing());
    }
}
