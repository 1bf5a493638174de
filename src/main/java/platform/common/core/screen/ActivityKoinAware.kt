package platform.common.core.screen

/**
 * A screen that names itself (the name under which it is tracked).
 */
interface ActivityKoinAware {
    fun getName(): String
}
