package com.dramevik.mscprovider

/** Which region of a document the engine located. */
enum class DocumentLocation {
    MRZ,
    DATAPAGE,
    PHOTO,
    FULL_IMAGE,
    UNKNOWN
}
