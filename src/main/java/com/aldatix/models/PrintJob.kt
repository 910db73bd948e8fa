package com.aldatix.models

import com.google.gson.reflect.TypeToken
import q5.f_2
import q5.i_2

class PrintJob(var id: String, var isPrinted: Boolean, var userId: String, var path: String, var type: Int) {
    companion object {
        @JvmStatic
        fun parseAsList(responseBody: i_2): List<PrintJob>? {
            // The type token allows the list and its elements to be null.
            return f_2().j(responseBody, object : TypeToken<List<PrintJob?>?>() {}.type)
        }
    }
}
