package com.aldatix.managers

import android.content.Context
import com.aldatix.models.BaseResponse
import com.google.gson.JsonObject
import net.gotev.uploadservice.f_2
import q7.h_2
import q7.j_2

/**
 * Adapts the upload callbacks to a single (url, error) completion.
 */
class UploadListener(private val completion: (String?, String?) -> Unit) : j_2 {
    override fun b(context: Context?, uploadInfo: f_2?) {
    }

    override fun a(context: Context?, uploadInfo: f_2?, serverResponse: h_2?) {
        val data: String? = serverResponse?.b()
        val base = BaseResponse.parseFrom(data)

        if (base.isSuccess) {
           // A body that is not an object, or lacks "url", gives completion(null, null).
           val jsonUrl = (base.responseBody as? JsonObject)?.get("url")
           val url =  jsonUrl?.asString
            completion(url, null)
        } else {
            completion(null, base.userMessage)
        }
    }

    override fun c(context: Context?, uploadInfo: f_2?) {
        // Reports a fixed, non-localized message.
        completion(null, "Upload cancelled.")
    }

    override fun d(context: Context?, uploadInfo: f_2?, serverResponse: h_2?, exception: Exception?) {
        val data: String? = serverResponse?.b()
        val base = BaseResponse.parseFrom(data)
        completion(null, base.userMessage)
    }

}
