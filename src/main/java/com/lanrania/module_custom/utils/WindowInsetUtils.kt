/*
 * Adds the status-bar inset to a view's top padding and keeps the other three paddings as they
 * were. The listener recomputes the padding on every inset dispatch. A dispatch is requested now
 * if the view is attached, otherwise on its first attach.
 */
package com.lanrania.module_custom.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps [View] content below the status bar, while preserving its incoming padding. */
fun View.applyStatusBarInsetPadding() {
    // The padding is captured once, so repeated dispatches replace the inset instead of adding it
    // again each time.
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.setPadding(initialLeft, initialTop + bars.top, initialRight, initialBottom)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }

    // The listener only runs on an inset dispatch, so one is requested explicitly here.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The listener removes itself, so the request happens only on the first attach.
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        })
    }
}
