/*
 * Holds the arguments of one QrCardItem call so Compose can run it again. Each invoke casts its
 * first argument to the Composer, ignores the second, and calls QrCardsBottomSheetKt.QrCardItem
 * with the stored lookahead scope, index, title, subtitle, selected and enabled flags, content and
 * click callback.
 */
package sellatec.feature.qr.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.LookaheadScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class QrCardsBottomSheetLambda implements Function2 {
    public final LookaheadScope lookaheadScope;
    public final int index;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final Function3 content;
    public final Function0 onClick;

    public QrCardsBottomSheetLambda(LookaheadScope lookaheadScope, int index, String title, String subtitle, boolean selected, boolean enabled, Function3 content, Function0 onClick, int i) {
        this.lookaheadScope = lookaheadScope;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is computed from a fixed constant on every call rather than taken from
        // the caller, so the stored arguments are passed the same way each time.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
        QrCardsBottomSheetKt.QrCardItem(this.lookaheadScope, this.index, this.title, this.subtitle, this.selected, this.enabled, this.content, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
