package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import security.KeyLookupException

internal class KeyNotFoundException(
    keyHandle: KeyHandle
) : KeyLookupException("Key not found!", keyHandle)
