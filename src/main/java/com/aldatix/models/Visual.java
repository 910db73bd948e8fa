/*
 * Stored media record that draws itself into a viewer, as either an image or a video. The int type
 * field holds a VisualType value, and loadVisual reads it to decide which of the given views to
 * show and fill. The realmGet$ and realmSet$ methods read and write the public fields directly.
 */
package com.aldatix.models;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewer.ViewerItem;

import com.aldatix.managers.ImageSyncManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jetbrains.annotations.NotNull;

public class Visual extends RealmObject implements ViewerItem{
    /**
     * Realm primary key, so each url identifies one stored record.
     */
    @PrimaryKey
    public String url;
    public Boolean isMain;
    public int type;
    public int sortOrder;


    /**
     * A new record has an empty url, is not main, is an image and has sort order 0.
     */
    public Visual(){
        url = "";
        isMain = false;
        type = VisualType.IMAGE.getValue();
        sortOrder = 0;
    }

    @Override
    public void loadVisual(@NotNull AppCompatImageView imageView, @NotNull VideoView videoView, @NotNull FrameLayout frameLayout) {
        // Image case: shows the frame, hides the video and loads the url through ImageSyncManager.
        // A type matching neither value leaves every view unchanged.
        if (realmGet$type() == VisualType.IMAGE.getValue()) {
            frameLayout.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            imageView.setAdjustViewBounds(true);
            ImageSyncManager.loadImage(imageView, realmGet$url());
        } else if (realmGet$type() == VisualType.VIDEO.getValue()){
            frameLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(realmGet$url());
            // Resumes when the view reports it can pause; otherwise starts playback of the path
            // just set.
            if (videoView.canPause()) {
                videoView.resume();
            } else {
                videoView.start();
            }
        }
    }


    /**
     * Maps each media kind to the int kept in the type field: IMAGE is 1 and VIDEO is 2.
     */
    public enum VisualType{
        IMAGE(1),
        VIDEO(2);

        private int value;

        VisualType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public Boolean realmGet$isMain() { return this.isMain; }

    public void realmSet$isMain(Boolean value) { this.isMain = value; }

    public int realmGet$sortOrder() { return this.sortOrder; }

    public void realmSet$sortOrder(int value) { this.sortOrder = value; }

    public int realmGet$type() { return this.type; }

    public void realmSet$type(int value) { this.type = value; }

    public String realmGet$url() { return this.url; }

    public void realmSet$url(String value) { this.url = value; }
}
