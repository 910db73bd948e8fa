package com.aldatix.managers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun EditText.selectAllText() {
    this.post { selectAllNow() }
}

private fun EditText.selectAllNow() {
    setSelectAllOnFocus(true)
    selectAll()
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.attachSelectAllOnTouch() {
    this.setOnTouchListener { v, event ->
        onTouchSelectAll(v, event)
    }
}

private fun EditText.onTouchSelectAll(v: View, event: MotionEvent): Boolean {
    selectAllText()
    // Return false to allow normal touch processing (e.g., keyboard open)
    return false
}
