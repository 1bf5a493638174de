/*
 * Names the authentication methods as a closed set of singletons, plus Other for any name outside
 * that set.
 */
package com.dramevik.mobileid.sdk.notifications

interface Authentication {

    sealed class Method(val name: String) {
        object OemBio : Method("oembio")
        object Hwk : Method("hwk")
        object Mfa : Method("mfa")
        object Pin : Method("pin")
        object Face : Method("face")
        object WeakOemBioWithPinFallback : Method("oembiowithsdkpinfallback")
        class Other(name: String) : Method(name)

        companion object {
            /**
             * Exact, case-sensitive match on name: "hwk" gives Hwk, while "HWK" gives a new
             * Other("HWK") on each call.
             */
            fun from(name: String) =
                when (name) {
                    OemBio.name -> OemBio
                    WeakOemBioWithPinFallback.name -> WeakOemBioWithPinFallback
                    Hwk.name -> Hwk
                    Mfa.name -> Mfa
                    Pin.name -> Pin
                    Face.name -> Face
                    else -> Other(name)
                }

        }
    }

}
