/*
 * Wraps one text input in LiveData. Text set on fieldContent is mapped through the injected
 * strategy into an error string, which is empty on success. isValid then combines the content and
 * that error. The map and the mediator only recompute while something observes them.
 */
package com.dramevik.mobileid.realid.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dramevik.mobileid.common.extensions.addSources

class ValidableField(private val fieldValidationStrategy: FieldValidationStrategy) {
    val fieldContent = MutableLiveData<String>()
    val error: LiveData<String> = fieldContent.map { validate(it) }

    /**
     * True only for non-empty content with an empty error, so a field that was never set (null) or
     * is blank stays invalid.
     */
    val isValid: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().addSources(fieldContent, error) { content, fieldError ->
            !content.isNullOrEmpty() && fieldError.isNullOrEmpty()
        }

    private fun validate(value: String): String {
        return when (val result = fieldValidationStrategy.getError(value)) {
            is ValidationError -> result.errorMessage
            ValidationSuccess -> ""
        }
    }
}
