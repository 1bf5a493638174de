/*
 * Exposes PIN operations to SDK callers by delegating each one to InternalPinManager. Controller
 * methods return the internal view controller unchanged, and the direct checks isPinSet and
 * verifyPin pass their Boolean straight through. The three process methods run a full PIN flow on
 * the given activity and fragment. They then route the PinFlowResult through handleResult, which
 * turns cancellation and failure into exceptions, so a normal return means success.
 */
package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.authentication.pin.PinFlowResult
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.sdk.api.PinManager
import com.dramevik.mobileid.sdk.api.PinProcessException
import com.dramevik.mobileid.sdk.api.PinViewFragment
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import java.util.concurrent.CancellationException

class PinManagerImpl(private val internalPinManager: InternalPinManager) : PinManager {

    private val loggerDelegate = MidSdkLoggerFactory()
    private val logger: Logger by loggerDelegate

    @Throws(PinProcessException::class)
    fun handleResult(result: PinFlowResult) {
        // The when covers all three result kinds. Success is only logged. Cancellation throws
        // CancellationException, which on the JVM is the same type coroutines use for
        // cancellation. Failure wraps the cause in PinProcessException and uses an empty message
        // when the cause has none.
        when (result) {
            is PinFlowResult.Success -> logger.d("Pin process success")
            is PinFlowResult.Cancelled -> throw CancellationException()
            is PinFlowResult.Failure -> throw PinProcessException(result.exception.message.orEmpty(), result.exception)
        }
    }

    override fun changePinController(): PinViewController {
        return internalPinManager.changePin()
    }

    @Throws(PinProcessException::class, CancellationException::class)
    override suspend fun changePinProcess(
        activity: FragmentActivity,
        fragment: PinViewFragment,
    ) {
        val result = internalPinManager.changePinProcess(activity, fragment)
        handleResult(result)
    }

    override fun createPinController(): PinViewController {
        return internalPinManager.createPin()
    }

    override suspend fun isPinSet(): Boolean {
        return internalPinManager.isPinSet()
    }

    @Throws(PinProcessException::class, CancellationException::class)
    override suspend fun setPinProcess(
        activity: FragmentActivity,
        fragment: PinViewFragment,
    ) {
        val result = internalPinManager.setPinProcess(activity, fragment)
        handleResult(result)
    }

    override suspend fun verifyPin(pin: String): Boolean {
        return internalPinManager.verifyPin(pin)
    }

    override fun verifyPinController(): PinViewController {
        return internalPinManager.verifyPin()
    }

    @Throws(PinProcessException::class, CancellationException::class)
    override suspend fun verifyPinProcess(
        activity: FragmentActivity,
        fragment: PinViewFragment,
    ) {
        val result = internalPinManager.verifyPinProcess(activity, fragment)
        handleResult(result)
    }
}
