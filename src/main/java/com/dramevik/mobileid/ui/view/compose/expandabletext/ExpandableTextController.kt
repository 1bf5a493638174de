package com.dramevik.mobileid.ui.view.compose.expandabletext

import androidx.compose.ui.text.TextLayoutResult
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.trimSpaceOrComma
import com.dortavan.eid.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Controls [ExpandableText]
 */
class ExpandableTextController(
    private val text: String,
    resourcesProvider: ResourcesProvider
) {

    private var expanded = false

    /**
     * The full text is shown first, so nothing can expand until a layout reports overflow and
     * shortens it.
     */
    private val _state = MutableStateFlow(ExpandableTextState(displayText = text))

    val state = _state.asStateFlow()

    /**
     * Text displayed in the control for expanding the collapsed text
     */
    private val more: String = resourcesProvider.getString(R.string.mid_wl_show_more)

    /**
     * Text displayed in the control for collapsing the expanded text
     */
    private val less: String = resourcesProvider.getString(R.string.mid_wl_show_less)

    /**
     * Separator displayed between the collapsed text and the [more] control
     *
     * @see [ExpandableTextController.updateTextIfOverflow]
     */
    private val threeDots: String = resourcesProvider.getString(R.string.mid_wl_three_dots)

    /**
     * True only after updateTextIfOverflow has cut displayText below the original text.
     */
    private val canExpand: Boolean
        get() = text != state.value.displayText

    fun expandOrCollapse() {
        when {
            // Checked before canExpand because expanding restores the full text, which makes
            // canExpand false.
            expanded -> collapse()
            canExpand -> expand()
        }
    }

    /**
     * Shortens the displayed text when the layout overflows its height, leaving room for the [threeDots]
     * separator and the [more] control at the end of the last visible line.
     */
    fun updateTextIfOverflow(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.didOverflowHeight) {
            // The cut reserves as many characters as the more label so the label fits on the last
            // visible line.
            val moreComponentOffset = more.length

            // For example, if the last visible line ends at index 120 and the label has 9
            // characters, the text is cut at 111. The end is taken after trailing whitespace is
            // removed.
            val end =
                textLayoutResult.getLineEnd(textLayoutResult.lineCount - 1, true) - moreComponentOffset
            _state.update {
                it.copy(
                    displayText = it.displayText.substring(0, end).trimSpaceOrComma(),
                    separatorText = threeDots,
                    actionText = more
                )
            }
        }
    }

    /**
     * Shows the full text with no line limit, joined to the less label by a single space.
     */
    private fun expand() {
        expanded = true
        _state.update {
            it.copy(
                displayText = text,
                separatorText = SPACE,
                actionText = less,
                maxLines = Int.MAX_VALUE
            )
        }
    }

    /**
     * Only the lines and the labels are reset. displayText keeps its current value, and the line
     * limit hides the overflow again.
     */
    private fun collapse() {
        expanded = false
        _state.update {
            it.copy(
                separatorText = threeDots,
                actionText = more,
                maxLines = ExpandableTextState.INITIAL_MAX_LINES
            )
        }
    }

    companion object {
        private const val SPACE = " "
    }
}
