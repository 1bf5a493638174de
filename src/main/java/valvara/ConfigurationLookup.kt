package valvara

/**
 * Returns the first match, or null when no configuration has that process.
 */
internal fun List<FaceCaptureConfiguration>.findByProcess(process: String) =
    find { it.process == process }
