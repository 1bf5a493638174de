// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A thread of its own that runs the tasks posted to it.
package com.microblink.util;

public interface TaskRunner extends TaskExecutor {
}
