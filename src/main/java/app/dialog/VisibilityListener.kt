package app.dialog

/**
 * A callback for when the visibility of the keyboard changes.
 */
interface VisibilityListener {

    /**
     * isOpen is true when the keyboard has just become visible, false when it was hidden.
     */
    fun onVisibilityChanged(isOpen: Boolean)
}
