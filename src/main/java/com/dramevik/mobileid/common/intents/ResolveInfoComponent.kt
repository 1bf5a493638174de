package com.dramevik.mobileid.common.intents

/**
 * This class is limited contract between intent user-side handlers. It describes any component which can be plugged
 * to your intent.
 */
data class ResolveInfoComponent(

    /** Represents the Android package name of the application in which the destination activity is located. */
    val packageName: String,

    /** Represents the name of the destination activity. */
    val name: String

)
