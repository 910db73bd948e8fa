/*
 * Loads images into views with Glide and prefetches item and category images into Glide's disk
 * cache. A static group of helpers handles single views. Each helper clears the view's old
 * request, percent-encodes spaces and falls back to a placeholder for unusable URLs. An instance
 * runs a background sync: sync decides whether to run, collectImageUrls fills a queue from Realm,
 * and downloadNextImage fetches the queue's head one at a time. Every load, success or failure,
 * calls advance until finishSync. A generation counter, bumped by reset, makes callbacks from an
 * abandoned pass do nothing.
 */
package com.aldatix.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Patterns;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.models.Category;
import com.aldatix.models.Item;
import com.aldatix.shared.utils.AppUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ImageSyncManager {
    private final Realm realm;
    /**
     * Queue of URLs still to fetch; index 0 is the download in flight.
     */
    private ArrayList<String> pendingUrls = new ArrayList<>();
    private boolean syncing = false;
    /**
     * Each download captures this value; once reset increments it, older callbacks no longer match
     * and are ignored.
     */
    private int generation = 0;
    private SyncListener listener;
    private Context context;

    public static ImageSyncManager create(Realm realm, Context context) {
        return new ImageSyncManager(realm, context) ;
    }

    /**
     * Memory is cleared on the calling thread, while the disk cache is cleared in an AsyncTask
     * because Glide requires a background thread for it.
     */
    public static void clearGlideCache(Context context) {

        Glide.get(context).clearMemory();
        // This must be called on a background thread
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    /**
     * Null, empty and any URL containing "placeholder" are rejected before the WEB_URL pattern is
     * tried.
     */
    private static boolean isValidUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("placeholder")) {
            return false;
        }

        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl) {

        // Clearing first stops an earlier request for a reused view from landing after this one.
        Glide.with(imageView).clear(imageView);

        // imageUrl must be non-null here; spaces become %20, so "a b.jpg" is loaded as
        // "a%20b.jpg".
        imageUrl = imageUrl.replaceAll(" ", "%20");

        if (!isValidUrl(imageUrl) || imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_placeholder_photo);
            return;
        }

        // The placeholder is used only as the error image, so the view stays empty while loading.
        RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.ic_placeholder_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);

        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);

    }

    public static void loadImageFitWidth(AppCompatImageView imageView, String imageUrl) {

        Glide.with(imageView).clear(imageView);

        imageUrl = imageUrl.replaceAll(" ", "%20");

        if (!isValidUrl(imageUrl) || imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_placeholder_photo);
            return;
        }

        // No cropping here, and the placeholder shows while loading; no separate error image is
        // set.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);


        Glide.with(imageView).load(imageUrl)
                .apply(options)
                .into(imageView);

    }

    public static void loadImageWithPlaceholder(AppCompatImageView imageView, String imageUrl, Integer placeholderResId) {

        // A null placeholder id falls back to the attributes placeholder, used for the
        // invalid-URL, loading and error cases.
        int appropriatePlaceholder = (placeholderResId != null)?placeholderResId: R.drawable.placeholder_icon_for_attributes ;

        Glide.with(imageView).clear(imageView);

        imageUrl = imageUrl.replaceAll(" ", "%20");

        if (!isValidUrl(imageUrl) || imageUrl.isEmpty()) {
            imageView.setImageResource(appropriatePlaceholder);
            return;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(appropriatePlaceholder)
                .error(appropriatePlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);


        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageAdjustHeight(final AppCompatImageView imageView, String imageUrl) {

        Glide.with(imageView).clear(imageView);

        imageUrl = imageUrl.replaceAll(" ", "%20");

        if (!isValidUrl(imageUrl) || imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_placeholder_photo);
            return;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .override(Target.SIZE_ORIGINAL, imageView.getLayoutParams().height);

        Glide.with(imageView)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Once loaded, the view's width is set to the drawable's intrinsic width.
                        // Returning false still lets Glide put the image into the view.
                        ViewGroup.LayoutParams params = imageView.getLayoutParams(); params.width = resource.getIntrinsicWidth();
                        imageView.setLayoutParams(params);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    private ImageSyncManager(Realm realm, Context context) {
        this.realm = realm;
        this.context = context;

    }

    /**
     * Bumping generation before clearing is what turns any in-flight callback into a no-op.
     */
    private void reset() {
        generation++;
        pendingUrls.clear();
        syncing = false;
    }

    /**
     * Drops the finished head, then starts the next URL or ends the pass when the queue is empty.
     */
    private void advance() {
        if (pendingUrls.size() > 0) {
            pendingUrls.remove(0);

            if (pendingUrls.size() > 0) {
                downloadNextImage();
            } else {
                finishSync();
            }
        } else {
            finishSync();
        }
    }

    private void finishSync() {
        // reset runs before the listener is called, so a listener that calls sync again starts
        // from a clean state.
        reset();

        if (listener != null) {
            listener.onSyncFinished();
        }

        // Stored in seconds, matching the seconds-based comparison in sync.
        AppUtils.putLong("lastImageSyncDate", System.currentTimeMillis() / 1000); //marke the current time

    }

    private void collectImageUrls() {

        // Only items not flagged deleted are included, but every category is. Duplicate URLs are
        // kept and fetched again.
        List<Item> items = realm.where(Item.class).equalTo("isDeleted", false).findAll();

        for (Item item : items) {

            String url = item.getVisual().replaceAll(" ", "%20");

            if (isValidUrl(url)) {
                pendingUrls.add(url);
            }
        }

        List<Category> categories = realm.where(Category.class).findAll();

        for (Category category : categories) {

            String url = category.visualUrl.replaceAll(" ", "%20");

            if (isValidUrl(url)) {
                pendingUrls.add(url);
            }
        }

        int count = pendingUrls.size();

    }

    private void downloadNextImage() {
        if (pendingUrls.size() > 0) {
            String url = pendingUrls.get(0);
            // Captured so this callback can tell whether the pass it belongs to is still the
            // current one.
            final int pass = generation;

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed URL advances the queue just like a success, so one bad
                            // image cannot stall the pass.
                            if (pass == generation) {
                                advance();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (pass == generation) {
                                advance();
                            }
                        }
                    });

        } else {
            finishSync();
        }
    }

    public void sync(Boolean isRefresh) {

        // With no network the call returns without touching any state.
        if (!NetworkUtils.isNetworkConnected(context)) {
            return;
        }

        if (!isRefresh) {

            long lastImageSyncDate = EdafApplication.getPreferences().getLong("lastImageSyncDate");
            long now = System.currentTimeMillis() / 1000;

            // Example: last sync at 1000 s and now 20000 s gives 19000, under 21600, so nothing is
            // done.
            if (now - lastImageSyncDate < 6 * 60 * 60) { // 6 hours
                return;
            }
        } else {
            // A forced refresh abandons any running pass through reset before starting over.
            if (syncing) {
                reset();
            }
        }

        boolean shouldSync = shouldDownloadImages();

        if (shouldSync) {
            syncing = true;

            // run is called directly, so collecting and starting the first download happen on the
            // calling thread, where the Realm instance is queried.
            new Runnable() {
                @Override
                public void run() {
                    collectImageUrls();
                    downloadNextImage();
                }
            }.run();

        } else {
            // When downloads are not allowed, state is reset and the listener is not called.
            reset();
        }
    }

    public void close() {
        // reset makes pending callbacks ignore their results; the Realm must not be used after
        // this call.
        reset();

        listener = null;
        realm.close();
    }

    public void setListener(SyncListener listener) {
        this.listener = listener;
    }

    public boolean shouldDownloadImages() {

        Boolean shouldSync = false;
        int downloadImagesOnBackgroundType = AppUtils.getAppSetting().downloadImagesOnBackgroundType;

        // Setting 0 always allows downloading, 1 only on Wi-Fi, and any other value never.
        if ( downloadImagesOnBackgroundType == 0) {
            shouldSync = true;

        } else if (downloadImagesOnBackgroundType == 1) {
            shouldSync = NetworkUtils.isWifiConnected(context);
        }

        return shouldSync;
    }

    public interface SyncListener {
        public void onSyncFinished();
    }
}
