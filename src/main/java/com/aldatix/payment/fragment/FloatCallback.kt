package com.aldatix.payment.fragment

// No-op callback handed to prepareListByTablet.
val FloatCallback: (Float) -> Unit = {

}
