/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin (not available for
 * Kotlin 2) generated for scene_layout: each id of the layout as a View extension that looks the
 * view up by id. Only the ids that the code reads are here.
 */
package kotlinx.android.synthetic.main.scene_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.indicator.FingerIndicator
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlay
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.Pointer
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreen
import morpho.urt.msc.mscengine.MorphoSurfaceView

internal val View.captureDelayLayout: View get() = findViewById(R.id.captureDelayLayout)
internal val View.captureDelayText: TextView get() = findViewById(R.id.captureDelayText)
internal val View.challengeFrame: DrawingArea get() = findViewById(R.id.challengeFrame)
internal val View.deviceVerticalPositionFeedbackBackground: View get() = findViewById(R.id.deviceVerticalPositionFeedbackBackground)
internal val View.deviceVerticalPositionFeedbackImage: ImageView get() = findViewById(R.id.deviceVerticalPositionFeedbackImage)
internal val View.deviceVerticalPositionFeedbackText: TextView get() = findViewById(R.id.deviceVerticalPositionFeedbackText)
internal val View.deviceVerticalTiltFeedbackLayout: View get() = findViewById(R.id.deviceVerticalTiltFeedbackLayout)
internal val View.fadeInOutOverlay: View get() = findViewById(R.id.fadeInOutOverlay)
internal val View.feedbackBackground: View get() = findViewById(R.id.feedbackBackground)
internal val View.feedbackLayout: View get() = findViewById(R.id.feedbackLayout)
internal val View.feedbackResultBackgroundIcon: ImageView get() = findViewById(R.id.feedbackResultBackgroundIcon)
internal val View.feedbackResultIcon: ImageView get() = findViewById(R.id.feedbackResultIcon)
internal val View.feedbackText: TextView get() = findViewById(R.id.feedbackText)
internal val View.fingerCaptureProgress: ProgressBar get() = findViewById(R.id.fingerCaptureProgress)
internal val View.fingerFeedbackLayout: View get() = findViewById(R.id.fingerFeedbackLayout)
internal val View.fingerFeedbackText: TextView get() = findViewById(R.id.fingerFeedbackText)
internal val View.fingerIndicator: FingerIndicator get() = findViewById(R.id.fingerIndicator)
internal val View.fingerLayout: View get() = findViewById(R.id.fingerLayout)
internal val View.fingerProgressLayout: View get() = findViewById(R.id.fingerProgressLayout)
internal val View.fingerProgressScanningTextView: TextView get() = findViewById(R.id.fingerProgressScanningTextView)
internal val View.imgBorderLB: ImageView get() = findViewById(R.id.imgBorderLB)
internal val View.imgBorderLT: ImageView get() = findViewById(R.id.imgBorderLT)
internal val View.imgBorderRB: ImageView get() = findViewById(R.id.imgBorderRB)
internal val View.imgBorderRT: ImageView get() = findViewById(R.id.imgBorderRT)
internal val View.noTappingFeedbackLayout: View get() = findViewById(R.id.noTappingFeedbackLayout)
internal val View.overlayImage: ImageView get() = findViewById(R.id.overlayImage)
internal val View.overlayLayout: View get() = findViewById(R.id.overlayLayout)
internal val View.overlayText: TextView get() = findViewById(R.id.overlayText)
internal val View.passiveVideoFaceOverlay: FaceOverlay get() = findViewById(R.id.passiveVideoFaceOverlay)
internal val View.passiveVideoLayout: View get() = findViewById(R.id.passiveVideoLayout)
internal val View.pointer: Pointer get() = findViewById(R.id.pointer)
internal val View.preparationScreen: PreparationScreen get() = findViewById(R.id.preparationScreen)
internal val View.previewSurface: MorphoSurfaceView get() = findViewById(R.id.previewSurface)
internal val View.tappingFeedbackBackground: View get() = findViewById(R.id.tappingFeedbackBackground)
internal val View.tappingFeedbackImage: ImageView get() = findViewById(R.id.tappingFeedbackImage)
internal val View.tappingFeedbackText: TextView get() = findViewById(R.id.tappingFeedbackText)
internal val View.tappingFeedbackTextH1: TextView get() = findViewById(R.id.tappingFeedbackTextH1)
