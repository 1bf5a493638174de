/*
 * Returns the actions of the first config entry whose viewID matches the given name, or an empty
 * list.
 */
package com.dramevik.mobileid.ui.main.viewaction

class ViewActionsCenter(
    viewActionsConfigReader: ViewActionsConfigReader
) {

    private val viewActions = viewActionsConfigReader.getViewActionsConfig().viewActions

    fun getViewActions(viewName: String): List<ViewAction> {
        return viewActions.find {
            it.viewID == viewName
        }?.actions.orEmpty()
    }

}
