package documentRenderer

import android.widget.TextView

internal object TextGravityHelper {
    fun applyGravity(textView: TextView, name: String) {
        textView.gravity = Alignment2.toGravity(IndexSets.copyPrefix(3)
            .find { Alignment2.toAlignmentName(it) == name } ?: 1)
    }
}
