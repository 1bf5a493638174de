package com.dramevik.mobileid.ui.main.viewaction

import android.app.Activity
import com.dramevik.mobileid.view.DynamicInfoButtonsView

class ViewActionBinder(private val context: Activity,
                       private val viewActionCenter: ViewActionsCenter,
                       private val activityViewAction: ActivityViewAction) {

    fun bindAction(screenName: String, dynamicInfoButtonsView: DynamicInfoButtonsView) {
        viewActionCenter.getViewActions(screenName)
            .firstOrNull()?.let { viewAction ->
                addActionView(viewAction, dynamicInfoButtonsView)
            }
    }

    fun bindSecondaryAction(screenName: String, dynamicInfoButtonsView: DynamicInfoButtonsView, accessibilityAction: String) {
        viewActionCenter.getViewActions(screenName)
            .firstOrNull()?.let { viewAction ->
                addSecondaryActionView(viewAction, dynamicInfoButtonsView, accessibilityAction)
            }
    }

    fun bindActions(screenName: String, dynamicInfoButtonsView: DynamicInfoButtonsView) = viewActionCenter.getViewActions(screenName)
            .forEach { viewAction ->
                addActionView(viewAction, dynamicInfoButtonsView)
            }

    private fun addActionView(viewAction: ViewAction, dynamicInfoButtonsView: DynamicInfoButtonsView) =
        activityViewAction.getAction(context, viewAction).let { actionToStart ->
            dynamicInfoButtonsView.addActionView(activityViewAction.getText(context, viewAction)) {
                actionToStart.invoke()
            }
        }

    private fun addSecondaryActionView(viewAction: ViewAction, dynamicInfoButtonsView: DynamicInfoButtonsView, accessibilityAction: String) =
        activityViewAction.getAction(context, viewAction).let { actionToStart ->
            dynamicInfoButtonsView.addSecondaryActionView(activityViewAction.getText(context, viewAction), accessibilityAction) {
                actionToStart.invoke()
            }
        }
}
