/*
 * Lists the PIN steps, where flowIndex is each step's position within its own flow, so the same
 * values repeat across flows.
 */
package com.dramevik.mobileid.authentication.pin

public enum class PinManagementStep(public val flowIndex: Int) {
    CREATE_PIN_COLLECT(1),
    CREATE_PIN_CONFIRM(2),
    UPDATE_PIN_VERIFY(1),
    UPDATE_PIN_COLLECT(2),
    UPDATE_PIN_CONFIRM(3),
    VERIFY_CURRENT_PIN(1);
}
