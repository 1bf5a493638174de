/*
 * The closed set of payload kinds an AamvaField can carry, so a when over a FieldValue can cover
 * every case without an else branch.
 */
package com.dramevik.mobileid.aamva.models

sealed interface FieldValue {
    class Text(val value: String) : FieldValue
    class Portrait(val value: ByteArray) : FieldValue
    class Signature(val value: ByteArray) : FieldValue
    data class AgeOver(val value: List<AgeOverItem>) : FieldValue
    data class DrivingPrivileges(val value: List<DrivingPrivilege>) : FieldValue
    data class DomesticDrivingPrivileges(val value: List<DomesticDrivingPrivilege>) : FieldValue
}
