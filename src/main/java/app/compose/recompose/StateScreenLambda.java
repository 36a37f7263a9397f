/*
 * Re-invokes one of seventeen composables that take a single Function0, chosen by the flag field.
 * Values 0 to 15 each have a branch, and any other value runs loadingWidget. Branch 3 does not
 * delegate: it draws a flag image in place, padded and clickable, with a click action built from
 * the stored callback, and it does that work only when composer3.q returns true. The second
 * constructor fixes flag at 3 for that image.
 */
package app.compose.recompose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.modifier.ClickableNonIndicationKt;
import sellatec.feature.account_deletion.impl.presentation.states.DeletionAccountErrorKt;
import sellatec.feature.account_deletion.impl.presentation.states.DeletionAccountSuccessKt;
import sellatec.feature.card_details.impl.presentation.DetailGiftLevelKt;
import sellatec.feature.card_widget.loading.LoadingKt;
import sellatec.feature.charity.impl.presentation.states.CharityCompleteKt;
import sellatec.feature.charity.impl.presentation.states.NotAuthKt;
import sellatec.feature.e_agreement.impl.presentation.states.ConfirmErrorKt;
import sellatec.feature.e_agreement.impl.presentation.states.ConfirmSuccessKt;
import sellatec.feature.e_agreement.impl.presentation.states.RefuseErrorKt;
import sellatec.feature.e_agreement.impl.presentation.states.RefuseSuccessKt;
import sellatec.feature.fueling.impl.presentation.FuelingErrorScreenKt;
import sellatec.feature.location.RequestLocationKt;
import sellatec.feature.map.presentation.controls.SearchButtonKt;
import sellatec.feature.map.presentation.warnings.LocationNotAvailableKt;
import sellatec.feature.settings.impl.presentation.PersonalSettingsKt;
import sellatec.feature.unbind_card_handler.impl.presentation.UnbindingCardScreenKt;

import ru.telnotro.lukoilmobileapp.R;

public final class StateScreenLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int flag;
    public final Function0 function0;
    /**
     * The changed parameter is not stored, so flag alone picks the branch.
     */
    public StateScreenLambda(int changed, int flag, Function0 function0) {
        this.flag = flag;
        this.function0 = function0;
    }

    /**
     * Fixed at 3, so invoke always takes the inline flag-image branch.
     */
    public StateScreenLambda(Function0 function0) {
        this.flag = 3;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg itself, so a non-Composer argument fails only inside the
        // branch that was chosen.
        switch (this.flag) {
            case 0:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                SearchButtonKt.SearchButton(this.function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Branch 1 passes 7 instead of 1 to updateChangedFlags. Branch 14 is the only
                // other branch that departs from 1.
                LocationNotAvailableKt.LocationNotAvailable(this.function0, composer1, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 2:
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                UnbindingCardScreenKt.UnbindingCardScreen(this.function0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                // flag image that runs the callback when clicked
                Composer composer3 = (Composer)composerArg;
                // Passes the low bit of changedArg and whether its two low bits differ from 2. For
                // changedArg 3 that is 1 and true, and for changedArg 2 it is 0 and false. Only a
                // true result from composer3.q draws the image.
                if ((composer3.q(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2))) {
                    // The padded modifier is rebuilt on every pass through this branch. Only the
                    // click object below can be kept between passes.
                    Modifier modifier = PaddingKt.j(Modifier.Companion.a, 16, 0.0f, 8, 0.0f, 10);
                    Function0 function0 = this.function0;
                    boolean changed = composer3.N(function0);
                    Object rememberedValue = composer3.z();
                    // A new b_2 built from function0 is created and handed to composer3.r only
                    // when changed is true or the read value equals Composer.Companion.a.
                    // Otherwise the object returned by composer3.z() is used as it is.
                    if ((changed) || rememberedValue == Composer.Companion.a) {
                        rememberedValue = new androidx.compose.foundation.contextmenu.b_2(11, function0);
                        composer3.r(rememberedValue);
                    }
                    // The click action is the remembered object cast to Function0. It is built
                    // from function0 but is not function0 itself.
                    final Modifier clickableModifier = ClickableNonIndicationKt.clickableNonIndication(7, modifier, (Function0) rememberedValue, false);
                    // The drawable ic_ru_flag is loaded through the same composer and drawn with
                    // clickableModifier.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_ru_flag, 0, composer3), "", clickableModifier, null, null, 0.0f, null, composer3, 48, 120);

                    // Returns straight after drawing, so the break below is reached only from the
                    // else path.
                    return Unit.INSTANCE;
                } else {
                    // Taken when composer3.q returns false. On this path no modifier, click object
                    // or image is created.
                    composer3.G();
                }
                break;
            // Branches 4 to 13 and 15 differ only in which composable receives function0, and each
            // passes updateChangedFlags(1).
            case 4:
                Composer composer4 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                DeletionAccountErrorKt.DeletionAccountError(this.function0, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                Composer composer8 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                DeletionAccountSuccessKt.DeletionAccountSuccess(this.function0, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                Composer composer6 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                DetailGiftLevelKt.DetailGiftLevel(this.function0, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                Composer composer7 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                CharityCompleteKt.CharityComplete(this.function0, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                Composer composer11 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                NotAuthKt.NotAuthContent(this.function0, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                Composer composer9 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ConfirmErrorKt.ConfirmErrorScreen(this.function0, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                Composer composer10 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ConfirmSuccessKt.ConfirmSuccess(this.function0, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                Composer composer11_1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                RefuseErrorKt.RefuseError(this.function0, composer11_1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                Composer composer12 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                RefuseSuccessKt.RefuseSuccess(this.function0, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                Composer composer13 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                FuelingErrorScreenKt.FuelingErrorScreen(this.function0, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                Composer composer14 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Branch 14 passes 385 rather than 1 to updateChangedFlags.
                RequestLocationKt.RequestLocationDialog(this.function0, composer14, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 15:
                Composer composer15 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                PersonalSettingsKt.ThemeSettingsSection(this.function0, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Reached for flag values outside 0 to 15, such as 16 or -1.
            default:
                Composer composer5 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                LoadingKt.loadingWidget(this.function0, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Every branch except the drawn path of 3 breaks out to here. Both exits return
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
