/*
 * Writes the comment field's text into the active sales header after each change. The
 * before-change and during-change hooks do nothing.
 */
package com.aldatix.basket.activity

import android.text.Editable
import android.text.TextWatcher
import com.aldatix.managers.BasketManager

class BasketOperationsCommentWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Runs on every edit, so the header always gets the full current text.
        BasketManager.setCommentOfActiveSalesHeader(editable.toString())
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
