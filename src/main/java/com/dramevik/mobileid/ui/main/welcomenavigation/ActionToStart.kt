package com.dramevik.mobileid.ui.main.welcomenavigation

/*
 * Tells the welcome activity which screen should be navigated to.
 */
enum class ActionToStart {
    /**
     * Order is part of the enum's ordinal, so reordering changes any stored ordinal value.
     */
    CREATE_PIN,
    ON_BOARDING,
    ERROR
}
