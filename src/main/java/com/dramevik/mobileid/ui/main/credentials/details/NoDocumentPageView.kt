package com.dramevik.mobileid.ui.main.credentials.details

import androidx.fragment.app.FragmentManager

import com.dramevik.mobileid.ui.main.credentials.details.render.NoRenderDocumentDetailsFragment
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.R

class NoDocumentPageView(
    private val credentialBaseInfo: CredentialBaseInfo,
    private val childFragmentManager: FragmentManager
) {
    fun renderDocument() {
        val fragment = NoRenderDocumentDetailsFragment.newInstance(credentialBaseInfo.id)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.noRenderDocument, fragment)
            .setReorderingAllowed(true)
            .commit()
    }
}
