package com.dramevik.mobileid.ui.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.dortavan.eid.R;
import com.dortavan.eid.enums.DocumentStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The document's status label shows the status's text; statuses that share a label share its text. */
@RunWith(RobolectricTestRunner.class)
public class DriverLicenseStatusViewTest {

    @Test
    public void theVisibleLabelReadsTheStatus() {
        DriverLicenseStatusView view = new DriverLicenseStatusView(RuntimeEnvironment.getApplication());
        Object[][] cases = {
                {DocumentStatus.EXPIRED, R.string.mid_wl_profile_expired},
                {DocumentStatus.SCANNED, R.string.mid_wl_profile_active},
                {DocumentStatus.SURRENDERED, R.string.mid_wl_profile_revoked}};
        for (Object[] c : cases) {
            view.show((DocumentStatus) c[0]);
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.tv_status_active, R.id.tv_status_expired, R.id.tv_status_invalid,
                    R.id.tv_status_revoked, R.id.tv_status_scanned, R.id.tv_status_suspended}) {
                TextView label = view.findViewById(id);
                if (label.getVisibility() == View.VISIBLE) shown.append(label.getText());
            }
            assertEquals(view.getContext().getString((Integer) c[1]), shown.toString());
        }
    }
}
