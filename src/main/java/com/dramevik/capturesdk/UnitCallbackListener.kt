package com.dramevik.capturesdk

class UnitCallbackListener(val callback: () -> Unit) : SessionMarkers.StartMarker {
    val code: Int = 0x00040103
}
