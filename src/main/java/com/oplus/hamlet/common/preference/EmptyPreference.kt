/*
 * Draws a non-selectable row of blank space. Its height comes from the emptyHeight style
 * attribute, which is read once when the preference is built. That height is applied to the
 * empty_view child on every bind, so a recycled row keeps the same size.
 */
package com.oplus.hamlet.common.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.oplus.hamlet.R

internal class EmptyPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {
    private val emptyHeight: Int

    init {
        isSelectable = false
        layoutResource = R.layout.preference_empty
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EmptyPreference,
                defStyleAttr,
                defStyleRes
            )
        // Falls back to 0 pixels when the attribute is absent, which collapses the spacer.
        emptyHeight =
            typedArray.getDimensionPixelSize(R.styleable.EmptyPreference_emptyHeight, 0)
        typedArray.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val emptyView = holder.findViewById(R.id.empty_view)
        // The cast requires empty_view's parent in preference_empty to be a LinearLayout; any
        // other parent throws ClassCastException.
        val layoutParams = emptyView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = emptyHeight
        emptyView.layoutParams = layoutParams
    }
}
