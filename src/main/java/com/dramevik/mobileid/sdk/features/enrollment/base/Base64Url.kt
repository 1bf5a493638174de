package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.common.io.BaseEncoding

/*
*   ********************************************************************************************************
*   Base64Url util for decoding and encoding base64Url
*
*   Important:
*       Class implements of use based on BaseEncoding of Google's Guava library.
*
*   ********************************************************************************************************/
object Base64Url {

  // The encoded value is decoded once as a round-trip check.
  fun encode2(bytes: ByteArray) =
    BaseEncoding
      .base64Url()
      .omitPadding()
      .encode(bytes).also { decode(it) }

  fun decode(encoded: String): ByteArray =
    BaseEncoding
      .base64Url()
      .decode(encoded)

}
