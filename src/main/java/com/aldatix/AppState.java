/*
 * Tells whether the app's process is currently started (RUNNING) or stopped (PAUSED).
 */
package com.aldatix;

public enum AppState {
    PAUSED, RUNNING
}
