package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side

/**
 * Navigation arguments of DocumentReviewFragment: which captured page of the document (its side)
 * is reviewed; the side also names the page's view model (named(documentIndex)).
 */
data class DocumentReviewArgs(
    val documentIndex: Side
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("documentIndex", documentIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentReviewArgs {
            bundle.setClassLoader(DocumentReviewArgs::class.java.classLoader)
            val documentIndex = bundle.getSerializable("documentIndex") as? Side
                ?: throw IllegalArgumentException("Required argument \"documentIndex\" is missing and does not have an android:defaultValue")
            return DocumentReviewArgs(documentIndex)
        }
    }
}
