package pin;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN flow screen and its verification step bind their layouts, with the containers the screen fills, and the PIN
 * pad's image key (backspace, proceed) binds its icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PinFlowLayoutsTest {

    @Test
    public void thePinFlowScreenAndItsVerificationStepBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        PinFlowActivityBinding flow = PinFlowActivityBinding.inflate(inflater);
        assertNotNull(flow.getRoot().findViewById(R.id.fragment_container_view));
        assertNotNull(flow.getRoot().findViewById(R.id.fragment_container_keyboard_view));
        assertNotNull(FragmentPinVerificationBinding.inflate(inflater, null));
        assertNotNull(MidSdkPinKeyboardImageButtonBinding.inflate(inflater, new LinearLayout(RuntimeEnvironment.getApplication()))
                .pinButtonIcon);
    }
}
