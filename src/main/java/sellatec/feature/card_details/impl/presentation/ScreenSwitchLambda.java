/*
 * Packs thirty small composable bodies into one two-argument function, and the variant chosen at
 * construction decides which body each invoke runs. Most branches cast the first argument to
 * Composer, read the second as an int flag value and, depending on what composer.q returns for its
 * low bits, either do nothing or call composer.G. Two branches draw content when composer.q
 * returns true, and eight call a preview or state composable with RecomposeScopeImplKt.a(1). Case
 * 22 returns a WindowInsets object instead of Unit. Any variant outside 0 to 28 reaches the
 * default branch.
 */
package sellatec.feature.card_details.impl.presentation;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.bottomsheet.DragHandleKt;
import sellatec.feature.cards.impl.presentation.auth.AuthCardsErrorKt;
import sellatec.feature.cards.impl.presentation.forecast.EmptyBurningPointsKt;
import sellatec.feature.cards.impl.presentation.forecast.ErrorBurningPointsKt;
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetKt;
import sellatec.feature.help.impl.presentation.states.CardInfoLoadingKt;
import sellatec.feature.main_card.impl.presentation.MainCardBottomSheetKt;
import sellatec.feature.menu.impl.presentation.MenuScreenKt;

import ru.telnotro.lukoilmobileapp.R;

/**
 * Instances hold no state but the variant, so two objects with the same variant behave
 * identically.
 */
public final class ScreenSwitchLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;

    /**
     * The return type is Object rather than Unit because case 22 hands back a WindowInsets value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // One Unit instance is fetched up front and returned by every branch except case 22.
        Unit unit = Unit.a;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The first argument is bit 0 of flags, and the second is false only when the two
                // low bits equal 2. For example, flags 2 gives (0, false), flags 3 gives (1, true)
                // and flags 0 gives (0, true). When composer.q returns true this branch emits
                // nothing; otherwise composer.G is called.
                if (!composer.q(flags & 1, (flags & 3) != 2)) {
                    composer.G();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                // Unlike case 0, here a true result from composer.q is what leads to drawing, so
                // the image is emitted only then, and composer.G runs in the else path.
                if (composer2.q(flags2 & 1, (flags2 & 3) != 2)) {
                    Modifier aligned = RowScopeInstance.a.a(Modifier.Companion.a, Alignment.Companion.k);
                    // The painter is loaded from R.drawable.ic_gift through composer2, and the
                    // nested calls wrap the modifier from the inside out: first the row-scope
                    // result, then PaddingKt.g with 8 and 2, then SizeKt.o with 20.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_gift, 0, composer2), "", SizeKt.o(PaddingKt.g(aligned, 8, 2), 20), null, null, 0.0f, null, composer2, 48, 120);
                } else {
                    composer2.G();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches of this shape unbox the incoming int and then ignore it, always passing
                // RecomposeScopeImplKt.a(1) to the target, so the caller's value never reaches the
                // preview.
                LoyaltyProgramScreenKt.LoyaltyProgramExampleScreen(RecomposeScopeImplKt.a(1), composer3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthCardsErrorKt.MainCardAuthErrorPreview(RecomposeScopeImplKt.a(1), composer4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                // Cases 4 through 15, and also 19, 20, 23, 24, 26 and 27, repeat case 0 exactly
                // and differ only in their variable names.
                if (!composer5.q(flags5 & 1, (flags5 & 3) != 2)) {
                    composer5.G();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (!composer6.q(flags6 & 1, (flags6 & 3) != 2)) {
                    composer6.G();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int flags7 = (Integer) obj2;
                if (!composer7.q(flags7 & 1, (flags7 & 3) != 2)) {
                    composer7.G();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (!composer8.q(flags8 & 1, (flags8 & 3) != 2)) {
                    composer8.G();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int flags9 = (Integer) obj2;
                if (!composer9.q(flags9 & 1, (flags9 & 3) != 2)) {
                    composer9.G();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int flags10 = (Integer) obj2;
                if (!composer10.q(flags10 & 1, (flags10 & 3) != 2)) {
                    composer10.G();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int flags11 = (Integer) obj2;
                if (!composer11.q(flags11 & 1, (flags11 & 3) != 2)) {
                    composer11.G();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int flags12 = (Integer) obj2;
                if (!composer12.q(flags12 & 1, (flags12 & 3) != 2)) {
                    composer12.G();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int flags13 = (Integer) obj2;
                if (!composer13.q(flags13 & 1, (flags13 & 3) != 2)) {
                    composer13.G();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int flags14 = (Integer) obj2;
                if (!composer14.q(flags14 & 1, (flags14 & 3) != 2)) {
                    composer14.G();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int flags15 = (Integer) obj2;
                if (!composer15.q(flags15 & 1, (flags15 & 3) != 2)) {
                    composer15.G();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int flags16 = (Integer) obj2;
                if (!composer16.q(flags16 & 1, (flags16 & 3) != 2)) {
                    composer16.G();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in case 2, a null second argument throws on unboxing before
                // EmptyBurningPoints is reached.
                EmptyBurningPointsKt.EmptyBurningPoints(RecomposeScopeImplKt.a(1), composer17);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorBurningPointsKt.ErrorBurningPoints(RecomposeScopeImplKt.a(1), composer18);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int flags19 = (Integer) obj2;
                // Case 18 mirrors case 1: DragHandle is called with 0 only when composer.q returns
                // true.
                if (composer19.q(flags19 & 1, (flags19 & 3) != 2)) {
                    DragHandleKt.DragHandle(0, composer19);
                } else {
                    composer19.G();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int flags20 = (Integer) obj2;
                if (!composer20.q(flags20 & 1, (flags20 & 3) != 2)) {
                    composer20.G();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int flags21 = (Integer) obj2;
                if (!composer21.q(flags21 & 1, (flags21 & 3) != 2)) {
                    composer21.G();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoffeeSnippetKt.ActiveCardPreview(RecomposeScopeImplKt.a(1), composer22);
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // composer23.O is called with a fixed key before the insets are built and
                // composer23.I after, and the return comes last so both calls happen on every pass
                // through this branch.
                composer23.O(344281059);
                WindowInsets insets = WindowInsetsKt.a(0, 14);
                composer23.I();
                // This branch returns the WindowInsets from WindowInsetsKt.a(0, 14) rather than
                // Unit, so a caller using this variant gets the insets object as its result.
                return insets;
            case 23:
                Composer composer24 = (Composer) obj;
                int flags24 = (Integer) obj2;
                if (!composer24.q(flags24 & 1, (flags24 & 3) != 2)) {
                    composer24.G();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int flags25 = (Integer) obj2;
                if (!composer25.q(flags25 & 1, (flags25 & 3) != 2)) {
                    composer25.G();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardInfoLoadingKt.CardInfoLoadingState(RecomposeScopeImplKt.a(1), composer26);
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int flags27 = (Integer) obj2;
                if (!composer27.q(flags27 & 1, (flags27 & 3) != 2)) {
                    composer27.G();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int flags28 = (Integer) obj2;
                if (!composer28.q(flags28 & 1, (flags28 & 3) != 2)) {
                    composer28.G();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                MainCardBottomSheetKt.MainCardCoffeePreview(RecomposeScopeImplKt.a(1), composer29);
                return unit;
            // Any variant not matched above, including negative ones and values of 29 or more,
            // calls MenuScreenPreview.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                MenuScreenKt.MenuScreenPreview(RecomposeScopeImplKt.a(1), composer30);
                return unit;
        }
    }

    /**
     * The first argument is discarded and only i2 becomes the variant, so this behaves the same as
     * the one-argument constructor given i2.
     */
    public ScreenSwitchLambda(int i, int i2) {
        variant = i2;
    }

    public ScreenSwitchLambda(int i) {
        variant = i;
    }
}
