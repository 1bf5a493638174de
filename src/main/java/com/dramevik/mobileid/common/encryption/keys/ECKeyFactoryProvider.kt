/*
 * Shares one lazily created JDK EC KeyFactory with the EC key wrapper classes.
 */
package com.dramevik.mobileid.common.encryption.keys

import java.security.KeyFactory

object ECKeyFactoryProvider {
    val factory by lazy { KeyFactory.getInstance("EC") }
}
