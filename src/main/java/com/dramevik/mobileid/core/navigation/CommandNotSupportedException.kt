/*
 * Thrown for a navigation command the current context cannot handle; the message names the
 * command's class.
 */
package com.dramevik.mobileid.core.navigation

class CommandNotSupportedException(command: NavigationCommand) :
    Exception("Navigation command \"${command.javaClass.simpleName}\" is not supported in this context")
