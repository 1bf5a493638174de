package com.dramevik.mobileid.common.http.certificatepinning

/**
 * A pinned certificate of one host, as the environment settings hold it.
 *
 * @property domain The domain name of the pinned certificate.
 * @property publicKeyHash The hash of the public key of the pinned certificate.
 */
data class CertificatePin(
    val domain: String,
    val publicKeyHash: String
) {
    companion object {
        /**
         * The text form that the settings store and the developer screen edits: one pin a line,
         * its domain and its key hash split by white space.
         */
        fun toText(pins: Set<CertificatePin>): String =
            pins.joinToString("\n") { "${it.domain} ${it.publicKeyHash}" }

        /**
         * Reads [toText]'s form back; blank lines and lines without both parts are skipped.
         */
        fun toSet(text: String): Set<CertificatePin> =
            text.lines()
                .map { it.trim().split(Regex("\\s+")) }
                .filter { it.size == 2 }
                .map { CertificatePin(it[0], it[1]) }
                .toSet()
    }
}
