/*
 * Packages one deferred composable call as a Function2 that is run later with a Composer and an
 * Integer. A constructor chooses a case number and stores up to two objects and an int. invoke
 * switches on that case, casts the stored objects to the types the call expects, and forwards them
 * with the Composer. Most cases set the lowest bit of the stored int, pass it through
 * RecomposeScopeImplKt.a and use the result as the last flags argument, while cases 2 and 9 pass
 * the int as plain data instead. Every case returns Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.feature.payment.impl.presentation.sbp.BankItemUiData;
import sellatec.feature.payment.impl.presentation.sbp.SbpBottomSheetKt;
import sellatec.feature.payments.impl.presentation.qr_pay.QrPaySnippetKt;
import sellatec.feature.rating.impl.presentation.RatingSuccessKt;
import sellatec.feature.save_forest.impl.presentation.SaveForestSnippetKt;
import sellatec.feature.save_forest.impl.presentation.SaveForestViewModel;
import sellatec.feature_promo_impl.presentation.redesign.snippet.AdditionalInfoBottomSheetKt;
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetItemData;
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetItemKt;

public final class l implements Function2 {
    /**
     * Case selector read by invoke: 0 to 11 pick the listed cases, and any other value falls
     * through to the gradient case.
     */
    public final int a;
    /**
     * First stored argument, whose type depends on the case: a Transition in case 0, a Modifier in
     * cases 1, 8, 9, 11 and the default case, and other types elsewhere.
     */
    public final Object c;
    /**
     * The int passed in as changed; most cases derive flags from it, but cases 2 and 9 pass it as
     * an ordinary argument.
     */
    public final int b;
    /**
     * Second stored argument, cast per case the same way as c.
     */
    public final Object d;

    /**
     * Stores the two objects and the changed value under the case given by index; the second int
     * parameter is not stored.
     */
    public l(int changed, int ignored, int index, Object first, Object second) {
        this.a = index;
        this.c = first;
        this.b = changed;
        this.d = second;
    }

    /**
     * Uses the first argument as the Composer; the second must be an Integer because every case
     * casts it, though its value is not read further. A stored object of the wrong type throws
     * ClassCastException only here, not at construction.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                // Bit 0 is set before the call, so with b = 6 RecomposeScopeImplKt.a receives 7;
                // most cases below repeat this pattern.
                int flags = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                ((Transition) this.c).a(this.d, (Composer) composer, flags);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                CanvasKt.a((Modifier) this.c, (Function1) this.d, (Composer) composer, flags2);
                break;
            // Passes b as the leading int argument of h and takes the flags from a fixed
            // RecomposeScopeImplKt.a(1) rather than from b.
            case 2:
                ((Integer) changed).getClass();
                ((PagerLazyLayoutItemProvider) this.c).h(this.b, this.d, (Composer) composer, RecomposeScopeImplKt.a(1));
                break;
            case 3:
                int flags3 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$SnackbarHostKt.a;
                SnackbarHostKt.a((SnackbarData) this.c, (Modifier) this.d, (Composer) composer, flags3);
                break;
            case 4:
                int flags4 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                // Case 4 takes a single ProvidedValue, while case 5 takes an array of them; both
                // wrap the Function2 stored in d.
                CompositionLocalKt.a((ProvidedValue) this.c, (Function2) this.d, (Composer) composer, flags4);
                break;
            case 5:
                int flags5 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                CompositionLocalKt.b((ProvidedValue[]) this.c, (Function2) this.d, (Composer) composer, flags5);
                break;
            case 6:
                // Here the bit is ORed onto the result of RecomposeScopeImplKt.a rather than onto
                // b beforehand, so with b = 4 the call receives 4, not 5.
                int flags6 = RecomposeScopeImplKt.a(this.b) | 1;
                ((Integer) changed).intValue();
                ((ComposableLambdaImpl) this.c).e(this.d, (Composer) composer, flags6);
                break;
            case 7:
                int flags7 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                SbpBottomSheetKt.BankItem((BankItemUiData) this.c, (Function2) this.d, (Composer) composer, flags7);
                break;
            case 8:
                int flags8 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                // d must be an Integer or null for this cast to succeed.
                QrPaySnippetKt.PaymentsNotFoundSnippet((Modifier) this.c, (Integer) this.d, (Composer) composer, flags8);
                break;
            case 9:
                ((Integer) changed).getClass();
                // As in case 2, b is passed as data, here between the Modifier and the Function0,
                // and the flags come from RecomposeScopeImplKt.a(1).
                RatingSuccessKt.RatingSuccess((Modifier) this.c, this.b, (Function0) this.d, (Composer) composer, RecomposeScopeImplKt.a(1));
                break;
            case 10:
                int flags9 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                SaveForestSnippetKt.SaveForestSnippet((Function1) this.c, (SaveForestViewModel) this.d, (Composer) composer, flags9);
                break;
            case 11:
                int flags10 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                // Unlike the other cases, this call takes the flags and the Composer first and the
                // Modifier and item data after them.
                AdditionalInfoBottomSheetKt.AdditionalInfoSheet(flags10, (Composer) composer, (Modifier) this.c, (PromoSnippetItemData) this.d);
                break;
            // Any a outside 0 to 11 ends up here, so for those values c must be a Modifier and d a
            // LinearGradient.
            default:
                int flags11 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                PromoSnippetItemKt.GradientBackground((Modifier) this.c, (LinearGradient) this.d, (Composer) composer, flags11);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Behaves like the five-argument constructor, but has no extra int parameter.
     */
    public l(int changed, int index, Object first, Object second) {
        this.a = index;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    /**
     * Fixes the case to 3 and stores the snackbar data and Modifier for the SnackbarHostKt.a call.
     */
    public l(SnackbarData snackbarData, Modifier modifier, int changed) {
        this.a = 3;
        ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$SnackbarHostKt.a;
        this.c = snackbarData;
        this.d = modifier;
        this.b = changed;
    }
}
