package com.dramevik.capturesdk

class UnitCallbackListener(val callback: () -> Unit) : CaptureStatus.Listener {
    val code: Int = 0x00040103
}
