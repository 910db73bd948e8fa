/*
 * Reports either a success message or a BasketManager.BasketError.
 */
package com.aldatix.managers

interface ResultCallback {
    fun onSuccess(message: String?)
    fun onFailure(error: BasketManager.BasketError)
}
