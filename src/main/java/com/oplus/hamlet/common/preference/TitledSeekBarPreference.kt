/*
 * Shows three text labels and a seek bar; the labels, maximum and starting progress come from the
 * TitleSeekBarPreference style attributes. progress is the one stored value. updateProgress sets
 * it and rebinds, and user drags write it back while forwarding it to progressListener, so a
 * rebind restores the latest value. Tracking changes are reported to trackingListener as a
 * Boolean.
 */
package com.oplus.hamlet.common.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.seekbar.COUISeekBar
import com.oplus.hamlet.R

internal class TitledSeekBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {

    private var startTag: String?
    private var midTag: String?
    private var endTag: String?
    private var max: Int
    private var progress: Int

    fun updateProgress(value: Int) {
        progress = value
        notifyChanged()
    }

    var progressListener: ((Int) -> Unit)? = null
    var trackingListener: ((Boolean) -> Unit)? = null

    init {
        isSelectable = false
        layoutResource = R.layout.preference_titled_seekbar
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TitleSeekBarPreference,
                defStyleAttr,
                defStyleRes
            )
        startTag = typedArray.getString(R.styleable.TitleSeekBarPreference_startTag)
        midTag = typedArray.getString(R.styleable.TitleSeekBarPreference_midTag)
        endTag = typedArray.getString(R.styleable.TitleSeekBarPreference_endTag)
        // Maximum defaults to 100 and progress to 0 when the attributes are missing.
        max = typedArray.getInt(
            R.styleable.TitleSeekBarPreference_max,
            100
        )
        progress = typedArray.getInt(
            R.styleable.TitleSeekBarPreference_progress,
            0
        )
        typedArray.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Each cast requires preference_titled_seekbar to hold a view of that type under that id.
        val stag = holder.findViewById(R.id.tag_start) as TextView
        val mtag = holder.findViewById(R.id.tag_mid) as TextView
        val etag = holder.findViewById(R.id.tag_end) as TextView
        val seekbar = holder.findViewById(R.id.seekbar) as COUISeekBar

        stag.text = startTag
        mtag.text = midTag
        etag.text = endTag

        seekbar.max = max
        seekbar.progress = progress

        seekbar.setStartFromMiddle(true)
        // A fresh listener is installed on each bind, replacing the one set by the previous bind
        // of this view.
        seekbar.setOnSeekBarChangeListener(object : COUISeekBar.f_2 {
            // Reports false to trackingListener; c reports true.
            override fun a(seekBar: COUISeekBar?) {
                trackingListener?.invoke(false)
            }

            override fun b(seekBar: COUISeekBar?, progress: Int, fromUser: Boolean) {
                // Changes not flagged as coming from the user are skipped, so the stored value and
                // progressListener change only through user input.
                if (!fromUser) {
                    return
                }
                // Stored before notifying so a later rebind keeps the dragged position instead of
                // an older value.
                this@TitledSeekBarPreference.progress = progress
                progressListener?.invoke(progress)
            }

            override fun c(seekBar: COUISeekBar?) {
                trackingListener?.invoke(true)
            }
        })
    }
}
