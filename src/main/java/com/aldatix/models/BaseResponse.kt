/*
 * Models a server reply with a success flag, a user message, a developer message and an optional
 * JSON body that callers read themselves. Three parseFrom overloads build it from a raw string, an
 * org.json object or a Volley error. The string and error overloads fall back to a failed response
 * carrying the default error message.
 */
package com.aldatix.models

import com.android.volley.VolleyError
import com.aldatix.shared.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class BaseResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("message")
    val userMessage: String,
    @SerializedName("developerMessage")
    val developerMessage: String,
    @SerializedName("responseBody")
    val responseBody: JsonElement?,
    val unauthorized: Boolean = false
) {
    companion object {
        @JvmStatic
        fun parseFrom(jsonString: String?): BaseResponse {
            // A null string skips parsing and goes straight to a failed response.
            if (jsonString == null)
                return BaseResponse(
                    false,
                    AppUtils.defaultErrorMessage,
                    AppUtils.defaultErrorMessage,
                    null,
                    false
                )

            // Gson returns null for an empty string, which takes the fallback on the right of the
            // elvis operator.
            return Gson().fromJson(
                jsonString,
                BaseResponse::class.java
            ) ?: BaseResponse(
                false,
                AppUtils.defaultErrorMessage,
                AppUtils.defaultErrorMessage,
                null,
                false
            )
        }

        @JvmStatic
        fun parseFrom(json: JSONObject): BaseResponse {
            // The JSON is parsed again into a Gson tree so the body can be kept as a JsonElement;
            // get returns null when the body key is absent.
            val obj = JsonParser().parse(json.toString()) as JsonObject
            val jsonResponseBodyElement = obj.get("responseBody")
            return BaseResponse(
                json.getBoolean("success"),
                json.getString("message"),
                json.getString("developerMessage"),
                jsonResponseBodyElement,
                false
            )
        }

        @JvmStatic
        fun parseFrom(error: VolleyError): BaseResponse {
            try {
                // Only errors that came with an HTTP response body are read; an error with no
                // response or no body goes to the fallback below.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val responseBody = kotlin.text.String(error.networkResponse.data, Charsets.UTF_8)
                    // Uses the reified fromJson extension, so no Class or TypeToken is passed
                    // here.
                    val jsonObject = Gson().fromJson<JsonObject>(responseBody)
                    // A missing message key makes get return null, and the resulting exception is
                    // caught below.
                    val userMessage = jsonObject.get("message").asString
                    val developerMessage = jsonObject.get("developerMessage").asString
                    return BaseResponse(false, userMessage, developerMessage, null, false)

                }
            } catch (e: Throwable) {
                // An unreadable error body falls back to the general error message below.
            }

            return BaseResponse(
                false,
                AppUtils.defaultErrorMessage,
                AppUtils.defaultErrorMessage,
                null,
                false
            )
        }
    }
}
