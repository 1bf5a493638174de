package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A closable dialog's accept button and its close control both answer the listener, each with its own id; its cancel button
 *  only closes it (the signing dialogs' listeners sign on any click). */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private final List<Integer> clicked = new ArrayList<>();

    /** A closable dialog, shown, whose listener records the id of each view clicked. */
    private AlertDialog shownClosableDialog(int type, boolean withCancel) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = DialogUtils.createClosableDialog(activity, type, withCancel, true, view -> clicked.add(view.getId()));
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void closableDialogAcceptButtonAnswersItsListener() {
        AlertDialog dialog = shownClosableDialog(1, false);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        assertEquals(List.of(R.id.btn_dialog_ok, R.id.iv_close_dialog), clicked);
    }

    @Test
    public void closableDialogCancelButtonOnlyClosesIt() {
        AlertDialog dialog = shownClosableDialog(32, true);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertEquals(List.of(), clicked);
        assertFalse(dialog.isShowing());
    }
}
