package app.compose.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.bottomsheet.AuthBottomSheetKt;
import sellatec.feature.card_widget.no_authorized.NoAuthoriedLightKt;
import sellatec.feature.card_widget.no_authorized.NoAuthorizedLargeKt;
import sellatec.feature.card_widget.no_authorized.NoAuthorizedMediumKt;
import sellatec.feature.fueling.impl.presentation.PostDataExitDialogKt;
import sellatec.feature.map.presentation.controls.ZoomButtonKt;
import sellatec.feature.save_forest.impl.presentation.SaveForestBottomSheetContentKt;
import sellatec.feature.settings.impl.presentation.DeleteAccountBottomSheetKt;

/**
 * Re-invokes one of seven composables that each take two Function0 callbacks. lambda picks the
 * target. The default branch comes first in the source, but it runs only for values outside 0 to
 * 6, for example 7 or -1, which reach noAuthorizedMediumWidget.
 */
public final class SheetLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int lambda;
    public final Function0 function0;
    /**
     * Despite its name, this is a Function0. Every target receives function0 first and function1
     * second, so swapping them at construction swaps the two callbacks in every composable.
     */
    public final Function0 function1;

    /**
     * flag is not stored; only lambda affects which composable runs.
     */
    public SheetLambda(Function0 function0, Function0 function1, int flag, int lambda) {
        this.lambda = lambda;
        this.function0 = function0;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambda) {
            default:
                Composer composer6 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                NoAuthorizedMediumKt.noAuthorizedMediumWidget(this.function0, this.function1, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                Composer composer8 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ZoomButtonKt.ZoomButton(this.function0, this.function1, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                AuthBottomSheetKt.AuthBottomSheet(this.function0, this.function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                PostDataExitDialogKt.PostDataExitDialog(this.function0, this.function1, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                SaveForestBottomSheetContentKt.SaveForestBottomSheetContent(this.function0, this.function1, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                Composer composer3 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                DeleteAccountBottomSheetKt.DeleteAccountButtons(this.function0, this.function1, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                Composer composer4 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                NoAuthoriedLightKt.noAuthorizedLightWidget(this.function0, this.function1, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                Composer composer5 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                NoAuthorizedLargeKt.noAuthorizedLargeWidget(this.function0, this.function1, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
