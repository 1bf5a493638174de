package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import security.KeyHandleException

internal class KeyNotFoundException(
    keyHandle: KeyHandle
) : KeyHandleException(keyHandle)
