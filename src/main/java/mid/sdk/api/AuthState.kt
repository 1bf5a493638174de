package mid.sdk.api

import com.dramevik.mobileid.sdk.BiometricProtection

sealed class AuthState {
	class WeakOemBioState(state: PinState2, val protection: BiometricProtection):AuthState() {
		val state: AuthState = state

		override fun toString(): String {
			return "WeakOemBio biometric protection: ${protection.name}"

		}
	}

	object PinState2:AuthState() {
		override fun toString(): String {
			return "PIN"
		}

	}

	class FaceState:AuthState() {
		val targetPoints=3
		override fun toString(): String {
			return "FACE[targetPoints: $targetPoints]"
		}

	}

	object Done:AuthState() {
		override fun toString(): String {
			return "DONE"
		}
	}

}
