package com.aldatix.managers

/**
 * Whether the signed-in session is still valid; cleared when the server ends the session.
 */
object SessionState {
    var active = false
}
