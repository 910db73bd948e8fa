package com.aldatix.models

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import q5.g_2
import q5.i_2

data class OrderChallenge(@SerializedName("name") val name : String,
                          @SerializedName("note") val note : String?,
                          @SerializedName("threshold") val threshold : String?) : Serializable {

    companion object{
        @JvmStatic
        fun parseAsList(responseBody : i_2) : List<OrderChallenge>? {
            val gson = g_2().b()
            // Yields null, not an empty list, when no parser instance is produced.
            gson ?: return null
            // The anonymous TypeToken subclass keeps the List element type, which erased generics
            // would otherwise lose.
            return gson.j(responseBody, object : TypeToken<List<OrderChallenge>>() {}.type)
        }
    }
}
