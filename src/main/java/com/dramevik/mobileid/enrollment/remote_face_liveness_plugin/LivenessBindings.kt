/*
 * View holders of the remote face liveness layouts, written as the view binding classes of the
 * project are: the root and the views that the screens look up.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R

/** accessibility_host: the action bar and the dialog host. */
internal class AccessibilityHostBinding(val root: ConstraintLayout, val actionBar: ComposeView, val hostView: ComposeView)

/** face_liveness_face_centering_tutorial: a ComposeView root. */
internal class FaceTutorialBinding(val root: ComposeView, val composeView: ComposeView)

/** face_liveness_device_position_tutorial: a ComposeView root. */
internal class FragmentBinding(val root: ComposeView, val composeView: ComposeView)

/** face_liveness_fragment: the action bar and the content. */
internal class FaceLivenessBinding(val root: View, val actionBar: ComposeView, val content: ComposeView) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): FaceLivenessBinding {
            val root = inflater.inflate(R.layout.face_liveness_fragment, container, false)
            return FaceLivenessBinding(
                root,
                root.findViewById<ComposeView>(R.id.faceLivenessActionBar)!!,
                root.findViewById<ComposeView>(R.id.faceLivenessContent)!!
            )
        }
    }
}
