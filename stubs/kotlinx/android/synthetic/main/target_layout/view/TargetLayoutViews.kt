/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin (not available for
 * Kotlin 2) generated for target_layout: each id of the layout as a View extension that looks the
 * view up by id. Only the ids that the code reads are here.
 */
package kotlinx.android.synthetic.main.target_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView
import com.dramevik.biometricsdkuiextensions.ui.addons.progress.CircleProgressView

internal val View.backgroundImage: View get() = findViewById(R.id.backgroundImage)
internal val View.backgroundImageSolidColor: View get() = findViewById(R.id.backgroundImageSolidColor)
internal val View.currentTargetAnimation: LottieAnimationView get() = findViewById(R.id.currentTargetAnimation)
internal val View.progressStability: CircleProgressView get() = findViewById(R.id.progressStability)
internal val View.progressStabilityAnimation: LottieAnimationView get() = findViewById(R.id.progressStabilityAnimation)
internal val View.pulseView: CircularPulseView get() = findViewById(R.id.pulseView)
internal val View.root: FrameLayout get() = findViewById(R.id.root)
internal val View.txtNumber: TextView get() = findViewById(R.id.txtNumber)
