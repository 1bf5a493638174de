/*
 * Binds an email field and a confirmation field to an EnrollmentForm through the data-binding
 * runtime. Edits flow into the form through text watchers that store and validate the text, while
 * the form's LiveData and observable fields flow back to the views in executeBindings. Each
 * observed source sets its own bit in dirtyFlags, and executeBindings clears the pending bits and
 * then re-reads and re-applies only what those bits cover. Clicking continue launches
 * SubmitEmailInfoAction in the form's viewModelScope.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import kotlinx.coroutines.launch

/**
 * Slot 0 of os is the root layout and slots 1 to 6 are the bound views cast here; slots 7 and 8
 * are the header and subtitle, which are only mapped by id.
 */
internal class EnterEmailBinding(component: DataBindingComponent?, view: View, os: Array<Any>) : EmailEnrollmentViewModel(
    component, view, os[5] as Button, os[1] as TextInputLayout, os[3] as TextInputLayout, os[2] as TextInputEditText, os[4] as TextInputEditText, os[6] as LoaderView
), InputFocusListener.FocusTarget, ViewClickListener.ClickHandler {

    /**
     * Reads and writes the superclass field mEnrollmentForm, so the watchers and bindings always
     * see the form last passed to setEnrollmentForm.
     */
    private var viewModel: EnrollmentForm?
        get() = mEnrollmentForm
        set(value) { mEnrollmentForm = value }

    /**
     * On each edit of emailInput, copies the text into email.inputText and sets its
     * enabledLiveData to the validation result. Nothing happens while there is no form or no email
     * field.
     */
    private val emailTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(emailInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val email = viewModel.email
                if (email != null) {
                    email.inputText = textString
                    val validate = email.validationState.validate(textString)
                    email.enabledLiveData.value = validate
                }
            }
        }
    }

    /**
     * Does the same as the email watcher, but for confirmEmailInput and emailConfirm.
     */
    private val confirmEmailTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(confirmEmailInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val confirmEmail = viewModel.emailConfirm
                if (confirmEmail != null) {
                    confirmEmail.inputText = textString
                    val validate = confirmEmail.validationState.validate(textString)
                    confirmEmail.enabledLiveData.value = validate
                }
            }
        }
    }
    /**
     * Bits for pending updates: 0x1 email message, 0x2 busy, 0x4 confirmation message, 0x8
     * submitEnabledData, 0x10/0x20 email/confirmation objects, 0x40 new form, 0x80/0x100 field 1
     * of those objects, 0x200 full rebind. The initial all-ones value is replaced by 0x200 in
     * init.
     */
    private var dirtyFlags: Long = -0x1

    /**
     * mapBindings collects 9 views under the root, and sViewsWithIds supplies the indices of the
     * two views that have ids but no binding expressions.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_enter_email_header, 7)
            sViewsWithIds.put(R.id.tv_enter_email_subtitle, 8)
        }
    }

    /**
     * Only variable id 2, the form, is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setEnrollmentForm(variable as EnrollmentForm?)
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    private val emailFocusListener: InputFocusListener
    private val confirmEmailFocusListener: InputFocusListener
    private val clickListener: ViewClickListener

    init {
        continueButton.tag = null
        emailLayout.tag = null
        confirmEmailLayout.tag = null
        emailInput.tag = null
        confirmEmailInput.tag = null
        loaderView.tag = null
        (os[0] as RelativeLayout).tag = null
        setRootTag(view)
        // The ids 1 to 3 tell the callbacks apart, but handleClick ignores its id.
        emailFocusListener = InputFocusListener(this, 1)
        clickListener = ViewClickListener(this, 3)
        confirmEmailFocusListener = InputFocusListener(this, 2)
        invalidateAll()
    }

    /**
     * Bit 0x200 is part of every mask in executeBindings, so the next pass re-reads every source
     * and also re-attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true makes the runtime schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeEmail2Text(fieldId)
            1 -> return onChangeEmail2State(fieldId)
            2 -> return onChangeEmailState2(fieldId)
            3 -> return onChangeEmail4State(fieldId)
            4 -> return onChangeEmailState(fieldId)
            5 -> return onChangeEmail2State2(fieldId)
        }
        return false
    }

    private fun onChangeEmail2Text(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeEmail2State(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailState2(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeEmail4State(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    /**
     * Any-field change on the email object sets 0x10, which refreshes both the message and the
     * text. Field 1 sets 0x80, which only refreshes inputText.
     */
    private fun onChangeEmailState(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        if (fieldId == 1) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    /**
     * The confirmation object follows the same pattern, with 0x20 for any field and 0x100 for
     * field 1.
     */
    private fun onChangeEmail2State2(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            return true
        }
        if (fieldId == 1) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is in every read mask, so a new form refreshes all bound values, but it is not in
     * the listener-attachment mask 0x200.
     */
    override fun setEnrollmentForm(viewModel: EnrollmentForm?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        var email2Enabled = false
        var email4Enabled = false
        var emailEmailState2: String? = null
        var emailText: String? = null
        var email2Text: String? = null
        var email2State: String? = null

        // 0x3ff covers all ten bits. With a null form, every value keeps its default of false or
        // null.
        if (dirtyFlags and 0x3ffL != 0L) {

            if (dirtyFlags and 0x242L != 0L) {
                // read viewModel.enabledState
                val emailMessageLiveData = viewModel?.busy
                // Registering slot 1 replaces any LiveData previously observed there. safeUnbox
                // turns a null value into false.
                updateLiveDataRegistration(1, emailMessageLiveData)
                email2Enabled = ViewDataBinding.safeUnbox(emailMessageLiveData?.value)
            }
            if (dirtyFlags and 0x248L != 0L) {
                // read viewModel.loadingState
                val accessMessage = viewModel?.submitEnabledData
                updateLiveDataRegistration(3, accessMessage)
                email4Enabled = ViewDataBinding.safeUnbox(accessMessage?.value)
            }
            if (dirtyFlags and 0x2d1L != 0L) {
                // read viewModel.email
                val email2Email = viewModel?.email
                updateRegistration(4, email2Email)

                if (dirtyFlags and 0x251L != 0L) {
                    // read viewModel.email.messageLiveData
                    val accessMessage = email2Email?.messageLiveData
                    updateLiveDataRegistration(0, accessMessage)
                    emailEmailState2 = accessMessage?.value
                }
                // Example: the watcher stores typed text in inputText, and if the object then
                // reports field 1, only 0x80 is set. This branch reads inputText and setText
                // writes it back; TextViewBindingAdapter skips that write when the text is
                // unchanged.
                if (dirtyFlags and 0x2d0L != 0L && email2Email != null) {
                    // read viewModel.email.inputText
                    emailText = email2Email.inputText
                }
            }
            if (dirtyFlags and 0x364L != 0L) {
                // read viewModel.confirmEmail
                val confirmEmail = viewModel?.emailConfirm
                updateRegistration(5, confirmEmail)

                if (dirtyFlags and 0x264L != 0L) {
                    // read viewModel.confirmEmail.messageLiveData
                    val emailState = confirmEmail?.messageLiveData
                    updateLiveDataRegistration(2, emailState)
                    email2Text = emailState?.value
                }
                if (dirtyFlags and 0x360L != 0L && confirmEmail != null) {
                    // read viewModel.confirmEmail.inputText
                    email2State = confirmEmail.inputText
                }
            }
        }
        if (dirtyFlags and 0x248L != 0L) {

            continueButton.setEnabled(email4Enabled)
        }
        // Listeners are attached only on a full pass, so a new form alone does not re-attach them.
        if (dirtyFlags and 0x200L != 0L) {

            continueButton.setOnClickListener(clickListener)
            emailInput.onFocusChangeListener = emailFocusListener
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextWatcher)
            confirmEmailInput.onFocusChangeListener = confirmEmailFocusListener
            TextViewBindingAdapter.setTextWatcher(confirmEmailInput, null, null, null, confirmEmailTextWatcher)
        }
        if (dirtyFlags and 0x251L != 0L) {

            emailLayout.error = emailEmailState2
        }
        if (dirtyFlags and 0x264L != 0L) {

            confirmEmailLayout.error = email2Text
        }
        if (dirtyFlags and 0x2d0L != 0L) {

            TextViewBindingAdapter.setText(emailInput, emailText)
        }
        if (dirtyFlags and 0x360L != 0L) {

            TextViewBindingAdapter.setText(confirmEmailInput, email2State)
        }
        // The loader stays GONE whenever busy is false or missing, including when there is no
        // form.
        if (dirtyFlags and 0x242L != 0L) {

            loaderView.visibility = if (email2Enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Any click callback submits the form, and with no form the click does nothing.
     */
    override fun handleClick(callbackId: Int) {
        val mViewModel = viewModel
        if (mViewModel != null) {
            mViewModel.viewModelScope.launch { SubmitEmailInfoAction(mViewModel)(this) }
        }
    }

}
