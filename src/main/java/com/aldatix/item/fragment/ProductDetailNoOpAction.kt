/*
 * Function object for product detail that does nothing when invoked.
 */
package com.aldatix.item.fragment

internal object ProductDetailNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
