package valvara

/**
 * The app-feature links of one remote credential, written out as JSON for the app.
 */
data class AppFeaturesPayload(
    val qrCodeUrl: String?,
    val consentsUrl: String?
)
