/*
 * Adapts FlowController.proceedPinFlow into a `suspend () -> Unit`, so it can be passed wherever a
 * suspending lambda is expected.
 */
package pin

import com.dramevik.mobileid.authentication.pin.FlowController

internal class ProceedPinFlowLambda(private val flowController: FlowController) : suspend () -> Unit {

    override suspend operator fun invoke() {
        flowController.proceedPinFlow()
    }
}
