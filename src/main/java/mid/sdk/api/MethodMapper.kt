package mid.sdk.api

import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.notifications.Authentication
import com.dramevik.mobileid.sdk.notifications.NotValidBiometricStateForAmrException

object MethodMapper {

    fun parseMethods(methods: Array<String>, biometricProtection: BiometricProtection): Array<Authentication.Method> {
        val isStrong = when (biometricProtection) {
            BiometricProtection.STRONG -> true
            BiometricProtection.WEAK, BiometricProtection.OFF -> false
        }
        return methods
            .map { method ->
                val split: List<String> = method.split("|")
                val containsOemBio = split.any { it == Authentication.Method.OemBio.name }

                // Strong protection picks OemBio; otherwise the first alternative other than OemBio is used.
                if (containsOemBio && isStrong) {
                    Authentication.Method.OemBio.name
                } else {
                    split.firstOrNull { it != Authentication.Method.OemBio.name }
                        ?: throw NotValidBiometricStateForAmrException(method, isStrong)
                }
            }
            .let {
                if (isStrong) {
                    it.filter { method -> method != Authentication.Method.WeakOemBioWithPinFallback.name }
                } else {
                    it
                }
            }
            .map { method -> Authentication.Method.from(method) }
            .toTypedArray()
    }
}
