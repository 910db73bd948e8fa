/*
 * A single stateless instance that fits wherever a () -> Unit is needed; invoking it does nothing.
 */
package com.aldatix.basket.activity

internal object BasketOperationsEmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
