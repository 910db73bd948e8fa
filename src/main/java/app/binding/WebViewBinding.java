/*
 * Binds an already inflated FrameLayout root to the WebView it contains, found by id. bind throws
 * a NullPointerException naming the id if the WebView is absent.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;

public final class WebViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private WebViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed, so a missing view throws immediately.
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the root is a FrameLayout; another root type fails with
        // ClassCastException.
        return new WebViewBinding((FrameLayout) rootView, webView);
    }
}
