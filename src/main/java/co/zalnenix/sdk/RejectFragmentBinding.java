package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of notification_or_document_reject_fragment: the reason dropdown, the observation, the
 * reason's warning and the send button. The fragment finds each view and builds it once all are
 * present.
 */
public final class RejectFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ButtonBinding sendButton;
    public final ReasonFormBinding reasonForm;
    public final ObservationInputBinding observationForm;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView warningText;

    public RejectFragmentBinding(RelativeLayout root, ButtonBinding sendButton, ReasonFormBinding reasonForm,
                                 ObservationInputBinding observationForm, LinearLayout contentLayout,
                                 TextView titleView, TextView warningText) {
        this.root = root;
        this.sendButton = sendButton;
        this.reasonForm = reasonForm;
        this.observationForm = observationForm;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.warningText = warningText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
