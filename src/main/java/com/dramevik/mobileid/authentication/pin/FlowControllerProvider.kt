/*
 * Gives implementers one property through which a FlowController is obtained.
 */
package com.dramevik.mobileid.authentication.pin

interface FlowControllerProvider {
    val flowController: FlowController
}
