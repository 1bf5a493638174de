package com.dramevik.mobileid.miduiextension;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seal that the documents, document details and full-screen document layouts hold binds its layout. */
@RunWith(RobolectricTestRunner.class)
public class SealAnimationViewTest {

    @Test
    public void theSealBindsItsLayoutAndStartsHidden() {
        SealAnimationView seal = new SealAnimationView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        assertEquals(View.GONE, seal.getVisibility());
    }
}
