package com.dramevik.mid.issuancerepository

internal class RenderPage(
    private val media: MediaData
) {
    suspend fun applicantSignature(): ByteArray {
        // first signature, or an empty array when there is none
        return media.getSignature().getOrElse(0) { ByteArray(0) }
    }

    suspend fun faceFrame(): Array<ByteArray> {
        return media.loadMovingFace()
    }

    suspend fun faceFramePortrait(): Array<ByteArray> {
        return media.getPortrait()
    }

    suspend fun portrait(): ByteArray {
        // Portrait frames win over face frames; an empty array at both levels yields an empty byte
        // array. For 5 frames, lastIndex / 2 = 2 picks the third.
        return faceFramePortrait()
            // use a middle frame rather than the first or last one
            .let { it.getOrNull(it.lastIndex / 2) }
            ?: faceFrame()
                // use a middle frame rather than the first or last one
                .let { it.getOrNull(it.lastIndex / 2) }
            ?: ByteArray(0)
    }

    /**
     * Unlike portrait(), face frames are tried before portrait frames here.
     */
    suspend fun animatedPortrait(): Array<ByteArray> {
        return faceFrame().takeIf { it.isNotEmpty() }
            ?: faceFramePortrait().takeIf { it.isNotEmpty() }
            ?: emptyArray()
    }
}
