/*
 * Draws an unlock screen from an UnlockScreenState: a column with an optional tab row on top and,
 * below it, a box that hosts the current page's fragment. When loading is true, the box shows an
 * empty fragment with a full-screen progress indicator drawn over it. Each tab click passes its
 * index to onTabSelected. The screen only changes once the caller supplies a new state with a
 * different currentPage.
 */
package com.dramevik.mid.unlock.app

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.LeadingIconTab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.databinding.LayoutFragmentContainerBinding
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator

/**
 * The tab's index is added to this prefix to form each icon's test tag, so the first icon is
 * tagged "ICON_TEST_TAG0".
 */
const val ICON_TEST_TAG = "ICON_TEST_TAG"
private val TAB_INDICATOR_HEIGHT = 4.dp
/**
 * Applied to the text and icon color of unselected tabs; CustomIndicator uses its own literal
 * 0.2f.
 */
private const val NOT_SELECTED_TAB_ALPHA = 0.2f

@Composable
fun AppUnlockActivityContent(
    state: UnlockScreenState,
    onTabSelected: (index: Int) -> Unit
) {
    // This is only recomputed when currentPage or loading changes. When not loading, currentPage
    // must be a valid index into pages or the lookup throws.
    val fragment by remember(state.currentPage, state.loading) {
        derivedStateOf {
            if (!state.loading) {
                state.pages[state.currentPage].fragment
            } else {
                // Show an empty fragment while loading
                Fragment()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single page gets no tab row, so its fragment fills the whole column.
        if (!state.singlePage) {
            UnlockTabs(state, onTabSelected)
        }

        // weight(1f) gives the box whatever height the tab row leaves. The indicator is declared
        // after the container, so it draws on top of the fragment.
        Box(modifier = Modifier.weight(1f)) {
            FragmentsContainer(fragment)
            if (state.loading) {
                FullScreenCircularIndicator()
            }
        }
    }
}

@Composable
private fun UnlockTabs(
    state: UnlockScreenState,
    onTabSelected: (index: Int) -> Unit
) {
    // tabPositions is indexed by currentPage in the indicator, so the same range rule as for pages
    // applies here.
    TabRow(
        // Our selected tab is our current page
        selectedTabIndex = state.currentPage,
        backgroundColor = colorResource(id = R.color.background),

        indicator = { tabPositions: List<TabPosition> ->
            val indicatorColor = colorResource(id = R.color.secondary_medium)
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[state.currentPage]),
                height = TAB_INDICATOR_HEIGHT,
                color = indicatorColor
            )
        },
        divider = {},
        tabs = {
            // Add tabs for all our pages
            state.pages.forEachIndexed { index, tab ->
                val isCurrentTab = state.currentPage == index
                val tabColor = colorResource(id = R.color.secondary_medium)
                // Animates between full opacity and NOT_SELECTED_TAB_ALPHA when the selection
                // moves, instead of switching at once.
                val contentColor by animateColorAsState(
                    tabColor.copy(
                        alpha = if (isCurrentTab) {
                            1.0f
                        } else {
                            NOT_SELECTED_TAB_ALPHA
                        }
                    )
                )
                Column {
                    UnlockTab(isCurrentTab, index, tab, contentColor, onTabSelected)
                    // Stacks a faint bar under each tab, and TabRow draws its own indicator over
                    // the selected one.
                    CustomIndicator(isCurrentTab)
                }
            }
        }
    )
}

@Composable
private fun UnlockTab(
    isCurrentTab: Boolean,
    index: Int,
    tab: Page,
    contentColor: Color,
    onTabSelected: (index: Int) -> Unit
) {
    // Keeps the same click lambda across recompositions until the callback or index changes.
    val onClick = remember(onTabSelected, index) { { onTabSelected(index) } }

    LeadingIconTab(
        selected = isCurrentTab,
        onClick = onClick,
        text = {
            Text(
                text = tab.title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The icon has a null description, so the tab is announced only through this
                    // text's semantics.
                    this.unlockTabSemantics(tab)
                },
                color = contentColor
            )
        },
        icon = {
            Icon(
                painter = painterResource(id = tab.iconResId),
                null,
                modifier = Modifier.testTag("$ICON_TEST_TAG$index"),
                tint = contentColor
            )
        }
    )
}

// The tab is read out by its page's description, which names the app being unlocked.
private fun SemanticsPropertyReceiver.unlockTabSemantics(tab: Page) {
    contentDescription = tab.contentDescription
}

@Composable
private fun CustomIndicator(isCurrentTab: Boolean) {
    // The selected tab gets no bar here, because TabRow's indicator already marks it.
    if (!isCurrentTab) {
        val indicatorColor = colorResource(id = R.color.secondary_medium).copy(alpha = 0.2f)
        Box(
            Modifier
                .height(TAB_INDICATOR_HEIGHT)
                .fillMaxWidth()
                .background(indicatorColor)
        )
    }
}

@Composable
private fun FragmentsContainer(fragment: Fragment) {
    // The factory inflates the container layout. The update block then replaces whatever is in
    // fragment_container_view with the given fragment and commits. If the view's context is not an
    // AppCompatActivity, the safe calls skip the transaction and nothing is shown.
    AndroidViewBinding(
        factory = LayoutFragmentContainerBinding::inflate,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Change fragment
        val activity = this.root.context as? AppCompatActivity
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fragment_container_view, fragment)
            ?.commit()
    }
}
