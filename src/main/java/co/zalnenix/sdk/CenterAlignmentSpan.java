/*
 * A text span that always reports centred alignment, so Android's text layout centres the
 * paragraph it covers.
 */
package co.zalnenix.sdk;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class CenterAlignmentSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}
