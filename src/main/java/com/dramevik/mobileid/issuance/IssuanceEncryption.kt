package com.dramevik.mobileid.issuance

import com.nimbusds.jose.JOSEException
import java.security.interfaces.ECPublicKey
import java.text.ParseException

interface IssuanceEncryption {

    @Throws(JOSEException::class, ParseException::class)
    fun encrypt(recipientPublicKey: ECPublicKey, recipientKid: String, payload: String): String

    companion object
}
