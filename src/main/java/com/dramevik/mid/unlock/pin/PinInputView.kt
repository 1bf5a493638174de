package com.dramevik.mid.unlock.pin

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.ui.input.onKeyPress
import com.dramevik.mobileid.ui.nonwalletmigration.legacy.Pin
import guard.Keepable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Renders a PIN input view with separate digit entry fields.
 * You can supply a custom background and text color for the digits as well as the hint color.
 * It also supports a configurable length of digits.
 */
@Keepable
class PinInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), CoroutineScope {

    private val log by LoggerFactory()

    // Callback telling that the input has changed
    var onInputChange: () -> Unit = {}

    val pin: Pin by lazy { Pin() }

    /**
     * Dynamic configurable attributes
     */
    private var digitBackground = R.drawable.bkgd_pin_digit_view
    private var digitHeight = resources.getDimensionPixelSize(R.dimen.pin_input_digit_height)
    private var digitSize = resources.getDimensionPixelSize(R.dimen.pin_input_digit_size)
    private var digitWidth = resources.getDimensionPixelSize(R.dimen.pin_input_digit_width)
    /**
     * Used as the number of digit views built when attrs give no length; setCompatibilityMode can
     * replace it with the length of a string of 4 or more characters.
     */
    private var digitCount = 6 //Defaulting to 6
    private var marginBetweenDigits = resources.getDimensionPixelSize(R.dimen.pin_input_margin_between_digits)

    /**
     * List of views for each digit of the PIN
     */
    private val digitViews: MutableList<EditText> = ArrayList()

    /**
     * The input filter for each digit view
     */
    private val inputFilter: InputFilter by lazy { PinInputFilter(this) }

    /**
     * Initializes the main PIN container based on settings supplied in the XML and populates digits.
     */
    private fun createDigits() {
        // Forget the views we have created so far
        digitViews.clear()

        // Create new views
        for (i in (0 until digitCount)) {
            // Create a digit view and immediately assign the delegating filter
            val digitView = EditText(context)

            digitView.hint = "#"
            // Every digit view shares one filter instance, which is handed this view so it can act
            // on the whole PIN rather than on a single field.
            digitView.filters = arrayOf(inputFilter)

            // Modify IME options
            digitView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Selection, long press and the action mode callback below are all switched off, so no
            // copy, paste or select menu can appear on a digit.
            digitView.setTextIsSelectable(false)
            digitView.setLongClickable(false)
            digitView.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    // Returning false here cancels the action mode before any menu is shown.
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                }
            }

            // Moves the focus back to the last filled digit
            digitView.onKeyPress { focusLastFilledDigit() }

            // Show the cursor
            digitView.isCursorVisible = true

            // Setup custom visuals and absolute position attributes
            digitView.gravity = Gravity.CENTER
            digitView.typeface = Typeface.DEFAULT_BOLD

            // This must run before the view is added to digitViews, because setupAttributes reads
            // digitViews.size to decide whether a trailing margin applies.
            setupAttributes(digitView)

            // Add the view to the list and to the main container
            addView(digitView)
            digitViews.add(digitView)
        }
    }

    /**
     * Looks for the first empty digit, starting from the beginning of the view,
     * and places the cursor at the end of its input
     */
    private fun findFirstEmptyDigit() : EditText {
        // When every digit is filled, the last digit is returned, so typing or focusing never
        // lands past the end of the PIN.
        val digit = digitViews.firstOrNull { it.text.isEmpty() }
            // Each digit has an input, the last one is used
            ?: digitViews.last()
        digit.setSelection(digit.text.length)
        return digit
    }

    /**
     * Focuses the last digit that has an input, or the last digit if none has,
     * and places the cursor at the end of its input
     */
    private fun focusLastFilledDigit() : EditText {
        // After a key press, focus goes back to the last filled digit; with all digits empty it
        // falls on the last digit.
        val digit = digitViews.lastOrNull { it.text.isNotEmpty() } ?: digitViews.last()
        digit.requestFocus()
        digit.setSelection(digit.text.length)
        return digit
    }

    /**
     * Set up the different XML attributes for our digit containers
     */
    private fun setupAttributes(digitView: EditText) {
        digitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, digitSize.toFloat())
        val layoutParams = LayoutParams(digitWidth, digitHeight)

        /*
         * Set margins only on views that are supposed to have next views after them. This is accomplished
         * by checking if the number of views added so far is less than the overall number less one.
         *
         * For example, if the final count is 6, whenever it adds the 6th view,
         * the condition shouldn't have margin applied because that's the last element.
         */
        if (digitViews.size < digitCount - 1) {
            // With digitCount 6, views 1 to 5 get a right margin and view 6 gets none, so the row
            // has no extra space after the last digit.
            layoutParams.setMargins(0, 0, marginBetweenDigits, 0)
        }

        // Apply layout
        digitView.layoutParams = layoutParams

        // Apply drawable / background
        digitView.setBackgroundResource(digitBackground)

        // Apply colors
        digitView.setTextColor(digitColor)
        digitView.setHintTextColor(hintColor)
    }

    /**
     * Clears the whole PIN, i.e. sets all the digits back to empty
     */
    fun clear() {
        digitViews.forEach {
            // Each digit is given a fresh empty Editable, and pin is then cleared as well, so the
            // views and PinCode stay in step.
            it.text = SpannableStringBuilder("")
        }

        pin.clear()
    }

    /**
     * Utility method for determining if a PIN is fully completed, i.e. if its length is equal
     * to the number of digits.
     */
    fun isComplete() : Boolean {
        digitViews.forEach {
            // The PIN is complete only when no digit view is empty; with no digit views at all
            // this returns true.
            if (it.length() <= 0) {
                return false
            }
        }
        return true
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * These are declared after the other properties but are read only during createDigits, which
     * runs at the end of init, after both have been assigned.
     */
    private var digitColor = 0
    private var hintColor = 0

    init {
        // Avoid initialization on Android Studio design mode
        if (!isInEditMode) {
            // Initialize container
            orientation = LinearLayout.HORIZONTAL

            // Apply custom attributes and main settings
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.PinInputView, 0, 0)

                digitBackground = typedArray.getResourceId(
                    R.styleable.PinInputView_digitBackground,
                    digitBackground
                )
                // When the attribute is missing, the digit text falls back to the hint color
                // resource, the same default as hintColor.
                digitColor = typedArray.getColor(
                    R.styleable.PinInputView_digitColor,
                    ContextCompat.getColor(context, R.color.pin_input_digit_hint_color)
                )
                digitHeight = typedArray.getDimensionPixelSize(
                    R.styleable.PinInputView_digitHeight,
                    digitHeight
                )
                digitSize = typedArray.getDimensionPixelSize(
                    R.styleable.PinInputView_digitSize,
                    digitSize
                )
                digitWidth = typedArray.getDimensionPixelSize(
                    R.styleable.PinInputView_digitWidth,
                    digitWidth
                )
                hintColor = typedArray.getColor(
                    R.styleable.PinInputView_hintColor,
                    ContextCompat.getColor(context, R.color.pin_input_digit_hint_color)
                )
                // The XML length replaces the default of 6 and is read before createDigits runs in
                // init.
                digitCount = typedArray.getInt(
                    R.styleable.PinInputView_length,
                    digitCount
                )
                marginBetweenDigits = typedArray.getDimensionPixelSize(
                    R.styleable.PinInputView_marginBetweenDigits,
                    marginBetweenDigits
                )

                // Dispose of the typed array
                typedArray.recycle()
            }

            // We now have all that we need for digit creation
            createDigits()
        }
    }

    /**
     * Intercepts touch event inside the view to ensure, that first empty
     * digit will be focused instead of user's touch input dependent focus appearing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is consumed here and sent on as a focus request, so the child that was
        // touched never receives it.
        requestFocus()
        return true
    }

    /**
     * Intercepts focus requests on view.
     * This forces first empty digit focus.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {

        log.i("Requesting focus on first empty digit...")
        // Whatever focus is asked for, it always lands on the first empty digit, or the last one
        // when all are filled, and the soft keyboard is then shown.
        val emptyDigit = findFirstEmptyDigit()
        emptyDigit.requestFocus()

        // Show IME
        val imm = emptyDigit.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(emptyDigit, InputMethodManager.SHOW_IMPLICIT)
        return true
    }

    fun setCompatibilityMode(compatibilityMode: String) {
        // The view is rebuilt only for strings of at least 4 characters whose length differs from
        // the current count; old views are removed before new ones are created.
        if (compatibilityMode.length >= 4 && compatibilityMode.length != digitCount) {
            digitCount = compatibilityMode.length
            removeAllViews()
            createDigits()
        }
    }
}
