package instrumentation

/**
 * Marks a class that is started by name (from the manifest) and so must keep its name.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Keep
