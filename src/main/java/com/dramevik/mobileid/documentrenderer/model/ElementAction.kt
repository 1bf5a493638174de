/*
 * Parses an element's format string into a clickable action. The string is split on '|', and only
 * when some part contains "action:" does the code pick a phone, website, navigation or open-url
 * command. Each subclass keeps the chosen command text, and only OpenUrl also keeps the element
 * key.
 */
package com.dramevik.mobileid.documentrenderer.model

import documentRenderer.removeSubstring

sealed class ElementAction(val command: String, val key: String? = null) {

    class OpenUrl(command: String, key: String?) : ElementAction(command, key)

    class Phone(command: String) : ElementAction(command)

    class Website(command: String) : ElementAction(command)

    class Navigation(command: String) : ElementAction(command)

    companion object {
        fun from(format: String, key: String?): ElementAction? {
            val formatArray = format.split("|")
            return if (formatArray.none { it.contains("action:") }) {
                null
            } else {
                // There is one slot per action type, in priority order; a slot is null when no
                // part contains that type's marker.
                val commandData =
                    listOf(
                        formatArray
                            .find { it.contains("tel:") }
                            ?.run { removeSubstring("action:") },
                        formatArray
                            .find { it.contains("http") }
                            ?.run { removeSubstring("action:") },
                        formatArray
                            .find { it.contains("start-") }
                            ?.run { removeSubstring("action:") },
                        formatArray
                            .find { it.contains("open-url") }
                            ?.run { removeSubstring("action:") }
                    )
                val command =
                    commandData.find { !it.isNullOrEmpty() }
                        ?: throw RuntimeException("Unsupported element action: null!")

                // Slots are compared by string equality, so when two slots hold equal text, the
                // earlier branch decides the type.
                return when (command) {
                    commandData[0] -> Phone(command)
                    commandData[1] -> Website(command)
                    commandData[2] -> Navigation(command)
                    commandData[3] -> OpenUrl(command, key)
                    else -> throw RuntimeException("Unsupported element action: $command!")
                }
            }
        }
    }
}
