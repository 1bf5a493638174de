/*
 * Singleton success outcome for recorder creation that carries no data.
 */
package com.dramevik.common.capturesdk.core.video.wrapper.model

object VideoRecordInitSuccess : VideoRecordInitResult()
