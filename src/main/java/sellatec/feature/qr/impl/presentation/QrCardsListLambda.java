/*
 * Re-runs QrCardsBottomSheet with a stored card list, selection callback and dismiss callback.
 * invoke casts its first argument to the Composer, ignores the second, and passes the stored
 * values in the order list, onSelect, onDismiss.
 */
package sellatec.feature.qr.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QrCardsListLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final List qrCards;

    public QrCardsListLambda(List list, Function1 function1, Function0 function0, int i) {
        this.qrCards = list;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from updateChangedFlags on a fixed value, not from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        QrCardsBottomSheetKt.QrCardsBottomSheet(this.qrCards, this.onSelect, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
