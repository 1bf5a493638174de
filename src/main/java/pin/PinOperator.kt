package pin

/**
 * What the PIN controllers check an entered PIN with before they keep it.
 */
interface PinOperator {
    fun String.validate()
}
