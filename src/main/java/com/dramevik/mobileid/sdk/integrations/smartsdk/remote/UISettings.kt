/*
 * Wraps the face API's own UISettings object in a type of this package.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.remote

class UISettings(val settings: com.dramevik.capture.face.api.UISettings)
