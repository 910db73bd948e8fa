/*
 * Reuses PhoneUIHolderFragment unchanged under a separate class name.
 */
package com.aldatix.main.utils

class PhoneUIHolderFragmentOrder : PhoneUIHolderFragment()
