/*
 * View binding for a TextInputLayout root that contains the tiet_observation edit text. bind finds
 * that child and throws a NullPointerException naming the missing resource when it is absent. It
 * then casts the root, which fills both inputLayout and errorLayout.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ObservationInputBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout errorLayout;
    @NonNull
    public final TextInputEditText observationInput;

    @NonNull
    public final TextInputLayout inputLayout;

    public ObservationInputBinding(@NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText observationInput,
            @NonNull TextInputLayout errorLayout) {
        this.inputLayout = inputLayout;
        this.observationInput = observationInput;
        this.errorLayout = errorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return inputLayout;
    }

    @NonNull
    public static ObservationInputBinding bind(@NonNull View view) {
        int id = R.id.tiet_observation;
        TextInputEditText tietObservation = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (tietObservation == null) {
            // getResourceName yields the full package:type/name form, so the message names the
            // exact missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        TextInputLayout tilBox = (TextInputLayout) view;
        // The same root view is passed for inputLayout and errorLayout, so both fields refer to
        // one object.
        return new ObservationInputBinding((TextInputLayout) view, tietObservation, tilBox);
    }
}
