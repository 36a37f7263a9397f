/*
 * Holds the inputs for the medium authorized card widget and, when Compose calls it, passes the
 * two progress, text and subtext rows, the amount and two click callbacks to
 * AuthorizedMediumKt.AuthorizedMedium.
 */
package app.card.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_widget.authorized.AuthorizedMediumKt;

public final class AuthorizedMediumCard implements Function2 {
    public final int id;
    public final Float firstProgress;
    public final String firstText;
    public final String firstSubtext;
    public final Float secondProgress;
    public final String secondText;
    public final String secondSubtext;
    /**
     * Stored after the progress rows to match where AuthorizedMedium expects it, unlike the large
     * and light cards, which take amount near the front.
     */
    public final long amount;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;

    /**
     * changedFlags is accepted but not stored.
     */
    public AuthorizedMediumCard(int id, Float firstProgress, String firstText, String firstSubtext, Float secondProgress, String secondText, String secondSubtext, long amount, Function0 onFirstClick, Function0 onSecondClick, int changedFlags) {
        this.id = id;
        this.firstProgress = firstProgress;
        this.firstText = firstText;
        this.firstSubtext = firstSubtext;
        this.secondProgress = secondProgress;
        this.secondText = secondText;
        this.secondSubtext = secondSubtext;
        this.amount = amount;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the large and light cards, this call ends with the flags and passes no further
        // int argument; the flags come from updateChangedFlags(1), not from the incoming changed
        // value.
        AuthorizedMediumKt.AuthorizedMedium(this.id, this.firstProgress, this.firstText, this.firstSubtext, this.secondProgress, this.secondText, this.secondSubtext, this.amount, this.onFirstClick, this.onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
