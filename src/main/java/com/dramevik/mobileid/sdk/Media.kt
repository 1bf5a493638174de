package com.dramevik.mobileid.sdk

interface Media {
    /**
     * Same as calling [toMap].get(key) but avoids the conversion.
     * @param key key
     * @return the value pointed by the given media key
     */
    fun get(key: String): Array<Asset>

    /**
     * @return a [Map] containing all media (media_key -> media_value)
     */
    fun toMap(): Map<String, Array<Asset>>

}
