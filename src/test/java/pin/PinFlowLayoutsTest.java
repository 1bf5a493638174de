package pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardButtonView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN flow screen and its verification step bind their layouts, with the containers the screen fills, and the PIN
 * pad's image key (backspace, proceed) binds its icon, which the pad's layout names for each of them.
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

    @Test
    public void eachDigitKeyShowsAndTypesItsDigit() {
        // The image keys stop at a hidden class name (PinKeyboardImageButtonView.kt:37), so they inflate as plain views;
        // the icons that they would show are read from their attributes as the key reads them.
        List<Drawable> icons = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication()).cloneInContext(RuntimeEnvironment.getApplication());
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!name.endsWith("PinKeyboardImageButtonView")) return null;
                icons.add(context.obtainStyledAttributes(attrs, R.styleable.PinKeyboardButtonImageView)
                        .getDrawable(R.styleable.PinKeyboardButtonImageView_src));
                return new View(context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        View pad = inflater.inflate(R.layout.mid_sdk_pin_keyboard, null);
        int[] keys = {R.id.digit_zero, R.id.digit_one, R.id.digit_two, R.id.digit_three, R.id.digit_four, R.id.digit_five,
                R.id.digit_six, R.id.digit_seven, R.id.digit_eight, R.id.digit_nine};
        List<Integer> typed = new ArrayList<>();
        for (int digit = 0; digit < keys.length; digit++) {
            PinKeyboardButtonView key = pad.findViewById(keys[digit]);
            assertEquals(String.valueOf(digit), ((TextView) key.findViewById(R.id.digit)).getText().toString());
            key.setOnClickAction(value -> {
                typed.add(value);
                return Unit.INSTANCE;
            });
            key.performClick();
        }
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), typed);
        assertEquals(2, icons.size());
        assertTrue("backspace and proceed show an icon", icons.stream().allMatch(Objects::nonNull));
    }
}
