/*
 * An order challenge read from JSON, with Gson mapping the name, note and threshold keys onto its
 * fields.
 */
package com.aldatix.models

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray

data class OrderChallenge(@SerializedName("name") val name : String,
                          @SerializedName("note") val note : String?,
                          @SerializedName("threshold") val threshold : String?) : Serializable {

    companion object{
        @JvmStatic
        fun parseAsList(responseBody : JsonArray) : List<OrderChallenge>? {
            val gson = GsonBuilder().create()
            gson ?: return null
            // The anonymous TypeToken subclass keeps the generic List element type at runtime, so
            // Gson builds OrderChallenge objects rather than maps.
            return gson.fromJson(responseBody, object : TypeToken<List<OrderChallenge>>() {}.type)
        }
    }
}
