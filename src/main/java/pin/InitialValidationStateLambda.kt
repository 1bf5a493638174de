/*
 * Returns a new PinSaltAndHash built from two nulls, whatever the input.
 */
package pin

class InitialValidationStateLambda {
    suspend operator fun invoke(it: PinSaltAndHash) = PinSaltAndHash(null, null)
}
