/*
 * An AlignmentSpan whose alignment is always ALIGN_NORMAL, so any text it covers is laid out from
 * the paragraph's start edge.
 */
package co.zalnenix.sdk;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import androidx.annotation.NonNull;

public class AlignNormalSpan implements AlignmentSpan {

    @NonNull
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_NORMAL;
    }

}
