package com.oplus.hamlet.app.detect

import androidx.fragment.app.Fragment
import app.detect.animation.PanelMenuClickListener
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.hamlet.R
import com.oplus.hamlet.common.base.BasePanelFragment

/**
 * The D-15 test as a bottom-sheet panel: the test is its content, and the toolbar's close item
 * dismisses the sheet.
 */
class VisionDetectD15PanelFragment : BasePanelFragment() {
    /**
     * The panel gets a new test fragment each time it builds its content.
     */
    override fun createContentFragment(): Fragment = VisionDetectD15Fragment()

    override fun initToolbar(toolbar: COUIToolbar?) {
        // With a null toolbar or menu, no close item is added.
        toolbar?.menu?.add(R.string.dialog_cancel)?.setOnMenuItemClickListener(PanelMenuClickListener(this))
    }
}
