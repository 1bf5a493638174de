/*
 * Shows a document status as one line of text whose color and message come from a
 * DocumentStatusViewItem chosen for that status. The binding is inflated and attached when the
 * view is built, and each call to setStatus rewrites the text.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dortavan.eid.databinding.DocumentStatusBinding
import com.dortavan.eid.enums.DocumentStatus
import com.dortavan.eid.enums.DocumentStatus.EXPIRED
import com.dortavan.eid.enums.DocumentStatus.INACTIVE
import com.dortavan.eid.enums.DocumentStatus.INVALID
import com.dortavan.eid.enums.DocumentStatus.REVOKED
import com.dortavan.eid.enums.DocumentStatus.SCANNED
import com.dortavan.eid.enums.DocumentStatus.SURRENDERED
import com.dortavan.eid.enums.DocumentStatus.SUSPENDED
import com.dortavan.eid.enums.DocumentStatus.VALID

class DocumentStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: DocumentStatusBinding? = DocumentStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding
        get() = requireNotNull(_binding)

    fun setStatus(documentStatus: DocumentStatus) {
        // Several statuses share a style: SCANNED looks the same as VALID, INACTIVE the same as
        // INVALID, and SURRENDERED the same as REVOKED. Any other status keeps the previous text
        // and color.
        when (documentStatus) {
            SCANNED, VALID -> updateStyle(DocumentStatusViewItem.Active(context))
            EXPIRED -> updateStyle(DocumentStatusViewItem.Expired(context))
            INVALID, INACTIVE -> updateStyle(DocumentStatusViewItem.Invalid(context))
            SUSPENDED -> updateStyle(DocumentStatusViewItem.Suspended(context))
            REVOKED, SURRENDERED -> updateStyle(DocumentStatusViewItem.Revoked(context))
            else -> Unit
        }
    }

    /**
     * The color and the message come from the same item, so they always match.
     */
    private fun updateStyle(documentStatusViewItem: DocumentStatusViewItem) {
        binding.documentStatusText.setTextColor(documentStatusViewItem.color())
        binding.documentStatusText.text = documentStatusViewItem.message()
    }
}
