// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Shows an overlay's status message in a TextSwitcher: a new message replaces the old one (faded, when animating),
// an empty message clears it.
package com.microblink.fragment.overlay.components.statusmsg;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public final class StatusTextManager {

    private final TextSwitcher textSwitcher;

    public StatusTextManager(final TextSwitcher textSwitcher, final StatusTextStyler styler) {
        this.textSwitcher = textSwitcher;
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(textSwitcher.getContext());
                textView.setGravity(Gravity.CENTER);
                styler.style(textView);
                return textView;
            }
        });
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        if (shouldAnimate) {
            textSwitcher.setInAnimation(AnimationUtils.loadAnimation(textSwitcher.getContext(), android.R.anim.fade_in));
            textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(textSwitcher.getContext(), android.R.anim.fade_out));
        } else {
            textSwitcher.setInAnimation(null);
            textSwitcher.setOutAnimation(null);
        }
    }

    /** Switches to the message, unless it is the one shown. */
    public void updateStatus(CharSequence status) {
        TextView current = (TextView) textSwitcher.getCurrentView();
        if (current == null || !current.getText().toString().contentEquals(status)) {
            textSwitcher.setText(status);
        }
    }

    /** Shows the message at once, without the switch animation. */
    public void updateStatusImmediately(CharSequence status) {
        textSwitcher.setCurrentText(status);
    }
}
