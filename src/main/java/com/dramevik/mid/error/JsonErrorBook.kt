package com.dramevik.mid.error

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.assets.AssetFileLoader
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodeCategory
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.FinishAction
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import org.json.JSONException
import org.json.JSONObject

class JsonErrorBook(val settings: Settings, assetFileLoader: AssetFileLoader) : ErrorBook {

    private val errors: JSONObject = assetFileLoader.loadJson(ASSET_NAME)

    private val log: Logger by LoggerFactory()

    private val enrollmentErrorCodeCategories: List<String> = listOf(ErrorCodeCategory.PHONE_BINDING_ERRORS.prefix, ErrorCodeCategory.ENROLLMENT_ERRORS.prefix)

    companion object {
        const val ASSET_NAME = "errors.json"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val SUGGESTION = "suggestion"
        const val WITH_ACTION = "withAction"
        const val BUTTON = "button"
        const val FINISH_ACTION = "finishAction"
    }

    override fun messageTemplateFor(code: Int): String {
        return parseError(code).message
    }

    override fun parseError(code: Int): Error {
        return try {
            val errorCode = ErrorCode(code)
            var jsonObj: JSONObject
            val jsonMapkey = errorCode.value.toString()
            val basejsonMapkey = errorCode.category.getBaseCode().value.toString()

            jsonObj = if (errors.has(jsonMapkey)) {
                errors.getJSONObject(jsonMapkey)
            } else if (errors.has(basejsonMapkey)) {
                errors.getJSONObject(basejsonMapkey)
            } else {
                errors.getJSONObject("-1")
            }

            val destination = if (enrollmentErrorCodeCategories.contains(errorCode.category.prefix) || code == 10100) {
                ErrorInfoActivity.ImageType.MAN
            } else {
                ErrorInfoActivity.ImageType.ICON_ERROR
            }
            val title = jsonObj.getString(TITLE)
            val message = "${jsonObj.getString(MESSAGE)}" +
                    "\n" +
                    jsonObj.getString(SUGGESTION)

            val appNameReplaced = message.replace(Regex(ErrorInfoActivity.APPNAME_TOKEN), settings.info.appName)
            val helpNumberReplaced = appNameReplaced.replace(Regex(ErrorInfoActivity.HELPNUMBER_TOKEN), settings.info.helpPhone)
            val withAction = if (jsonObj.has(WITH_ACTION)) jsonObj.getBoolean(WITH_ACTION) else false
            val button = if (jsonObj.has(BUTTON)) jsonObj.getString(BUTTON) else ""
            val finishAction = if (jsonObj.has(FINISH_ACTION)) jsonObj.getString(FINISH_ACTION) else FinishAction.BACK.value

            Error(
                    code = errorCode,
                    title = title,
                    message = helpNumberReplaced,
                    withAction = withAction,
                    image = destination,
                    button = button,
                    finishAction = parseFinishAction(finishAction)
            )
        } catch (e: JSONException) {
            log.e("parseError: $e")
            Error(
                    code = ErrorCode(-1),
                    title = "",
                    message = "",
                    withAction = false,
                    image = ErrorInfoActivity.ImageType.ICON_ERROR,
                    button = "",
                    finishAction = FinishAction.BACK
            )
        }
    }

    private fun parseFinishAction(value: String): FinishAction {
        return FinishAction.values().associateBy(FinishAction::value)[value] ?: FinishAction.BACK
    }
}
