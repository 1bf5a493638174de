package com.dramevik.mobileid.miduiextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.dortavan.eid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seal that the documents, document details and full-screen document layouts hold binds its layout, and once
 *  started shows its art where the finger moves it. */
@RunWith(RobolectricTestRunner.class)
public class SealAnimationViewTest {

    @Test
    public void theSealBindsItsLayoutStartsHiddenAndFollowsTheFinger() {
        SealAnimationView seal = new SealAnimationView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        assertEquals(View.GONE, seal.getVisibility());

        // started, it shows its seal where the finger moves it
        seal.start();
        seal.moveLicenseAnimation(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 400, 0));
        ImageView front = seal.findViewById(R.id.iv_seal_front);
        assertNotNull(front.getDrawable());
        View moved = seal.findViewById(R.id.seal_view);
        assertSame(moved, front.getParent());
        assertEquals(300 - seal.getResources().getDimensionPixelSize(R.dimen.seal_layout_resolution) / 2f, moved.getX(), 1f);
    }
}
