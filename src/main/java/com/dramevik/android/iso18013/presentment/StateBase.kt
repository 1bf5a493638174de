/*
 * Two singleton states, idle and active; being sealed, a when over them needs no else branch.
 */
package com.dramevik.android.iso18013.presentment

sealed class StateBase {
    object IdleState : StateBase()

    object ActiveState : StateBase()
}
