package com.dramevik.mobileid.shareid.iso.engagement

import java.io.FileNotFoundException

internal object CaPublicKeyNotFoundException :
    FileNotFoundException("CA public key not found!")
