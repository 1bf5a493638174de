/*
 * Holds the resolved texts and animation path that the tutorial layout binds to. A button click
 * becomes a navigation command to the next step, carrying the same document information the model
 * was built with.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentInformation

class TutorialStepViewModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val animation: String,
    private val documentInformation: DocumentInformation,
) : ViewModel(), Navigator by DefaultNavigator() {

  fun onButtonClick() {
    navigate(
        NavigationCommand.To(RealIDTutorialStepFragmentDirections.toNextStep(documentInformation)),
    )
  }
}
