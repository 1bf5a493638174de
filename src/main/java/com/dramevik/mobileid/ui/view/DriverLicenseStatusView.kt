/*
 * Shows the status of a driver license by making one of several prebuilt text views visible and
 * hiding the rest. The binding is inflated and attached when the view is built, and show can be
 * called again at any time to switch the status.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortavan.eid.databinding.ViewDriverLicenseStatusBinding
import com.dortavan.eid.enums.DocumentStatus
import com.dortavan.eid.enums.DocumentStatus.EXPIRED
import com.dortavan.eid.enums.DocumentStatus.INACTIVE
import com.dortavan.eid.enums.DocumentStatus.INVALID
import com.dortavan.eid.enums.DocumentStatus.REVOKED
import com.dortavan.eid.enums.DocumentStatus.SCANNED
import com.dortavan.eid.enums.DocumentStatus.SURRENDERED
import com.dortavan.eid.enums.DocumentStatus.SUSPENDED
import com.dortavan.eid.enums.DocumentStatus.VALID

class DriverLicenseStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: ViewDriverLicenseStatusBinding? =
        ViewDriverLicenseStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Every label is set on each call, so a status that matches none of them hides all the labels.
     * INVALID and INACTIVE share one label, as do REVOKED and SURRENDERED, while SCANNED has a
     * label of its own, separate from VALID.
     */
    fun show(status: DocumentStatus) {
        binding.tvStatusActive.visibility = if (status == VALID) View.VISIBLE else View.GONE
        binding.tvStatusScanned.visibility = if (status == SCANNED) View.VISIBLE else View.GONE
        binding.tvStatusExpired.visibility = if (status == EXPIRED) View.VISIBLE else View.GONE
        binding.tvStatusInvalid.visibility = if (status == INVALID || status == INACTIVE) View.VISIBLE else View.GONE
        binding.tvStatusSuspended.visibility = if (status == SUSPENDED) View.VISIBLE else View.GONE
        binding.tvStatusRevoked.visibility = if (status == REVOKED || status == SURRENDERED) View.VISIBLE else View.GONE
    }
}
