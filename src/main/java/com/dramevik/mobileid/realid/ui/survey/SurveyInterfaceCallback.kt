/*
 * Defines the calls the survey page's JavaScript can make on the native bridge object; each one is
 * annotated so the page can reach it.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.webkit.JavascriptInterface

interface SurveyInterfaceCallback {

    @JavascriptInterface
    fun storeSnapshot(snapshot: String)

    @JavascriptInterface
    fun getSnapshot(): String?

    @JavascriptInterface
    fun end(snapshot: String)

    @JavascriptInterface
    fun back(questionIndex: String)
}
