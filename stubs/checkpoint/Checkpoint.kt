/*
 * Stand-in for the outside instrumentation marker that the Real ID scanner screen calls around its
 * fragment transactions and launches (package `checkpoint`, which no registry serves). A mark
 * records nothing.
 */
package checkpoint

object Checkpoint {
    fun mark() {}
}
