/*
 * Holds bindable form state: the entered text, which starts as an empty string, an EmailValidator
 * instance, and LiveData holders for an enabled flag and a message.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider

class ObservableFormState(
        internal val resourcesProvider: ResourcesProvider
) : BaseObservable() {

    var inputText: String = EMPTY
        get() = field
        set(value) {
            field = value
        }
    val validationState = EmailValidator()
    /**
     * Both LiveData holders start with a null value, so observers see neither an enabled flag nor
     * a message until one is posted.
     */
    val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = null }
    val messageLiveData: MutableLiveData<String> = MutableLiveData<String>().apply { value = null }

    companion object {
        private const val EMPTY = ""
    }
}
