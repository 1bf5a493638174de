/*
 * Collects PIN characters in a stack, reads them back as one string and derives a salted SHA-256
 * hash from it. Every read of value, length or hasHash rebuilds that string from the stack, and
 * two Pins are equal when their strings match.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.legacy

import com.dramevik.mobileid.common.encoding.Sha256
import java.util.Stack

@Deprecated(
    message = "This class is deprecated. Pin was used for legacy PIN feature. " +
            "Currently Whitelabel application uses SDK PinManagement feature. " +
            "This class should be used only for migration purpose from versions that didn't use MID SDK."
)
/**
 * A null initValue gives an empty Pin; otherwise each character is pushed in order, so
 * Pin("123").value is "123".
 */
class Pin(initValue: String? = "") {
    /**
     * List of digits
     */
    private val characters: Stack<Char> by lazy {
        Stack<Char>()
    }

    init {
        if (initValue != null) {
            for (character in initValue) {
                addCharacter(character)
            }
        }
    }

    /**
     * Digits as a [String]
     */
    val value: String
        get() = characters.joinToString(separator = "") { character ->
            character.toString()
        }

    val length: Int
        get() = value.length

    fun isEmpty(): Boolean = value.isEmpty()

    /**
     * True only for strings longer than six characters, such as a stored hash wrapped in a Pin;
     * "123456" gives false.
     */
    val hasHash: Boolean
        get() = (length > PIN_LENGTH)

    /**
     * Add [character] to the list
     */
    fun addCharacter(character: Char) {
        characters.push(character)
    }

    /**
     * Remove last [Char] from the list
     */
    fun removeLastCharacter() {
        // Guards the pop, since Stack.pop throws on an empty stack.
        if (characters.isEmpty()) {
            return
        }
        characters.pop()
    }

    /**
     * Clears e list
     */
    fun clear() {
        characters.clear()
    }

    fun hash(): String {
        // The salt goes first, so "1234" is hashed as SALT followed by "1234".
        return Sha256.hash("$SALT$value")
    }

    override fun toString(): String {
        return "PIN[${value}]"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Pin) {
            return false
        }
        return other.value == this.value
    }

    override fun hashCode(): Int {
        // Every Pin returns the same code, which stays consistent with equals comparing only
        // value.
        return this.javaClass.hashCode()
    }

    companion object {
        @Deprecated("")
        const val PIN_LENGTH: Int = 6

        @Deprecated("")
        const val SALT: String = "b7A7T2d34_2D8A9*D//e7198D15c2x"
    }
}
