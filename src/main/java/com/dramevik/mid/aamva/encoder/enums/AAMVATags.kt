/*
 * Maps each readable data-element name to its three-letter AAMVA element identifier, and back
 * again through fromCode. Each constant is just a name paired with its code. A lookup walks the
 * constants in declaration order and returns the first whose code matches. A code that matches
 * nothing yields UNKNOWN rather than null or an exception.
 */
package com.dramevik.mid.aamva.encoder.enums

enum class AAMVATags(val code: String){
    LAST_NAME        ("DCS"),
    FIRST_NAME       ("DAC"),
    MIDDLE_NAME      ("DAD"),
    LAST_NAME_TRUNCATION_CODE       ("DDE"),
    FIRST_NAME_TRUNCATION_CODE      ("DDF"),
    MIDDLE_NAME_TRUNCATION_CODE     ("DDG"),
    NAME_SUFFIX      ("DCU"),

    EXPIRATION_DATE  ("DBA"),
    BIRTH_DATE       ("DBB"),
    GENDER           ("DBC"),
    ISSUE_DATE       ("DBD"),

    STREET1          ("DAG"),
    STREET2          ("DAH"),
    CITY             ("DAI"),
    STATE            ("DAJ"),
    POSTAL_CODE      ("DAK"),

    DOCUMENT_ID      ("DAQ"),

    HEIGHT           ("DAU"),
    WEIGHT_LBS       ("DAW"),
    EYE_COLOR        ("DAY"),
    HAIR_COLOR       ("DAZ"),

    CLASS_CODE       ("DCA"),
    RESTRICTION_CODES("DCB"),
    ENDORSEMENT_CODES("DCD"),
    DOCUMENT_DISCRIMINATOR("DCF"),
    COUNTRY          ("DCG"),

    INVENTORY_CONTROL_NUMBER ("DCK"),

    REAL_ID_COMPLIANCE("DDA"),
    REVISION_DATE("DDB"),

    HAZMAT_EXPIRATION_DATE ("DDC"),

    LIMITED_DURATION ("DDD"),
    UNDER_18_DATE   ("DDH"),
    UNDER_21_DATE   ("DDJ"),

    ORGAN_DONOR      ("DDK"),
    VETERAN          ("DDL"),

    UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromCode(code: String): AAMVATags {
            for (tag in values()) {
                if (tag.code == code) {
                    return tag
                }
            }
            return UNKNOWN
        }
    }
}
