package com.dramevik.mobileid.enrollment.ui.reenroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dortavan.eid.ReenrollNavigationDirections;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollProgressViewModelTest;
import com.dramevik.mobileid.ui.errors.ErrorAction;
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Re-enrolment after a locked unlock: offline it stays loading behind the no-connection dialog; Close brings the button back. */
@RunWith(RobolectricTestRunner.class)
public class UnlockReenrollViewModelTest {

    @Test
    public void offlineReenrolShowsNoConnectionAndCloseReturnsToReenrol() throws Exception {
        UnlockReenrollViewModel viewModel = new UnlockReenrollViewModel(UnenrollProgressViewModelTest.offlineService());
        assertSame(UnlockReenrollState.Reenroll.INSTANCE, viewModel.getState().getValue());

        viewModel.reenroll();
        assertEquals(new NavigationCommand.To(ReenrollNavigationDirections.Companion.toError(
                        UnlockReenrollViewModel.RESULT_TAG, GenericErrorDialogType.NoConnection.INSTANCE)),
                UnenrollProgressViewModelTest.nextCommand(viewModel, null));
        assertSame(UnlockReenrollState.Loading.INSTANCE, viewModel.getState().getValue());

        viewModel.errorDialogResult(ErrorAction.CLOSE);
        assertSame(UnlockReenrollState.Reenroll.INSTANCE, viewModel.getState().getValue());
    }
}
