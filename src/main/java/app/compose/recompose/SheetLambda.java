package app.compose.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.bottomsheet.AuthBottomSheetKt;
import sellatec.feature.card_widget.no_authorized.NoAuthorizedLightKt;
import sellatec.feature.card_widget.no_authorized.NoAuthorizedLargeKt;
import sellatec.feature.card_widget.no_authorized.NoAuthorizedMediumKt;
import sellatec.feature.fueling.impl.presentation.PostDataExitDialogKt;
import sellatec.feature.map.presentation.controls.ZoomButtonKt;
import sellatec.feature.save_forest.impl.presentation.SaveForestBottomSheetContentKt;
import sellatec.feature.settings.impl.presentation.DeleteAccountBottomSheetKt;

/**
 * Re-invokes one of seven composables that each take two Function0 callbacks. kind picks the
 * target. The default branch comes first in the source, but it runs only for values outside 0 to
 * 6, for example 7 or -1, which reach noAuthorizedMediumWidget.
 */
public final class SheetLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int kind;
    public final Function0 firstCallback;
    /**
     * Every target receives firstCallback first and secondCallback second, so swapping them at
     * construction swaps the two callbacks in every composable.
     */
    public final Function0 secondCallback;

    /**
     * flag is not stored; only kind affects which composable runs.
     */
    public SheetLambda(Function0 firstCallback, Function0 secondCallback, int flag, int kind) {
        this.kind = kind;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            default:
                ((Integer)changedArg).getClass();
                NoAuthorizedMediumKt.noAuthorizedMediumWidget(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                ((Integer)changedArg).getClass();
                ZoomButtonKt.ZoomButton(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((Integer)changedArg).getClass();
                AuthBottomSheetKt.AuthBottomSheet(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((Integer)changedArg).getClass();
                PostDataExitDialogKt.PostDataExitDialog(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ((Integer)changedArg).getClass();
                SaveForestBottomSheetContentKt.SaveForestBottomSheetContent(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                ((Integer)changedArg).getClass();
                DeleteAccountBottomSheetKt.DeleteAccountButtons(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                ((Integer)changedArg).getClass();
                NoAuthorizedLightKt.noAuthorizedLightWidget(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                ((Integer)changedArg).getClass();
                NoAuthorizedLargeKt.noAuthorizedLargeWidget(this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
