/*
 * Wraps one string in a Function2 whose invoke chooses its behaviour from kind. Kind and text are
 * both fixed at construction, so a given instance always takes the same branch. The gated branches
 * read the changed integer and ask composer.q whether to proceed. If it returns true they make the
 * TextKt.b call with text; otherwise they call composer.G. The other two branches forward text and
 * constant-based flags straight to a screen composable.
 */
package app.bannertext;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_details.impl.presentation.CardDetailsScreenKt;
import sellatec.feature.main_banner.impl.presentation.MainBannerSnippetKt;

/**
 * Composable lambda over a single string, selected by {@code kind}:
 * 0 and 3 draw the text, 1 restarts a card details composable, 2 restarts the main banner snippet.
 */
public final class CountryPrefixContent implements Function2 {
    public final int kind;
    public final String text;

    public CountryPrefixContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // composer.q gets bit 0 of the changed value and whether its low two bits
                    // differ from 2; for example 3 gives (1, true), 2 gives (0, false) and 0 gives
                    // (0, true).
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Only text and the composer vary here; every other argument of the
                        // TextKt.b call is a fixed literal.
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardDetailsScreenKt.CardDetailsText(text, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainBannerSnippetKt.MainBannerSnippet(text, composer, changedFlags);
                    break;
                }
            // Reached for kind 3 and for any other value outside 0 to 2; its body matches case 0,
            // so those kinds produce the same output.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not stored, so this constructor behaves like the two-argument one.
     */
    public CountryPrefixContent(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
