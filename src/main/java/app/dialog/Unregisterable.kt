package app.dialog

/**
 * Something whose registered listener can be removed again.
 */
internal interface Unregisterable {
    /**
     * Removes the earlier registered listener so it stops receiving callbacks.
     */
    fun unregister()
}
