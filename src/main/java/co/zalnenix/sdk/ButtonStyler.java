package co.zalnenix.sdk;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

/**
 * Utility class to style {@link AppCompatButton} components based on defined design parameters.
 * It applies different background, border, and text colors for normal, pressed and disabled states.
 */
public class ButtonStyler {
    /**
     * Shared by both presets to read the cached corner radius.
     */
    public static final FontSizeProvider helper = new FontSizeProvider();
    /**
     * Core method that applies styling to a given {@link AppCompatButton}.
     * Configures the drawable background, text color, stroke width, corner radius, etc.
     *
     * @param button         the target button
     * @param bgl            color for normal background
     * @param bgp            color for pressed state
     * @param bgd            color for disabled state
     * @param bs             border color
     * @param cornerRadius   radius for rounded corners
     * @param strokeWidth    width of the stroke (border) in pixels
     * @param usesSolidColor true to fill each state with its own color and use white text; false to keep the normal
     *                       background, add a stroke per state and use state-dependent text colors
     */
    public static void applyStyle(
            AppCompatButton button,
            int bgl,
            int bgp,
            int bgd,
            int bs,
            float cornerRadius,
            int strokeWidth,
            boolean usesSolidColor
    ) {
        // Normal state drawable
        GradientDrawable normalDrawable = (GradientDrawable) new GradientDrawable().mutate();
        // mutate() gives each drawable its own state, so later changes do not leak to other
        // drawables.
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        normalDrawable.setCornerRadius(cornerRadius);
        // Color resources are resolved through the application context. AppContextHolder.getAppContext()
        // must be set before any styling call.
        normalDrawable.setColor(ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bgl));
        if (!usesSolidColor) {
            // Only the outlined style draws a border. In the solid style, bs is used only as the
            // text color of the enabled state, and that list is not applied.
            normalDrawable.setStroke(strokeWidth, ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bs));
        }
        normalDrawable.invalidateSelf();

        // Pressed state drawable
        GradientDrawable pressedDrawable = (GradientDrawable) new GradientDrawable().mutate();
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setCornerRadius(cornerRadius);
        // In the outlined style every state keeps the normal fill, and only the stroke color
        // changes per state.
        pressedDrawable.setColor(ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), usesSolidColor ? bgp : bgl));
        if (!usesSolidColor) {
            pressedDrawable.setStroke(strokeWidth, ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bgp));
        }
        pressedDrawable.invalidateSelf();

        // Disabled state drawable
        GradientDrawable disabledDrawable = (GradientDrawable) new GradientDrawable().mutate();
        disabledDrawable.setShape(GradientDrawable.RECTANGLE);
        disabledDrawable.setCornerRadius(cornerRadius);
        disabledDrawable.setColor(ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), usesSolidColor ? bgd : bgl));
        if (!usesSolidColor) {
            disabledDrawable.setStroke(strokeWidth, ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bgd));
        }
        disabledDrawable.invalidateSelf();

        // Background per state, with matching text colors for the same states
        StateListDrawable d = new StateListDrawable();

        // StateListDrawable uses the first matching entry. A negative id means "state absent".
        // Enabled-and-not-pressed comes first, so the pressed entry is reached only while
        // pressing.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, // Enabled
                new int[]{android.R.attr.state_pressed}, // Pressed
                new int[]{-android.R.attr.state_enabled} // Disabled
        };

        // These colors line up with states by index: bs, then bgp, then bgd.
        int[] colors = new int[]{
                ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bs),
                ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bgp),
                ContextCompat.getColor(AppContextHolder.getAppContext().getApplicationContext(), bgd)
        };

        ColorStateList csl = new ColorStateList(states, colors);

        d.addState(states[0], normalDrawable);
        d.addState(states[1], pressedDrawable);
        d.addState(states[2], disabledDrawable);

        button.setBackground(d);
        if (!usesSolidColor) {
            // The outlined buttons get text colors that follow the state. The solid buttons always
            // use white text.
            button.setTextColor(csl);
        } else {
            button.setTextColor(Color.WHITE);
        }
    }

    /**
     * Applies the primary style to an {@link AppCompatButton}.
     * Uses known color resources and dynamic border radius.
     *
     * @param button the button to style
     * @param text   the button text
     */
    public static void setPrimaryButton(AppCompatButton button, String text) {
        try {
            button.setText(text);
            // The radius comes from a cached value stored as dp. It is rounded to a whole dp and
            // then converted to pixels.
            float fontSizeFloat = helper.getCachedFontSize(button.getContext(), "BUTTON_BORDER_RADIUS_ANDROID");
            ButtonStyler.applyStyle(button,
                    R.color.high_blue,
                    R.color.high_blue_pressed,
                    R.color.high_blue_disabled,
                    R.color.high_blue,
                    DimensionUtils.dpToPx(button.getContext(), Math.round(fontSizeFloat)), 8, true);
            // Any exception inside this try is logged. On failure the button keeps its old
            // style but shows the new text.
        } catch (Throwable e) {
            Log.w("ButtonStyler", "Failed to style primary button", e);
        }
    }

    /**
     * Applies the secondary style to an {@link AppCompatButton}.
     * Uses a white background with a stroke border and state-dependent text colors.
     *
     * @param button the button to style
     * @param text   the button text
     */

    public static void setSecondaryButton(AppCompatButton button, String text) {
        try {
            button.setText(text);
            // Same radius source as the primary button. The outlined style uses the 8 px stroke.
            float fontSizeFloat = helper.getCachedFontSize(button.getContext(), "BUTTON_BORDER_RADIUS_ANDROID");
            ButtonStyler.applyStyle(button,
                    R.color.white,
                    R.color.high_blue_pressed,
                    R.color.high_blue_disabled,
                    R.color.high_blue,
                    DimensionUtils.dpToPx(button.getContext(), Math.round(fontSizeFloat)), 8, false);
        } catch (Throwable e) {
            Log.w("ButtonStyler", "Failed to style secondary button", e);
        }
    }
}
