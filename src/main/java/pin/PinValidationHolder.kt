package pin

class PinValidationHolder(pinValidation: PinValidationChain) {
    /**
     * Exposes the chain only through its PinValueListener type.
     */
    val validation: PinValueListener = pinValidation
}
