/*
 * Gson-deserialized root holding one action entry per view.
 */
package com.dramevik.mobileid.ui.main.viewaction

import com.google.gson.annotations.SerializedName

class ViewActionsConfig(
    @SerializedName("viewActions")
    val viewActions: List<ViewActionItem>
)
