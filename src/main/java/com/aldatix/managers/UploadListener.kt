/*
 * Adapts the upload library's status callbacks into one (url, error) completion: a successful
 * server reply gives the url, while an error, a cancel or a failed server response gives a
 * message. Progress events are ignored.
 */
package com.aldatix.managers

import android.content.Context
import com.aldatix.models.BaseResponse
import com.google.gson.JsonObject
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate

class UploadListener(private val completion: (String?, String?) -> Unit) : UploadStatusDelegate {
    override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {
    }

    /**
     * The url is read from the body's "url" key. It is null if the body is not an object or the
     * key is missing.
     */
    override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        val data: String? = serverResponse?.bodyAsString
        val base = BaseResponse.parseFrom(data)

        if (base.isSuccess) {
           val jsonUrl = (base.responseBody as? JsonObject)?.get("url")
           val url =  jsonUrl?.asString
            completion(url, null)
        } else {
            completion(null, base.userMessage)
        }
    }

    override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
        // This message is a fixed English string and is not translated.
        completion(null, "Upload cancelled.")
    }

    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
        val data: String? = serverResponse?.bodyAsString
        val base = BaseResponse.parseFrom(data)
        completion(null, base.userMessage)
    }

}
