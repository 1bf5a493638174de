package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

/**
 * SSN (Social Security Number) representation. Provides method to validate SSN.
 */
class SocialSecurityNumber(val partOne: String, val partTwo: String, val partTree: String) {

    override fun toString(): String = "$partOne$DELIMITER$partTwo$DELIMITER$partTree"

    /**
     * Validates SSN by checking if it's all numeric and it's length is valid
     */
    fun isValid() = isNumeric() && (partOne.length == SSN_PART_ONE_LENGTH) &&
        (partTwo.length == SSN_PART_TWO_LENGTH) &&
        (partTree.length == SSN_PART_THREE_LENGTH)

    private fun isNumeric(): Boolean {
        // Every character must be an ASCII digit; the
        // length checks still apply.
        return listOf(partOne, partTwo, partTree).all { part -> part.all { it in '0'..'9' } }
    }

    companion object {

        const val DELIMITER = "-"

        /**
         * The three part lengths sum to this value, 3 + 2 + 4 = 9.
         */
        const val SSN_LENGTH = 9
        const val SSN_PART_COUNT = 3
        const val SSN_PART_ONE_LENGTH = 3
        const val SSN_PART_TWO_LENGTH = 2
        const val SSN_PART_THREE_LENGTH = 4

        /**
         * Factory method for [SocialSecurityNumber].
         * Returns [SocialSecurityNumber] if SSN number is valid; otherwise null.
         */
        fun create(number: String): SocialSecurityNumber? {
            // Splitting on the hyphen must give exactly three pieces, so "123456789" or "1-2-3-4"
            // yields null.
            number.split(DELIMITER).let {
                if (it.size != SSN_PART_COUNT) {
                    return null
                }
                val ssnNumber = SocialSecurityNumber(it[0], it[1], it[2])
                if (!ssnNumber.isValid()) {
                    return null
                }
                return ssnNumber
            }
        }
    }
}
