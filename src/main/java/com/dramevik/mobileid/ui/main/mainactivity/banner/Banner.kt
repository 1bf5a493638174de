/*
 * Custom card view that inflates one layout holding both an extended banner and a single-line
 * banner, and writes text and click listeners into them. Information text, primary button text and
 * the primary listener go to both variants, while the secondary button is set only on the extended
 * one. applyLayout then shows one variant and hides the other, so the setters work whether they
 * run before or after it.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.BannerBinding

class Banner : MaterialCardView {

    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Inflated and attached to this card during construction, so both variants exist before any
     * setter runs.
     */
    private var _binding: BannerBinding? =
        BannerBinding.inflate(LayoutInflater.from(context), this, true)

    private val binding get() = requireNotNull(_binding)

    fun setInformation(text: String) {
        binding.extendedBanner.information.text = text
        binding.singleLineBanner.singleLineBannerInformation.text = text
    }

    fun setPrimaryButtonAction(action: OnClickListener) {
        binding.extendedBanner.primaryButton.setOnClickListener(action)
        binding.singleLineBanner.singleLineBannerButton.setOnClickListener(action)
    }

    /**
     * The single-line variant has no secondary button, so this listener only takes effect in the
     * EXTENDED layout.
     */
    fun setSecondaryButtonAction(action: OnClickListener) {
        binding.extendedBanner.secondaryButton.setOnClickListener(action)
    }

    fun setPrimaryButtonText(text: String) {
        binding.extendedBanner.primaryButton.text = text
        binding.singleLineBanner.singleLineBannerButton.text = text
    }

    fun setSecondaryButtonText(text: String) {
        binding.extendedBanner.secondaryButton.text = text
    }

    fun applyLayout(type: BannerType) {
        val cardLayout: View = findViewById(R.id.extendedBanner)
        val barLayout: View = findViewById(R.id.singleLineBanner)

        when (type) {
            BannerType.EXTENDED -> {
                cardLayout.visibility = View.VISIBLE
                barLayout.visibility = View.GONE
            }
            BannerType.SINGLE_LINE -> {
                barLayout.visibility = View.VISIBLE
                cardLayout.visibility = View.GONE
            }
        }
    }
}
