/*
 * Defers one composable call with up to five stored objects, to be run later with a Composer as a
 * Function2. A constructor picks a case and stores the objects and a changed int. invoke casts the
 * objects back in the order the chosen call expects, derives flags from the int through
 * RecomposeScopeImplKt.a, and returns Unit. The cases cover a transition animation, a context menu
 * item, text field decoration, a composable lambda, an image, HTML text and several screen and
 * snippet composables.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import sellatec.core.common.presentation.HtmlUrlTextKt;
import sellatec.feature.cards.impl.presentation.auth.AuthCardsViewModel;
import sellatec.feature.cards.impl.presentation.auth.AuthNoCardsKt;
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetKt;
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel;
import sellatec.feature.permissions.impl.presentation.PermissionCoreKt;
import sellatec.feature_promo_impl.presentation.list.PromoScreenBaseKt;
import sellatec.feature_promo_impl.presentation.list.PromoViewModel;
import sellatec.feature_promo_impl.presentation.snippet.PromoSnippetKt;
import sellatec.feature_promo_impl.presentation.snippet.PromoSnippetViewModel;

public final class o_2 implements Function2 {
    /**
     * Case selector: 0 to 9 are the listed cases, and any other value reaches the PromoSnippet
     * call.
     */
    public final int a;
    /**
     * With the main constructor, c, d, e, f and g hold the first to fifth objects; the case 3
     * constructor fills them in a different order.
     */
    public final Object c;
    public final Object e;
    public final Object f;
    public final Object d;
    public final Object g;
    /**
     * Changed value that every case turns into its flags argument.
     */
    public final int b;

    /**
     * Main constructor: stores the five objects in the order c, d, e, f, g under the case given by
     * index.
     */
    public o_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int index) {
        this.a = index;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.b = changed;
    }

    /**
     * Requires the second argument to be an Integer, which each case casts, and runs the call for
     * case a with the first argument as the Composer. Stored objects of the wrong type fail only
     * here, with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                // Bit 0 is set before the call, so with b = 8 RecomposeScopeImplKt.a receives 9;
                // the later cases follow the same pattern except case 3.
                int flags = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                // Passes the Transition, its animation state, two untyped values and a
                // FiniteAnimationSpec to TransitionKt.a.
                TransitionKt.a((Transition) this.c, (Transition.TransitionAnimationState) this.d, this.e, this.f, (FiniteAnimationSpec) this.g, (Composer) composer, flags);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                ContextMenuUi_androidKt.c((String) this.c, (ContextMenuColors) this.d, (Modifier) this.e, (Function3) this.f, (Function0) this.g, (Composer) composer, flags2);
                break;
            case 2:
                // Case 2 calls c on the stored TextFieldDefaults object with the other four stored
                // values.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.c;
                Function2 function2 = (Function2) this.d;
                Shape shape = (Shape) this.e;
                TextFieldColors textFieldColors = (TextFieldColors) this.f;
                PaddingValues paddingValues = (PaddingValues) this.g;
                int flags3 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                TextFieldDefaults instance = TextFieldDefaults.INSTANCE;
                textFieldDefaults.c(function2, shape, textFieldColors, paddingValues, (Composer) composer, flags3);
                break;
            case 3:
                // As in case 6 of l, the bit is ORed onto the result of RecomposeScopeImplKt.a
                // instead of onto b beforehand.
                int flags4 = RecomposeScopeImplKt.a(this.b) | 1;
                ((Integer) changed).intValue();
                ((ComposableLambdaImpl) this.c).h(this.e, this.f, this.d, this.g, (Composer) composer, flags4);
                break;
            case 4:
                int flags5 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                AsyncImageKt.b((Modifier) this.c, (AsyncImagePainter) this.d, (Alignment) this.e, (ContentScale) this.f, (ColorFilter) this.g, (Composer) composer, flags5);
                break;
            case 5:
                int flags6 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                // The stored Function1 is passed last, after the two text styles.
                HtmlUrlTextKt.HtmlUrlText((String) this.c, (Modifier) this.d, (TextStyle) this.e, (SpanStyle) this.f, (Function1) this.g, (Composer) composer, flags6);
                break;
            case 6:
                int flags7 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                // Both trailing objects must be Function2 values, and e must be an
                // AuthCardsViewModel.
                AuthNoCardsKt.AuthNoCards((String) this.c, (String) this.d, (AuthCardsViewModel) this.e, (Function2) this.f, (Function2) this.g, (Composer) composer, flags7);
                break;
            case 7:
                int flags8 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                // f must be a Flow and g the ServicesSnippetViewModel; a null g passes the cast.
                ServicesSnippetKt.ServicesSnippet((Modifier) this.c, (Function0) this.d, (Function2) this.e, (Flow) this.f, (ServicesSnippetViewModel) this.g, (Composer) composer, flags8);
                break;
            case 8:
                int flags9 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                // The three Function0 values are passed in stored order e, f, g after the two
                // strings.
                PermissionCoreKt.PermissionContent((String) this.c, (String) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, (Composer) composer, flags9);
                break;
            case 9:
                int flags10 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).intValue();
                PromoScreenBaseKt.PromoScreenBase((Modifier) this.c, (PromoViewModel.UiData) this.d, (PullRefreshState) this.e, (Function2) this.f, (Function1) this.g, (Composer) composer, flags10);
                break;
            // Any a above 9 or below 0 reaches PromoSnippet, so for those values the stored
            // objects must match its parameter types.
            default:
                int flags11 = RecomposeScopeImplKt.a(this.b | 1);
                ((Integer) changed).getClass();
                PromoSnippetKt.PromoSnippet((Modifier) this.c, (String) this.d, (Function2) this.e, (Function0) this.f, (PromoSnippetViewModel) this.g, (Composer) composer, flags11);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 3 constructor: the first object goes to e, the second to f, the third to d and the
     * fourth to g, and invoke undoes this order.
     */
    public o_2(ComposableLambdaImpl composableLambdaImpl, Object first, Object second, Object third, Object fourth, int changed) {
        this.a = 3;
        this.c = composableLambdaImpl;
        this.e = first;
        this.f = second;
        this.d = third;
        this.g = fourth;
        this.b = changed;
    }
}
