package com.dramevik.capturesdk

internal object Preconditions {

    @JvmStatic
    fun requireNonNull(obj: Any?, dataName: String) {
        requireNotNull(obj) {
            "$dataName may not be null"
        }
    }

}
