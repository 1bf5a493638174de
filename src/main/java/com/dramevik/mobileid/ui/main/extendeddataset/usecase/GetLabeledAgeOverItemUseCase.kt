/*
 * Merges every field whose key contains the age-over prefix into one field holding all their
 * values, sorted by key. That field takes the place and namespace of the first match, and the
 * other matches are removed.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.usecase

import com.dramevik.mobileid.aamva.models.AamvaField
import com.dramevik.mobileid.aamva.models.AgeOverItem
import com.dramevik.mobileid.aamva.models.FieldValue

class GetLabeledAgeOverItemUseCase {
    companion object {
        const val AGE_OVER = "age_over_"

        const val AGE_OVER_FIELD_KEY = "ageOverExpandableField"
    }

    operator fun invoke(
        itemFields: List<AamvaField>
    ): List<AamvaField> {
        val ageOverItems = itemFields.filter { it.key.contains(AGE_OVER) }

        val ageOverList = ageOverItems.map {
            // Each matching field's data must be FieldValue.Text, or this cast throws.
            AgeOverItem(key = it.key, value = (it.data as FieldValue.Text).value)
        }.sortedBy { it.key }

        return removeDuplicatedAgeOverItems(itemFields, ageOverList)
    }

    private fun removeDuplicatedAgeOverItems(
        itemFields: List<AamvaField>,
        ageOverList: List<AgeOverItem>
    ): List<AamvaField> {

        val ageOverField = FieldValue.AgeOver(ageOverList)
        val firstAgeOverItem = itemFields.indexOfFirst { it.key.contains(AGE_OVER) }
        val updatedItems = itemFields.toMutableList()
        if (firstAgeOverItem != -1) {
            updatedItems[firstAgeOverItem] = AamvaField(
                key = AGE_OVER_FIELD_KEY,
                namespace = getNamespace(itemFields, firstAgeOverItem),
                data = ageOverField
            )
            // The merged field's key lacks the prefix, so this removes only the original entries.
            // With no match, the list comes back unchanged.
            updatedItems.removeAll { it.key.contains(AGE_OVER) }
        }

        return updatedItems
    }

    private fun getNamespace(
        itemFields: List<AamvaField>,
        firstAgeOverItemIndex: Int
    ): String {
        return itemFields[firstAgeOverItemIndex].namespace
    }
}
