/*
 * Task that appends one text line to the session's low-level log file when invoked.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.utils.append

internal class AppendMscLogTask(private val session: DebugDataManager, private val line: String) : () -> Unit {
    override fun invoke() {
        session.lowLevelLogFile.append(line)
    }
}
