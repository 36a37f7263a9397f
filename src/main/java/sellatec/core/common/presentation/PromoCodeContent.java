/*
 * Holds two composable bodies that share the captured text and onClear handler. Kind 0, built by
 * the Colors constructor, draws a 16-unit ic_close_gray icon only while text is non-empty, and
 * clicking the icon runs onClear through a remembered TextInputCallback. Kind 1, built by the
 * $default constructor, replays PromoCodeDetails with the same two values. Neither the Colors
 * argument nor the $default argument is kept.
 */
package sellatec.core.common.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import app.bannertext.TextInputCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.modifier.ClickableNonIndicationKt;
import sellatec.core.common.presentation.theme.ColorKt;
import sellatec.feature.coupons_impl.presentation.promo_code_details.PromoCodeDetailsKt;

import ru.telnotro.lukoilmobileapp.R;

public final class PromoCodeContent implements Function2<Composer, Integer, Unit> {
    // 0 renders the clear icon, otherwise the promo code details.
    public final int kind;
    public final String text;
    public final Function1<? super String, Unit> onClear;

    public PromoCodeContent(String text, Function1<? super String, Unit> onClear, Colors colors) {
        this.kind = 0;
        this.text = text;
        this.onClear = onClear;
    }

    public PromoCodeContent(String text, Function1<? super String, Unit> onClear, int $default) {
        this.kind = 1;
        this.text = text;
        this.onClear = onClear;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (kind) {
            case 0:
                int $dirty = integer;
                if (composer.q($dirty & 1, ($dirty & 3) != 2)) {
                    // A text of length 0 takes the else path, which calls composer.O with a
                    // different key and draws no icon. Both paths then reach composer.I.
                    if (this.text.length() > 0) {
                        composer.O(-2076664662);
                        var iconImageVector = VectorResources_androidKt.b(R.drawable.ic_close_gray, 6, composer);
                        var onClear = this.onClear;
                        // The callback is rebuilt only when composer.N reports a change in onClear
                        // or the remembered value equals Composer.Companion.a. Otherwise the
                        // stored TextInputCallback is reused, so recompositions with the same
                        // onClear keep one click action.
                        int i = composer.N(onClear) ? 1 : 0;
                        var clearAction = composer.rememberedValue();
                        if (i != 0 || clearAction == Composer.Companion.a) {
                            clearAction = new TextInputCallback(5, (Function1) onClear);
                            composer.updateRememberedValue((Object) clearAction);
                        }

                        // The clear action is attached to the sized modifier through
                        // clickableNonIndication, and the tint is the fixed ColorKt.IconGray
                        // rather than a captured color.
                        IconKt.b(
                                iconImageVector,
                                (String) null,
                                ClickableNonIndicationKt.clickableNonIndication(
                                        7,
                                        SizeKt.o(Modifier.Companion.a, 16),
                                        (Function0) clearAction,
                                        false
                                ),
                                ColorKt.IconGray,
                                composer,
                                48,
                                0
                        );
                    } else {
                        composer.O(-2079345449);
                    }

                    composer.I();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                // This branch does not read the incoming flags; it replays PromoCodeDetails with a
                // changed word built from updateChangedFlags(1).
                PromoCodeDetailsKt.PromoCodeDetails(this.text, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
