package com.dramevik.mobileid.ui.main.privacy.information

import com.dramevik.mobileid.ui.main.credentials.details.ColumnItemData
import com.dramevik.mobileid.ui.main.credentials.details.WalletItem

/**
 * Privacy content representation
 */
class PrivacyInformation(
    val dynamicItems: List<WalletItem>,
    val headerItems: PrivacyHeaderValues,
    val columnItems: List<ColumnItemData>,
    val flagItems: PrivacyFlagValues
)
