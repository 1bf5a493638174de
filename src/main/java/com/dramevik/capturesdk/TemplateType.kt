package com.dramevik.capturesdk

/**
 * Kind of a stored template; the name is what the store's "type" column holds.
 */
enum class TemplateType {
    FACE,
    FINGER,
    UNKNOWN
}
