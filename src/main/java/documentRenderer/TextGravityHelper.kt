package documentRenderer

import android.widget.TextView

internal object TextGravityHelper {
    fun applyGravity(textView: TextView, name: String) {
        textView.gravity = Alignment.toGravity(IndexSets.copyPrefix(3)
            .find { Alignment.toAlignmentName(it) == name } ?: 1)
    }
}
