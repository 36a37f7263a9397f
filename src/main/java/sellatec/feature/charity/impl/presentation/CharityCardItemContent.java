/*
 * Redraws one card row from the icon resource id, title, subtitle, selection and enabled flags and
 * click callback captured at construction. The kind field picks the row function: 0 calls
 * CharityCardsBottomSheetKt.CharityCardItem, and any other value calls
 * HelpCardItemKt.HelpCardItem. Both calls get the same six stored values plus the Composer from
 * the first invoke argument.
 */
package sellatec.feature.charity.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.help.impl.presentation.HelpCardItemKt;

public final class CharityCardItemContent implements Function2 {

    public final int kind;

    public final int icon;

    public final String title;

    public final String subtitle;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final Function0 onClick;

    public final Object invoke(Object composerArg, Object changedArg) {
        // Either call is followed by returning Unit.INSTANCE; nothing from the row function is
        // passed back.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both branches always pass RecomposeScopeImplKt.updateChangedFlags(1), whatever changedArg holds.
                CharityCardsBottomSheetKt.CharityCardItem(this.icon, this.title, this.subtitle, this.isSelected, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                HelpCardItemKt.HelpCardItem(this.icon, this.title, this.subtitle, this.isSelected, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: kind is the last argument.
     */
    public CharityCardItemContent(int icon, String title, String subtitle, boolean isSelected, boolean isEnabled, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }
}
