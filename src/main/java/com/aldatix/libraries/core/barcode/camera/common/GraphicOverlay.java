package com.aldatix.libraries.core.barcode.camera.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view laid over the camera preview. It is handed along with every processed frame, so a
 * result can be related to the screen the preview is shown on.
 */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
