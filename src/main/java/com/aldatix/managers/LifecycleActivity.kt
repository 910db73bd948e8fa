package com.aldatix.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity this fragment is attached to, or null while it is not attached. Read through this
 * name where a fragment keeps its own property called activity.
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
