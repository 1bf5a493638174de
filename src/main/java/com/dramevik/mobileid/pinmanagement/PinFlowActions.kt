/*
 * Bundles four callbacks that a PIN flow invokes at its different steps.
 */
package com.dramevik.mobileid.pinmanagement

class PinFlowActions(
    val nextAction: () -> Unit,
    val showSuccessMessage: () -> Unit,
    val checkBiometricsAction: () -> Unit,
    val finishAction: () -> Unit,
)
