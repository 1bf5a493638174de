/*
 * Pairs a tab title with a factory that builds that tab's fragment on demand.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.Fragment

class PrivacyView(val title: String, val fragment: () -> Fragment)
