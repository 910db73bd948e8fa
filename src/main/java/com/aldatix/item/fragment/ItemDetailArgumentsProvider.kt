/*
 * Returns the wrapped fragment's arguments bundle on demand, and throws IllegalStateException when
 * the fragment has none.
 */
package com.aldatix.item.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ItemDetailArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
