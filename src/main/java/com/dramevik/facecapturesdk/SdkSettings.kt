/*
 * Settings mapped by Gson, where urls and recording options default to null and capture has no
 * default.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class SdkSettings(

    @SerializedName("urls")
    var urls: Urls? = null,

    @SerializedName("recordingOptions")
    var recordingOptions: RecordingOptions? = null,

    @SerializedName("capture")
    var capture: Capture
)
