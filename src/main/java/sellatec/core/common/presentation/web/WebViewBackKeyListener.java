package sellatec.core.common.presentation.web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public WebViewBackKeyListener(WebView webView) {
        this.webView = webView;
    }
    // Navigates back in the web view history when the back key is released
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Handles only KEYCODE_BACK with ACTION_UP, so one press navigates back once.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no history, returning false lets other handlers process back.
        return false;
    }
}
