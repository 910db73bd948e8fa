/*
 * Sends text changes from any number of EditTexts to one callback. Watchers are stored by view id,
 * so views that share an id share one slot. The callback is read when the text changes, so it can
 * be set or replaced after registration. Only afterTextChanged is forwarded, and only when the
 * Editable is non-null.
 */
package com.aldatix.shared.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MultiTextWatcher(
) {

    private val editTextWatchers: HashMap<Int, TextWatcher> = hashMapOf()
    var callback: EditTextCallback? = null

    fun registerEditText(editText: EditText) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    callback?.onEditTextChanged(editText, it)
                }
            }
        }
        editText.addTextChangedListener(textWatcher)
        editTextWatchers[editText.id] = textWatcher
    }

    /**
     * Uses the watcher stored under this view's id. If none is stored, nothing happens.
     */
    fun unregisterEditText(editText: EditText) {
        editTextWatchers[editText.id]?.let {
            editText.removeTextChangedListener(it)
        }
    }

    fun interface EditTextCallback {
        fun onEditTextChanged(editText: EditText, text: Editable)
    }
}
