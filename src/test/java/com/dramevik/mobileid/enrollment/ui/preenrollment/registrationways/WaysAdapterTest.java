package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortavan.eid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registration ways: each offered way is a card showing its text, and tapping a card picks that way. */
@RunWith(RobolectricTestRunner.class)
public class WaysAdapterTest {

    @Test
    public void eachWayIsACardWhoseTapPicksIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        List<String> picked = new ArrayList<>();
        WaysAdapter adapter = new WaysAdapter();
        adapter.setData(Arrays.asList(
                new CardViewButtonModel(null, "Scan QR code", "scan", true, () -> { picked.add("qr"); return Unit.INSTANCE; }),
                new CardViewButtonModel(null, "Use your ID", "use ID", true, () -> { picked.add("id"); return Unit.INSTANCE; })));
        assertEquals(2, adapter.getItemCount());

        WaysAdapter.WayHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("Use your ID", ((TextView) second.itemView.findViewById(R.id.infoText)).getText().toString());
        second.itemView.performClick();

        WaysAdapter.WayHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        first.itemView.performClick();
        assertEquals(Arrays.asList("id", "qr"), picked);
    }
}
