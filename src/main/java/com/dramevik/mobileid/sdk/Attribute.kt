package com.dramevik.mobileid.sdk

/**
 * Declared getters may throw reflective exceptions, so Java callers must handle them.
 */
interface Attribute: Node{
    /**
     * @return the attribute id
     */
    @get:Throws(
        ClassNotFoundException::class, 
        IllegalAccessException::class, 
        NoSuchMethodException::class
    )
    val id: String

    /**
     * @return the salt used to hash the value
     */
    @get:Throws(
        ClassNotFoundException::class, 
        IllegalAccessException::class, 
        NoSuchMethodException::class
    )
    /**
     * Salt paired with the value when it is hashed.
     */
    val salt: String

    /**
     * @return the attribute value
     */
    @get:Throws(
        ClassNotFoundException::class, 
        IllegalAccessException::class, 
        NoSuchMethodException::class
    )
    val value: String

}
