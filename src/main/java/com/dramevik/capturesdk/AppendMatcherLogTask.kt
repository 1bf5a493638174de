/*
 * Task that appends a byte buffer to the session's matching log file when invoked.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.utils.append

internal class AppendMatcherLogTask(private val session: DebugDataManager, private val data: ByteArray) :
    () -> Unit {
    override fun invoke() {
        session.matchingLogFile.append(data)
    }
}
