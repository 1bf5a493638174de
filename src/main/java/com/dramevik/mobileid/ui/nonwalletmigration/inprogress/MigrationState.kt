/*
 * Outcomes of a migration run, keeping a lost connection separate from other errors.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

enum class MigrationState {
    INIT,
    SUCCESS,
    ERROR_NO_CONNECTION,
    ERROR
}
