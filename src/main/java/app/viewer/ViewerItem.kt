/*
 * A contract for items that render themselves into a viewer row's image, video and frame views.
 */
package app.viewer

import android.widget.FrameLayout
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView

interface ViewerItem {

    fun loadVisual(imageView: AppCompatImageView, videoView: VideoView, frameLayout: FrameLayout)

}
