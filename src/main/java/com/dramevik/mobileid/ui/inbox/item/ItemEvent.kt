package com.dramevik.mobileid.ui.inbox.item

sealed class ItemEvent {
    object ShowItemDetails : ItemEvent()
    object ItemExpired : ItemEvent()
}
