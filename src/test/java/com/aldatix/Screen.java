package com.aldatix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Looks at a window as a user sees it: lays the window out at the screen's size, draws it into
 * target/look/NAME.png and gives each visible view's id, place and size (for tests that check that
 * what a job needs is on screen). Needs @GraphicsMode(NATIVE) on the test class for the picture.
 */
public final class Screen {
    private Screen() {}

    public static View layOut(Activity activity) {
        return layOut(activity.getWindow().getDecorView());
    }

    public static View layOut(View root) {
        ShadowLooper.idleMainLooper();
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        ShadowLooper.idleMainLooper();
        return root;
    }

    /** Draws the laid-out window to target/look/NAME.png and prints its visible views. */
    public static File shot(View root, String name) throws Exception {
        File png = draw(root, new File("target/look/" + name + ".png"));
        System.out.println("== " + png.getAbsolutePath());
        print(root, "");
        return png;
    }

    /** Lays the window out and draws it into the PNG file. */
    public static File draw(View root, File png) throws Exception {
        layOut(root);
        Bitmap bitmap = picture(root);
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The laid-out view drawn into a bitmap of its size. */
    public static Bitmap picture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether the view is shown, has a size and lies at least partly inside the root's bounds. */
    public static boolean onScreen(View root, View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        int[] at = new int[2], r = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(r);
        return at[0] < r[0] + root.getWidth() && at[1] < r[1] + root.getHeight()
                && at[0] + view.getWidth() > r[0] && at[1] + view.getHeight() > r[1];
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String id = "";
        try {
            if (view.getId() > 0) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException ignored) {
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + " ");
        }
    }
}
