package com.dramevik.mid.unlock.pinrequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.pin.PinStorage;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PinUnlockRequestViewModelTest {

    @Test
    public void requestDoesNotProceedShortOfTheStoredPinLength() {
        PinStorage storage = new PinStorage(new InMemoryCache());
        storage.savePinLength(6);
        PinUnlockRequestViewModel viewModel = new PinUnlockRequestViewModel(storage);
        assertEquals(6, viewModel.getState().getValue().getHintDigitsCount());

        viewModel.onPinValueChanged(5);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, viewModel.getState().getValue().getDigitsCount());
        assertNull(viewModel.getProceedAction().getValue());
    }
}
