/*
 * Returns the first configuration whose process equals the given string, or null.
 */
package valvara

internal object FaceCaptureConfigurationFinder {
    fun find(configurations: List<FaceCaptureConfiguration>, process: String) =
        configurations.find { it.process == process }
}
