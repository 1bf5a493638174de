package enrollment

import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.base.ButtonStyle

/** A step of the MRZ tutorial: its title (bar and header) and message (under the header) from the app's strings. */
abstract class MrzTutorialStep(
    context: Context,
    titleId: Int,
    messageId: Int
) : ButtonStyle() {
    private val title = context.getString(titleId)
    private val message = context.getString(messageId)

    override fun getTitle(): String = title
    override fun getMessage(): String = title
    override fun getHint(): String = message
    override fun getContentDescription(): String = ""
}
