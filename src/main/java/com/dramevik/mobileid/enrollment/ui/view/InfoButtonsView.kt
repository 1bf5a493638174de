package com.dramevik.mobileid.enrollment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.sdk.features.enrollment.R

class InfoButtonsView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(context, R.layout.common_view_info_buttons, this)
    }

    enum class Type(val id: Int) {
        PRIMARY_BUTTON(R.id.primary_info_button),
        SECONDARY_BUTTON(R.id.secondary_info_button)
    }

    private val primaryButton: InfoButtonView =
        findViewById(Type.PRIMARY_BUTTON.id)

    private val secondaryButton: InfoButtonView =
        findViewById(Type.SECONDARY_BUTTON.id)

    val primary: InfoButtonView
        get() = primaryButton

    val secondary: InfoButtonView
        get() = secondaryButton
}
