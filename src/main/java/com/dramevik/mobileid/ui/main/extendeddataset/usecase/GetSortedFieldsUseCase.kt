/*
 * Sorts a list of AamvaField values into a fixed display order by joining each field's namespace
 * and key with a dot and looking that name up in a reference list of qualified names. The
 * reference list is turned into a name-to-position map once, when the use case is built, and every
 * comparison looks up both fields in that map. A field whose name is not in the list gets a
 * fallback position, and invoke chooses a fallback that puts such fields after all listed ones.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.usecase

import com.dramevik.mobileid.aamva.models.AamvaField

class GetSortedFieldsUseCase {

    /**
     * Maps each name in AAMVA_1_2_ORDER to its list position, so
     * "org.iso.18013.5.1.administrative_number" maps to 0 and sorts first.
     */
    val order: Map<String, Int> = indexed(AAMVA_1_2_ORDER)

    /**
     * The index is the sort position given to a field missing from order. The list has 50 entries
     * with positions 0 to 49, so AT_END (999) puts unknown fields last. AT_BEGINNING (0) ties them
     * with the first listed name instead of placing them strictly before it.
     */
    enum class UnknownFieldsOrder(val index: Int) {
        AT_BEGINNING(0), AT_END(999)
    }

    /**
     * Returns a new sorted list and leaves the input as it is. sortedWith is stable, so fields
     * with equal positions, such as several unknown ones, keep their input order.
     */
    operator fun invoke(fields: List<AamvaField>): List<AamvaField> {
        return fields.sorted(UnknownFieldsOrder.AT_END)
    }

    private fun List<AamvaField>.sorted(unknownFieldsOrder: UnknownFieldsOrder): List<AamvaField> {
        // Example: namespace "org.iso.18013.5.1" with key "portrait" looks up position 1, and the
        // same namespace with key "birth_date" looks up position 6, so the portrait field comes
        // first.
        return this.sortedWith { o1, o2 ->
            val order1 = order[o1.keyWithNamespace()] ?: unknownFieldsOrder.index
            val order2 = order[o2.keyWithNamespace()] ?: unknownFieldsOrder.index
            return@sortedWith compareValues(order1, order2)
        }
    }

    /**
     * toMap keeps the last index if a name appears twice. With unique names, each position is
     * simply the name's index in the list.
     */
    private fun indexed(list: List<String>): Map<String, Int> {
        return list.mapIndexed { index, element -> element to index }.toMap()
    }

    /**
     * Namespace "org.iso.18013.5.1.aamva" with key "organ_donor" gives
     * "org.iso.18013.5.1.aamva.organ_donor". Keys that contain dots, such as "aka_family_name.v2",
     * are matched as whole strings.
     */
    private fun AamvaField.keyWithNamespace() = namespace + SEPARATOR + key

    companion object {
        val SEPARATOR = "."

        val AAMVA_1_2_ORDER: List<String> = listOf(
            "org.iso.18013.5.1.administrative_number",
            "org.iso.18013.5.1.portrait",
            "org.iso.18013.5.1.given_name",
            "org.iso.18013.5.1.family_name",
            "org.iso.18013.5.1.family_name_national_character",
            "org.iso.18013.5.1.age_in_years",
            "org.iso.18013.5.1.birth_date",
            "org.iso.18013.5.1.document_number",
            "org.iso.18013.5.1.issue_date",
            "org.iso.18013.5.1.expiry_date",
            "org.iso.18013.5.1.eye_colour",
            "org.iso.18013.5.1.hair_colour",
            "org.iso.18013.5.1.height",
            "org.iso.18013.5.1.sex",
            "org.iso.18013.5.1.nationality",
            "org.iso.18013.5.1.resident_address",
            "org.iso.18013.5.1.resident_city",
            "org.iso.18013.5.1.resident_postal_code",
            "org.iso.18013.5.1.age_birth_year",
            "org.iso.18013.5.1.ageOverExpandableField",
            "org.iso.18013.5.1.aamva.aka_family_name.v2",
            "org.iso.18013.5.1.aamva.aka_given_name.v2",
            "org.iso.18013.5.1.aamva.aka_suffix",
            "org.iso.18013.5.1.birth_place",
            "org.iso.18013.5.1.aamva.CDL_indicator",
            "org.iso.18013.5.1.aamva.DHS_compliance",
            "org.iso.18013.5.1.aamva.DHS_temporary_lawful_status",
            "org.iso.18013.5.1.aamva.domestic_driving_privileges",
            "org.iso.18013.5.1.driving_privileges",
            "org.iso.18013.5.1.aamva.EDL_credential",
            "org.iso.18013.5.1.aamva.family_name_truncation",
            "org.iso.18013.5.1.aamva.given_name_truncation",
            "org.iso.18013.5.1.given_name_national_character",
            "org.iso.18013.5.1.aamva.hazmat_endorsement_expiration_date",
            "org.iso.18013.5.1.issuing_authority",
            "org.iso.18013.5.1.issuing_country",
            "org.iso.18013.5.1.issuing_jurisdiction",
            "org.iso.18013.5.1.aamva.name_suffix",
            "org.iso.18013.5.1.aamva.organ_donor",
            "org.iso.18013.5.1.aamva.veteran",
            "org.iso.18013.5.1.portrait_capture_date",
            "org.iso.18013.5.1.aamva.race_ethnicity",
            "org.iso.18013.5.1.resident_country",
            "org.iso.18013.5.1.aamva.resident_county",
            "org.iso.18013.5.1.resident_state",
            "org.iso.18013.5.1.aamva.sex",
            "org.iso.18013.5.1.weight",
            "org.iso.18013.5.1.aamva.weight_range",
            "org.iso.18013.5.1.un_distinguishing_sign",
            "org.iso.18013.5.1.signature_usual_mark",
        )
    }
}
