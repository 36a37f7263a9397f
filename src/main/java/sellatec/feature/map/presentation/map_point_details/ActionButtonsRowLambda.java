/*
 * Holds the arguments of one ActionButtonsRowKt.FuelingButton call and repeats that call when
 * invoked with a Composer and an int, returning Unit. Unlike the other holders in this package, it
 * keeps the caller's changed flags and merges them into the replayed call.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ActionButtonsRowLambda implements Function2
{
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    public final Function1 onFlagChange;
    public final Function1 cardDetailsMapper;
    public final Function0 action;
    public final ActionButtonsViewModel viewModel;
    /**
     * The caller's changed flags, kept so invoke can pass them on with the lowest bit set.
     */
    public final int changedFlags;

    public ActionButtonsRowLambda(final Modifier modifier, final String text, final boolean flag, final Function1 onFlagChange, final Function1 cardDetailsMapper, final Function0 action, final ActionButtonsViewModel viewModel, final int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.onFlagChange = onFlagChange;
        this.cardDetailsMapper = cardDetailsMapper;
        this.action = action;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // ORing in 1 keeps the caller's bits and sets the lowest; for changedFlags 6 the value
        // given to updateChangedFlags is 7, and for 7 it stays 7.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActionButtonsRowKt.FuelingButton(this.modifier, this.text, this.flag, this.onFlagChange, this.cardDetailsMapper, this.action, this.viewModel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
