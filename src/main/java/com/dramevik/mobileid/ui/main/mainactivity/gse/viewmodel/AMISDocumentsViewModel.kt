/*
 * Switches between the AMIS document list and its disabled-documents screen by passing direction
 * objects to the navigate method it gets through delegation to DefaultNavigator.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.AMISDocumentFragmentDirections
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.DisabledDocumentFragmentDirections

class AMISDocumentsViewModel : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starts from AMISDocumentFragment's directions; the reverse route below starts from
     * DisabledDocumentFragment.
     */
    fun navigateToDisabledAmisDocuments() {
        navigate(NavigationCommand.To(AMISDocumentFragmentDirections.toDisabledDocumentsFragment()))
    }

    fun navigateToAmisDocuments() {
        navigate(NavigationCommand.To(DisabledDocumentFragmentDirections.toAmisDocumentsFragment()))
    }
}
