/*
 * A LinearLayout that inflates the preparation loader layout into itself in every constructor and
 * recolors its parts from a PreparationScreenSettings. applySettings looks each child up by id on
 * every call, so it depends on that inflation and can be called again to restyle.
 */
package com.dramevik.biometricsdkuiextensions.ui.screen.preparation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dramevik.biometricsdkuiextensions.R

class PreparationScreen : LinearLayout {
    constructor(context: Context?) : super(context) {
        // Inflating with this as root attaches the layout's views as children. Without it the
        // lookups in applySettings would find nothing and throw.
        inflate(context, R.layout.preparation_loader_layout, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.preparation_loader_layout, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.preparation_loader_layout, this)
    }

    fun applySettings(settings: PreparationScreenSettings) {
        findViewById<LinearLayout>(R.id.preparationRoot).setBackgroundColor(settings.backgroundColor)
        findViewById<TextView>(R.id.preparationDescription).setTextColor(settings.colorTextDescription)
        findViewById<TextView>(R.id.preparationTitle).setTextColor(settings.colorTextTitle)
        // The spinning indeterminate drawable takes the fill color and the bar's background takes
        // the background color. Both drawables must be non-null or the call throws.
        findViewById<ProgressBar>(R.id.preparationProgressBar).indeterminateDrawable.setTint(
            settings.colorProgressFill
        )
        findViewById<ProgressBar>(R.id.preparationProgressBar).background.setTint(
            settings.colorProgressBackground
        )
    }
}
