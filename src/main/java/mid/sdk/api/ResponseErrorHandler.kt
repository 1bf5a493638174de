package mid.sdk.api

import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.ResponseError

class ResponseErrorHandler(private val sessionHandler: DeviceRemovalHandler) : ErrorHandler {
    private val log by LoggerHolder.createDefaultLogger()


    override fun onErrorReceived(error: ResponseError.Type) {
        log.trace("onErrorReceived(error = $error)")
        when (error) {
            ResponseError.Type.DEVICE_REMOVED -> {
                sessionHandler.launchClearData()
            }
            ResponseError.Type.OUTDATED_VERSION -> sessionHandler.onUpgradeRequired()
            ResponseError.Type.UNKNOWN -> log.e("Unknown error $error - ignore")
            else -> {
            }
        }
    }
}
