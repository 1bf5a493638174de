/*
 * Loads a credential's display media on Dispatchers.IO and publishes it in stages through a
 * StateFlow. loadMedia first emits the holder's initials. If the render page yields a face-frame
 * portrait, it then emits that portrait still marked as loading. Finally it emits a non-loading
 * state that holds the face frame, or the portrait list if there is no face frame.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mid.issuancerepository.RenderPage
import com.dramevik.mobileid.common.utils.empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CredentialMedia {
    /**
     * The initial state has blank initials, so isVisible is false and loading is true until
     * loadMedia emits.
     */
    private val _credentialPortrait = MutableStateFlow(
        CredentialMediaData(
            initials = String.empty
        )
    )

    /**
     * Read-only view for observers; only loadMedia writes to the backing flow.
     */
    val credentialPortrait = _credentialPortrait as StateFlow<CredentialMediaData>

    /**
     * Each call starts again from the initials stage, so repeated calls re-emit every stage.
     */
    suspend fun loadMedia(credential: CredentialData) = withContext(Dispatchers.IO) {
        val page = RenderPage(credential.media)
        val use = PersonalInfo.build(credential.attributes)

        _credentialPortrait.update {
            CredentialMediaData(
                initials = use.initials
            )
        }

        // Kept as a list so the fallback final state below can reuse it.
        val portrait = page.faceFramePortrait().toList()
        portrait.takeIf { it.isNotEmpty() }?.let { framePortrait ->
            _credentialPortrait.update {
                CredentialMediaData(
                    initials = use.initials,
                    portrait = framePortrait
                )
            }
        }
        // Without a face frame, the portrait list is kept as the final state
        page.faceFrame().toList().takeIf { it.isNotEmpty() }?.let { frame ->
            _credentialPortrait.update {
                CredentialMediaData(
                    initials = use.initials,
                    portrait = frame,
                    loading = false
                )
            }
        } ?: _credentialPortrait.update {
            CredentialMediaData(
                initials = use.initials,
                portrait = portrait,
                loading = false
            )
        }
    }
}
