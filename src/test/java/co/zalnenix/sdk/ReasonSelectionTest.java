package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import co.zalnenix.sdk.model.entities.Reason;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The error report and the rejection: the reason typed in the dropdown is chosen and its warning shown. Loading the
 *  reasons and sending read their SQL and keys from Parameters, which can't load here (README). */
@RunWith(RobolectricTestRunner.class)
public class ReasonSelectionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AutoCompleteTextView typed = new AutoCompleteTextView(context);
    private final TextView warning = new TextView(context);
    private List<Reason> reasons;

    /** The reasons loaded (as new objects each time, as from the database), published as the view models do: each
     *  description with its warning. */
    private List<Reason> publish(Map<String, String> warningTexts) {
        reasons = Arrays.asList(
                new Reason(1, null, "R1", 2, new String("Not mine"), false, 1, "We will tell the sender"),
                new Reason(2, null, "R2", 2, new String("Spam"), true, 2, null));
        for (Reason r : reasons) {
            warningTexts.put(r.getDescription(), r.getWarningText());
        }
        warning.setVisibility(View.GONE);
        return reasons;
    }

    @Test
    public void theErrorReportChoosesTheTypedReasonAndShowsItsWarning() {
        WrongNotificationViewModel vm = new WrongNotificationViewModel();
        NotificationErrorReporterBinding binding = new NotificationErrorReporterBinding(null, null, null,
                new ReasonFormBinding(null, typed, null), null, null, null, null, null, null, null, null, null, null,
                warning, null, null, null, null);
        publish(vm.warningTexts);
        // The screen's view made again loads the reasons again.
        vm.reasons = publish(vm.warningTexts);

        typed.setText("Not mine");
        vm.selectReason(binding);
        assertSame(reasons.get(0), vm.selectedReason);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("We will tell the sender", warning.getText().toString());

        typed.setText("Something else");
        vm.selectReason(binding);
        assertNull(vm.selectedReason);
    }

    @Test
    public void theRejectionShowsTheWarningOfTheChosenReasonOnly() {
        DocumentRejectViewModel vm = new DocumentRejectViewModel();
        RejectFragmentBinding binding = new RejectFragmentBinding(null, null, new ReasonFormBinding(null, typed, null),
                null, null, null, warning);
        publish(vm.warningTexts);
        vm.reasons = publish(vm.warningTexts);

        vm.showWarningFor(binding, reasons.get(0).getDescription());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("We will tell the sender", warning.getText().toString());

        warning.setVisibility(View.GONE);
        vm.showWarningFor(binding, "Unknown");
        assertEquals(View.GONE, warning.getVisibility());
    }
}
