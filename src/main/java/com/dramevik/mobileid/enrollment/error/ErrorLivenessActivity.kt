/*
 * Shows an enrollment error screen whose content and buttons depend on the "next_action" string
 * extra of the launching intent. The lazy screenState turns that string into an ErrorScreen. Its
 * action objects are bound to this activity and its buttons are built from the application
 * context. onStart then copies the screen's title, header, colour, message, image, error code,
 * submessage and button labels into the inflated binding. Both onStart and name read binding, so
 * onCreate has to inflate it before either runs.
 */
package com.dramevik.mobileid.enrollment.error

import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.di.KoinAwareComponent
import enrollment.EnrollmentCoordinator
import enrollment.ErrorLivenessBinding
import enrollment.ErrorScreen
import enrollment.ErrorScreens
import enrollment.PrimaryActionListener
import enrollment.SecondaryActionListener
import org.koin.core.component.inject

class ErrorLivenessActivity : AppCompatActivity(), AnalyticsInfo, KoinAwareComponent {

    private val log by LoggerFactory()

    /**
     * Set in onCreate; reading it earlier, including through name, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ErrorLivenessBinding

    /**
     * Resolved from Koin on first access; onStart uses its resolve to turn the screen's header,
     * message and submessage into displayed text.
     */
    private val stringResolver by inject<EnrollmentCoordinator>()

    /**
     * Parsed from the intent on first use, which in this class happens only when name is read.
     */
    private val args by lazy { ErrorDetails.fromIntent(intent) }

    /**
     * Built once per activity instance on first access in onStart, so later onStart calls reuse
     * the same screen and button objects.
     */
    private val screenState: ErrorScreen by lazy {
        // A null intent, missing extras or a missing key all give an empty string here.
        val value = intent?.extras?.getString("next_action").orEmpty()
        // A missing next action falls back to a restart
        val nextAction = if (value.isEmpty()) {
            ErrorScreen.NextAction.RESTART
        } else {
            // valueOf needs the exact enum constant name; any other non-empty string, e.g. "face"
            // instead of "FACE", throws IllegalArgumentException.
            ErrorScreen.NextAction.valueOf(value)
        }

        val activity = this
        // Screens and buttons receive the application context, while actions receive the activity
        // itself.
        val context = activity.applicationContext

        // Example: next_action "FACE" builds a FaceScreen whose primary button runs FaceAction and
        // whose secondary button runs FaceSecondaryAction. An empty value ends up in the RESTART
        // branch. MRZ, FRONT_ID and BACK_ID_IMAGE share SingleActionScreen and differ only in the
        // action on its primary button.
        when (nextAction) {
            ErrorScreen.NextAction.RESTART -> {
                val restartAction = ErrorScreens.RestartAction(activity)
                val restartButton = ErrorScreens.RestartButton(context, restartAction)
                ErrorScreens.RestartScreen(context, restartButton)
            }

            ErrorScreen.NextAction.MRZ -> {
                val mrzAction = ErrorScreens.MrzAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, mrzAction)
                ErrorScreens.SingleActionScreen(context, primaryButton)
            }

            ErrorScreen.NextAction.RESTART_MRZ -> {
                // The three-argument screens take an EmptyButton first and the restart button
                // second.
                val emptyButton = ErrorScreens.EmptyButton()
                val restartAction = ErrorScreens.RestartAction(activity)
                val restartButton = ErrorScreens.RestartButton(context, restartAction)
                ErrorScreens.RestartMrzScreen(context, emptyButton, restartButton)
            }

            ErrorScreen.NextAction.NO_MRZ_DOCUMENT -> {
                val emptyButton = ErrorScreens.EmptyButton()
                val restartAction = ErrorScreens.RestartAction(activity)
                val restartButton = ErrorScreens.RestartButton(context, restartAction)
                ErrorScreens.NoMrzDocumentScreen(context, emptyButton, restartButton)
            }

            ErrorScreen.NextAction.NO_NFC_DEVICE -> {
                val emptyButton = ErrorScreens.EmptyButton()
                val restartAction = ErrorScreens.RestartAction(activity)
                val restartButton = ErrorScreens.RestartButton(context, restartAction)
                ErrorScreens.NoNfcDeviceScreen(context, emptyButton, restartButton)
            }

            ErrorScreen.NextAction.FACE -> {
                val faceAction = ErrorScreens.FaceAction(activity)
                val faceSecondaryAction = ErrorScreens.FaceSecondaryAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, faceAction)
                val secondaryButton = ErrorScreens.SecondaryButton(context, faceSecondaryAction)
                ErrorScreens.FaceScreen(context, primaryButton, secondaryButton)
            }

            // TIMEOUT reuses FaceAction but builds no secondary button.
            ErrorScreen.NextAction.TIMEOUT -> {
                val faceAction = ErrorScreens.FaceAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, faceAction)
                ErrorScreens.TimeoutScreen(context, primaryButton)
            }

            ErrorScreen.NextAction.FACE_RETRY -> {
                val faceAction = ErrorScreens.FaceAction(activity)
                val faceSecondaryAction = ErrorScreens.FaceSecondaryAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, faceAction)
                val secondaryButton = ErrorScreens.SecondaryButton(context, faceSecondaryAction)
                ErrorScreens.FaceRetryScreen(context, primaryButton, secondaryButton)
            }

            ErrorScreen.NextAction.FRONT_ID -> {
                val frontIdAction = ErrorScreens.FrontIdAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, frontIdAction)
                ErrorScreens.SingleActionScreen(context, primaryButton)
            }

            // Same shape as the other restart screens, but the button runs RestartIdAction instead
            // of RestartAction.
            ErrorScreen.NextAction.RESTART_ID -> {
                val emptyButton = ErrorScreens.EmptyButton()
                val restartIdAction = ErrorScreens.RestartIdAction(activity)
                val restartButton = ErrorScreens.RestartButton(context, restartIdAction)
                ErrorScreens.RestartIdScreen(context, emptyButton, restartButton)
            }

            ErrorScreen.NextAction.BACK_ID_IMAGE -> {
                val backIdAction = ErrorScreens.BackIdAction(activity)
                val primaryButton = ErrorScreens.PrimaryButton(context, backIdAction)
                ErrorScreens.SingleActionScreen(context, primaryButton)
            }
        }
    }

    /**
     * Reads binding and args, so it is valid only after onCreate. A null action bar title becomes
     * the string "null" through toString before it reaches pageName.
     */
    override val name: String get() {
        val viewTitle = binding.headerTextSdk.text.toString()
        val customTitle = supportActionBar?.title.toString()

        return args.pageName(viewTitle, customTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must precede setContentView and every binding access in name and onStart.
        binding = ErrorLivenessBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Hides the up arrow in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Registered with this activity as lifecycle owner; while enabled, the callback takes the
        // back press in place of the default finishing behaviour.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is swallowed on this screen
                    log
                }
            })

    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so views and click callbacks are re-applied from the same lazily
        // built screen after returning from the background.
        with(screenState) {
            val actionTitle = title()
            supportActionBar?.title = actionTitle

            binding.headerTextSdk.text = actionTitle

            // The header view ends with the resolved header, replacing the title set just above;
            // the title remains in the action bar.
            binding.headerTextSdk.text = stringResolver.resolve(header())
            binding.headerTextSdk.setTextColor(
                ContextCompat.getColor(
                    this@ErrorLivenessActivity,
                    headerColor(),
                )
            )

            binding.messageText.text = stringResolver.resolve(message())

            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ErrorLivenessActivity,
                    image(),
                )
            )

            val topBarErrorCode = errorCode()

            // An empty code hides the view; a non-empty one shows it.
            binding.topBarErrorCode.isVisible = topBarErrorCode.isNotEmpty()
            binding.topBarErrorCode.text = topBarErrorCode

            // Without a submessage, the view keeps its layout text.
            if (hasSubmessage()) {
                binding.submessageText.text = stringResolver.resolve(submessage())
            }

            // The same choice is repeated for the secondary button, so both buttons come from the
            // group that useHorizontalButtons selects.
            val primary = if (useHorizontalButtons()) {
                binding.horizontalButtonsSdk.primary
            } else {
                binding.buttonsSdk.primary
            }

            val primaryLabel = primaryButton().label
            // An empty label leaves visibility as the layout set it, but the click callback below
            // is attached regardless.
            if (primaryLabel.isNotEmpty()) {
                primary.text = primaryLabel
                primary.isVisible = true
            }

            // The listener is given only the activity; the button's action object is not passed
            // here.
            primary.setOnClickCallback(PrimaryActionListener(this@ErrorLivenessActivity))

            // An unavailable secondary button gets no icon, label or callback.
            if (secondaryButton().isAvailable()) {
                val secondary = if (useHorizontalButtons()) {
                    binding.horizontalButtonsSdk.secondary
                } else {
                    binding.buttonsSdk.secondary
                }

                // Puts the icon on the left; a zero resource id leaves the top, right and bottom
                // drawables empty.
                secondary.setCompoundDrawablesWithIntrinsicBounds(
                    secondaryButton().icon(),
                    0,
                    0,
                    0,
                )

                val secondaryLabel = secondaryButton().label
                if (secondaryLabel.isNotEmpty()) {
                    secondary.text = secondaryLabel
                    secondary.isVisible = true
                }

                secondary.setOnClickCallback(SecondaryActionListener(this@ErrorLivenessActivity))
            }
        }
    }

    /**
     * Adds no items; returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
