/*
 * Supplies two composable bodies behind one two-argument function, chosen by caseIndex. Case 0
 * shows a lazy list whose content builder is made from a State and an AuthCardsViewModel. Any
 * other index shows one line of styled text built from the phone parameters held by an
 * AuthViewModel. Each body takes a Composer and an Integer of flags, gates its work on the low two
 * flag bits, and returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.Colors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.theme.ColorKt;
import sellatec.core.common.utils.PhoneParams;

public final class AuthScreenContentLambda implements Function2 {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in invoke: 0 expects primary to be an AuthCardsViewModel and secondary a
     * State, while any other value expects a Colors and an AuthViewModel; a mismatch fails with
     * ClassCastException at the casts.
     */
    public final int caseIndex;

    public AuthScreenContentLambda(int i, Object o, Object o2) {
        this.caseIndex = i;
        this.primary = o;
        this.secondary = o2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                AuthCardsViewModel authCardsViewModel = (AuthCardsViewModel) this.primary;
                State state = (State) this.secondary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the two low flag bits equal 2: flags 6
                // give 6 & 3 = 2, so false, while flags 1 or 3 give true. When q returns false,
                // the else branch calls G instead of emitting content.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = ClipKt.b(Modifier.Companion.a);
                    boolean changed = composer.B(authCardsViewModel);
                    Object remembered = composer.z();
                    // A new AuthCardsListBuilder is made only when changed is true or the value
                    // from z equals Composer.Companion.a; otherwise the stored builder is reused.
                    // Only authCardsViewModel feeds the change check, so a new state object alone
                    // does not replace it.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new AuthCardsListBuilder(state, authCardsViewModel);
                        composer.r(remembered);
                    }
                    LazyDslKt.a(modifier, null, null, null, null, null, false, null, (Function1) remembered, composer, 6, 510);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;

            default:
                Colors colors = (Colors) this.primary;
                AuthViewModel authViewModel = (AuthViewModel) this.secondary;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    long textColor = ColorKt.getPrimaryTextColor(colors);
                    long fontSize = TextUnitKt.c(16);
                    long letterSpacing = TextUnitKt.b(0.15);
                    FontWeight fontWeight = FontWeight.b;
                    int styleIndex = builder.pushStyle(new SpanStyle(textColor, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, 65400));
                    // The finally block pops the pushed style even if reading or casting
                    // phoneParams throws, which keeps the builder's style stack balanced before
                    // toAnnotatedString.
                    try {
                        PhoneParams phoneParams = (PhoneParams) ((SnapshotMutableStateImpl) authViewModel.phoneParams).getValue();
                        // A space joins the two parts, so prefix "P" and placeholder "000" give "P
                        // 000". A null part is written as the text null by string concatenation.
                        builder.append(phoneParams.prefix + " " + phoneParams.placeholder);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    TextKt.c(builder.toAnnotatedString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 524286);
                } else {
                    composer2.G();
                }
                return Unit.INSTANCE;

        }
    }
}
