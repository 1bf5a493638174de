package co.zalnenix.sdk;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import co.zalnenix.sdk.model.entities.CurrentStatus;
import com.google.android.material.chip.Chip;

/**
 * Styles a status chip from its {@link CurrentStatus}: the status description as text and the
 * status colour for text and stroke. A selected chip is filled with the status colour; otherwise
 * it takes the given background colour resource (0 for none).
 */
public class StatusChipStyler {

    public static void applyStatus(Activity activity, Chip chip, CurrentStatus status, boolean selected,
                                   int backgroundColorRes, boolean notificationDescription) {
        chip.setText(notificationDescription ? status.getNotificationDescription() : status.getDocumentDescription());
        int background = backgroundColorRes != 0 ? ContextCompat.getColor(activity, backgroundColorRes) : Color.TRANSPARENT;
        if (status.getColor() != null) {
            int color = Color.parseColor(status.getColor());
            chip.setTextColor(selected ? Color.WHITE : color);
            chip.setChipStrokeColor(ColorStateList.valueOf(color));
            if (selected) background = color;
        }
        chip.setChipBackgroundColor(ColorStateList.valueOf(background));
    }

    /** A new checkable chip for the status, whose view id is the status id, styled by applyStatus. */
    public static Chip createChip(Activity activity, CurrentStatus status, boolean selected) {
        Chip chip = new Chip(activity);
        chip.setId(status.getId());
        chip.setCheckable(true);
        chip.setChecked(selected);
        applyStatus(activity, chip, status, selected, 0, true);
        return chip;
    }
}
