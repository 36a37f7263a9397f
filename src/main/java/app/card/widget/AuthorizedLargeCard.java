/*
 * Holds the inputs for the large authorized card widget. When Compose calls it with a Composer and
 * a changed value, it passes every stored field to AuthorizedLargeKt.AuthorizedLarge in one call.
 * All state is fixed at construction, so each recomposition draws the same values and wires the
 * same five click callbacks.
 */
package app.card.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_widget.authorized.AuthorizedLargeKt;

public final class AuthorizedLargeCard implements Function2 {
    public final int id;
    public final String title;
    public final long amount;
    /**
     * Boxed Float, so null can be stored and is forwarded unchanged; the same holds for
     * secondProgress.
     */
    public final Float firstProgress;
    public final String firstText;
    public final String firstSubtext;
    public final Float secondProgress;
    public final String secondText;
    public final String secondSubtext;
    public final int firstCount;
    public final int secondCount;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;

    /**
     * The trailing changedFlags argument is accepted but not stored; invoke builds its own flags.
     */
    public AuthorizedLargeCard(int id, String title, long amount, Float firstProgress, String firstText, String firstSubtext, Float secondProgress, String secondText, String secondSubtext, int firstCount, int secondCount, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, Function0 onFifthClick, int changedFlags) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.firstProgress = firstProgress;
        this.firstText = firstText;
        this.firstSubtext = firstSubtext;
        this.secondProgress = secondProgress;
        this.secondText = secondText;
        this.secondSubtext = secondSubtext;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String str = this.title;
        // Arguments must stay in AuthorizedLarge's parameter order: neighbouring Float, String,
        // int and Function0 parameters share types, so a swap would still compile yet show the
        // wrong text or wire the wrong click.
        AuthorizedLargeKt.AuthorizedLarge(this.id, str, this.amount, this.firstProgress, this.firstText, this.firstSubtext, this.secondProgress, this.secondText, this.secondSubtext, this.firstCount, this.secondCount, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.onFifthClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
