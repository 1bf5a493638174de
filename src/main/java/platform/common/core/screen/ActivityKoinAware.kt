package platform.common.core.screen

/**
 * A screen that names itself (nothing in the build reads the name yet).
 */
interface ActivityKoinAware {
    fun getName(): String
}
