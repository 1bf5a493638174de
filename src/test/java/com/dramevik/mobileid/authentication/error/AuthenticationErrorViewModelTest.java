package com.dramevik.mobileid.authentication.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dramevik.mid.unlock.AuthenticationErrorViewModelDefinition;
import com.dramevik.mobileid.core.navigation.NavigationCommand;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.robolectric.RobolectricTestRunner;

/** Authentication error screen: a wrong PIN offers a retry, a locked PIN only declining; the choice is the screen's result code. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationErrorViewModelTest {

    private static AuthenticationErrorViewModel screenFor(AuthenticationErrorType type) {
        return AuthenticationErrorViewModelDefinition.INSTANCE.invoke(new Koin().getScopeRegistry().getRootScope(),
                new ParametersHolder(Collections.singletonList(type), null));
    }

    private static NavigationCommand press(AuthenticationErrorViewModel vm, AuthenticationErrorType.ButtonAction action) {
        vm.navigate(action);
        shadowOf(Looper.getMainLooper()).idle();
        return vm.getNavigationCommands().getValue().getContentIfNotHandled();
    }

    @Test
    public void buttonsFinishTheScreenWithTheirResultCode() {
        AuthenticationErrorViewModel wrongPin = screenFor(AuthenticationErrorType.PinDidntMatch.INSTANCE);
        assertSame(AuthenticationErrorType.PinDidntMatch.INSTANCE, wrongPin.getErrorType());
        assertEquals(new NavigationCommand.FinishWithResult(-3), press(wrongPin, wrongPin.getErrorType().getPrimaryButtonAction()));
        assertEquals(new NavigationCommand.FinishWithResult(-4), press(wrongPin, wrongPin.getErrorType().getSecondaryButtonAction()));

        AuthenticationErrorViewModel locked = screenFor(AuthenticationErrorType.PinLocked.INSTANCE);
        assertNull(locked.getErrorType().getSecondaryButtonAction());
        assertEquals(new NavigationCommand.FinishWithResult(-4), press(locked, locked.getErrorType().getPrimaryButtonAction()));
    }
}
