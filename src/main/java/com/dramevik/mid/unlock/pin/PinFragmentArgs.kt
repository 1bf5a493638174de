package com.dramevik.mid.unlock.pin

/**
 * The arguments of [PinFragment]: the header shown above the PIN pad, under the key "header".
 */
class PinFragmentArgs(val header: String) {

    class Builder(val header: String)

    companion object {
        fun fromBundle(bundle: android.os.Bundle?): PinFragmentArgs = PinFragmentArgs(bundle?.getString("header").orEmpty())
    }
}
