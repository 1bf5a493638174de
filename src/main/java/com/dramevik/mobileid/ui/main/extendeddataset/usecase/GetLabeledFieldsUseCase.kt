/*
 * Relabels each field's key through the ISO label lookup, falling back to the raw key when the
 * lookup returns an empty string. For age-over fields, the outer key is left as is and each inner
 * item's key is relabeled instead.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.usecase

import com.dramevik.mobileid.aamva.models.AamvaField
import com.dramevik.mobileid.aamva.models.AgeOverItem
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase

class GetLabeledFieldsUseCase(private val getIsoLabelUseCase: GetIsoLabelUseCase) {

    operator fun invoke(
        fields: List<AamvaField>
    ): List<AamvaField> {
        return fields.map {
            // The merged age-over field keeps its own key, so its rows get labels rather than its
            // title.
            if (it.data is FieldValue.AgeOver) {
                getLabeledAgeOverFields(it)
            } else {
                it.copy(key = getLabel(key = it.key))
            }
        }
    }

    private fun getLabeledAgeOverFields(aamvaField: AamvaField): AamvaField {
        val ageOver =
            (aamvaField.data as FieldValue.AgeOver).value.map { AgeOverItem(getLabel(it.key), it.value)  }
        val ageOverField = FieldValue.AgeOver(ageOver)
        return aamvaField.copy(data = ageOverField)
    }

    private fun getLabel(key: String): String {
        return getIsoLabelUseCase(key).ifEmpty { key }
    }
}
