/*
 * Each create call builds a new WebView with the JavaScript setting given to the factory, loads
 * the url entry of the creation arguments, and wraps the WebView in a PlatformView whose dispose
 * destroys it.
 */
package platformview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Builds the web surface: a WebView that loads the url in its creation arguments.
 */
public class WebViewFactory extends PlatformViewFactory {
    public final BinaryMessenger messenger;
    public final boolean javaScriptEnabled;

    public WebViewFactory(BinaryMessenger messenger, boolean javaScriptEnabled) {
        // Creation arguments are decoded with the standard codec, so a map sent from Dart arrives
        // here as a Map.
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.javaScriptEnabled = javaScriptEnabled;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // Arguments that are not a map, or a map without url, leave the WebView blank.
        Object url = args instanceof Map ? ((Map<?, ?>) args).get("url") : null;
        if (url != null) {
            webView.loadUrl(url.toString());
        }
        return new PlatformView() {
            @Override
            public View getView() {
                return webView;
            }

            @Override
            public void dispose() {
                webView.destroy();
            }
        };
    }
}
