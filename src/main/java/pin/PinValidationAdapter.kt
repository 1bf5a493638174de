package pin

class PinValidationAdapter(pinValidation: PinValidationChain) : PinOperator {
    /**
     * Exposes the chain only through its PinValueListener type.
     */
    val validation: PinValueListener = pinValidation

    /** Runs the whole validation chain on the entered PIN; a failing validator throws. */
    override fun String.validate() = validation.onValueChanged(this)
}
