package uikit.tutorial.pager.page

/**
 * One page of a tutorial pager: its title and text, and, when it has one, the label of its action
 * button (the pager hands a press to its screen's onStepAction) and what its next button does
 * instead of going to the next page.
 */
interface TutorialPage {
    val title: String
    val text: String
    val actionLabel: String? get() = null
    val onNext: (() -> Unit)? get() = null
}
