/*
 * Replays OfflineMainScreen with the captured height, message resource id and retry callback. The
 * _default constructor argument is not stored. invoke passes fixed flags, updateChangedFlags(1)
 * for changes and 0 for defaults, so every replay is forced and treats all three values as
 * supplied.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfflineContent implements Function2<Composer, Integer, Unit> {
    public final float height;
    public final int messageRes;
    public final Function0<Unit> onRetry;

    public OfflineContent(float height, int messageRes, Function0<Unit> onRetry, int _default) {
        this.height = height;
        this.messageRes = messageRes;
        this.onRetry = onRetry;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        OfflineMainScreenKt.OfflineMainScreen(this.height, this.messageRes, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
