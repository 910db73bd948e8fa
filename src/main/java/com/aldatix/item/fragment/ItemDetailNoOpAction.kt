/*
 * Function object for item detail that does nothing when invoked.
 */
package com.aldatix.item.fragment

internal object ItemDetailNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
