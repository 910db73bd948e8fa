/*
 * Stores header entries in Realm, one per url, and draws each one into a viewer as an image or a
 * video. The type field holds a TYPE code that picks the branch in loadVisual, which shows either
 * the image frame or the video view and hides the other.
 */
package com.aldatix.models

import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.viewer.ViewerItem

@RealmClass
open class TodayHeader : RealmObject(), ViewerItem {
    /**
     * Because url is the primary key, two stored entries can't share a url.
     */
    @PrimaryKey
    var url : String = ""
    var title : String? = null
    var desc : String? = null
    var type : Int = 0
    var dataType : Int = 0
    var value : String? = null
    var isMain : Boolean = false
    var sortOrder : Int = 0
    enum class TYPE(val type : Int) {
        IMAGE(1),
        VIDEO(2)
    }
    enum class DATA_TYPE(val dataType : Int) {
        NONE(0),
        ITEM(1),
        CATEGORY(2),
        PRE_ORDER_CAMPAIGN(3)

    }
    override fun loadVisual(imageView: AppCompatImageView, videoView: VideoView, imageFrameLayout: FrameLayout) {
        // A type that matches neither code leaves both views and their visibility untouched.
        if(type == TYPE.IMAGE.type) {
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // This rounded drawable becomes the clip outline through the next two lines, which
            // gives the image rounded corners.
            imageView.background = EdafApplication.instance.getDrawable(R.drawable.round_outline_8dp)
            imageView.clipToOutline = true
            imageView.outlineProvider = ViewOutlineProvider.BACKGROUND

            imageFrameLayout.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            ImageSyncManager.loadImageFitWidth(imageView, url)
        } else if(type == TYPE.VIDEO.type) {
            imageFrameLayout.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            videoView.setVideoPath(url)
            if (videoView.canPause()) videoView.resume()
            else videoView.start()
        }
    }
}
