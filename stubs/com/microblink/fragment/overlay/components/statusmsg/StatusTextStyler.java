// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Styles the text views in which an overlay shows its status messages.
package com.microblink.fragment.overlay.components.statusmsg;

import android.widget.TextView;

public interface StatusTextStyler {

    void style(TextView textView);

    /** Gives each text view the text appearance style of the overlay's resources (none when 0). */
    final class Default implements StatusTextStyler {

        private final int textAppearance;

        public Default(int textAppearance) {
            this.textAppearance = textAppearance;
        }

        @Override
        public void style(TextView textView) {
            if (textAppearance != 0) {
                textView.setTextAppearance(textAppearance);
            }
        }
    }
}
