/*
 * Wraps either a CloseableWebScreen call or a PromoCodeItem call as one (Composer, Int) function,
 * and mode, set by the constructor used, chooses the branch. Several fields change meaning by
 * mode. In mode 0, index and flags carry the change and default masks and payload holds a
 * BaseWebViewClient. In mode 1 they carry the item index, an item value and a String payload.
 */
package sellatec.core.common.presentation.web;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.promocodes.impl.presentation.PromoCodesScreenKt;

public final class WebScreenContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final java.lang.String url;
    public final int index;
    public final int flags;
    public final java.lang.String title;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * Holds a BaseWebViewClient in mode 0 and a String in mode 1, and invoke casts it to match, so
     * a mismatch would throw ClassCastException.
     */
    public final java.lang.Object payload;
    public WebScreenContent(int index, String url, String title, int flags, java.lang.String payload, kotlin.jvm.functions.Function0 onClose, int i) {
        this.mode = 1;
        this.index = index;
        this.url = url;
        this.title = title;
        this.flags = flags;
        this.payload = payload;
        this.onClose = onClose;
    }
    public WebScreenContent(String url, java.lang.String title, BaseWebViewClient webViewClient, kotlin.jvm.functions.Function0 onClose, int changed, int defaults) {
        mode = 0;
        this.url = url;
        this.title = title;
        this.payload = webViewClient;
        this.onClose = onClose;
        this.index = changed;
        this.flags = defaults;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                changedBoxed.intValue();
                // ORs bit 0 into the stored mask, so a stored 6 becomes 7 before
                // updateChangedFlags; mode 1 instead always starts from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                CloseableWebScreenKt.CloseableWebScreen(url, this.title, (BaseWebViewClient) payload, (Function0) onClose, composer, changed, flags);
                break;
            default:
                composer = (Composer) composerArg;
                changedBoxed.intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PromoCodesScreenKt.PromoCodeItem(index, this.url, this.title, this.flags, (String) payload, (Function0) onClose, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
