/*
 * Holds the inputs for the light authorized card widget and, when Compose calls it with a Composer
 * and a changed value, forwards all twelve stored fields to AuthorizedLightKt.AuthorizedLight.
 * Compared with the large card it carries no title or subtexts, and four click callbacks instead
 * of five.
 */
package app.card.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_widget.authorized.AuthorizedLightKt;

public final class AuthorizedLightCard implements Function2 {
    public final int id;
    public final long amount;
    public final Float firstProgress;
    public final String firstText;
    public final Float secondProgress;
    public final String secondText;
    public final int firstCount;
    public final int secondCount;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;

    /**
     * changedFlags is not kept; the flags sent on are built in invoke from the constant 1.
     */
    public AuthorizedLightCard(int id, long amount, Float firstProgress, String firstText, Float secondProgress, String secondText, int firstCount, int secondCount, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, int changedFlags) {
        this.id = id;
        this.amount = amount;
        this.firstProgress = firstProgress;
        this.firstText = firstText;
        this.secondProgress = secondProgress;
        this.secondText = secondText;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Order matters here too: firstCount and secondCount are both int and the four callbacks
        // share one type, so a swap compiles silently.
        AuthorizedLightKt.AuthorizedLight(this.id, this.amount, this.firstProgress, this.firstText, this.secondProgress, this.secondText, this.firstCount, this.secondCount, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
