/*
 * Models a print job and builds a list of them from a JSON array, with Gson matching each
 * element's keys to the field names.
 */
package com.aldatix.models

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonArray

class PrintJob(var id: String, var isPrinted: Boolean, var userId: String, var path: String, var type: Int) {
    companion object {
        @JvmStatic
        fun parseAsList(responseBody: JsonArray): List<PrintJob>? {
            return Gson().fromJson(responseBody, object : TypeToken<List<PrintJob?>?>() {}.type)
        }
    }
}
