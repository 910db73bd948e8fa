/*
 * Shows a list of ViewerItem entries in a RecyclerView, letting each item decide how to fill a
 * row's zoomable image view, video view and frame layout. A click on a row's image or video
 * reports the bound position through onImageClickListener. In full-screen mode each row also gets
 * media controls and is stretched to the parent's size. Any video in a row starts as soon as the
 * row is attached to the window.
 */
package app.viewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.aldatix.libraries.ui.utils.ZoomImageView

import com.aldatix.customer.TadalBrussels.R

class ImageViewerAdapter(
    val isFullScreen: Boolean,
    private val items: ArrayList<ViewerItem>,
    val context: Context,
    val onImageClickListener: ( Int) -> Unit,
) : RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val file = items[position]
        return holder.bind(file,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_image_viewer, parent, false)

        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageView: ZoomImageView = itemView.findViewById(R.id.imgBanner)
        private var frameLayout: FrameLayout = itemView.findViewById(R.id.imgFrameLayout)
        var videoView: VideoView = itemView.findViewById(R.id.videoView)
            private set
        /**
         * Each holder gets its own controller, which is wired to that holder's video view only in
         * full-screen mode.
         */
        private val mediaController = MediaController(context)

        fun bind(listItem: ViewerItem, position: Int) {

            listItem.loadVisual(imageView, videoView, frameLayout)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // The listener captures the position from the latest bind, and a rebind of a recycled
            // holder replaces it.
            imageView.setOnClickListener {
                onImageClickListener.invoke(position)
            }

            videoView.setOnClickListener {
                onImageClickListener.invoke(position)
            }

            // isFullScreen is fixed for the adapter's lifetime, so recycled rows never need these
            // params reset to the inflated layout's values.
            if (isFullScreen) {
                videoView.setMediaController(mediaController)
                mediaController.setAnchorView(videoView)
                frameLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                videoView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

    }

    override fun onViewAttachedToWindow(holder: ImageViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Playback starts on every attach, including when a row scrolls back into view.
        holder.videoView.start()
    }
}
