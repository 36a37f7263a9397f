/*
 * Draws a clickable item for several screens, choosing by kind which screen's ClickableItem to
 * call. The order is coupons, questions, products, not-activated promo codes, quiz and day/night
 * mode, with the participation bottom sheet for any other kind. Each branch passes the same text,
 * click handler and flag with the caller's Composer. The two constructors take text and flag in
 * swapped order but fill the same fields, so either one builds an identical object.
 */
package sellatec.feature.coupons_impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.help.impl.presentation.QuestionsScreenKt;
import sellatec.feature.products.impl.presentation.ProductsScreenKt;
import sellatec.feature.promocodes.impl.presentation.NotActivatedPromoCodeContentKt;
import sellatec.feature.quiz.impl.presentation.QuizScreenKt;
import sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeScreenKt;
import sellatec.feature_promo_impl.presentation.redesign.details.ParticipationBottomSheetKt;

public final class CouponsTabContent implements Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final Function0 onClick;

    /**
     * Text-first constructor; it stores kind, text, flag and onClick exactly as the flag-first
     * constructor below does.
     */
    public CouponsTabContent(String str, boolean z, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.text = str;
        this.flag = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 5 select a fixed screen. Any other value, such as 6 or -1, falls to the
        // participation bottom sheet.
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a Number; anything else throws
                // ClassCastException before drawing.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The change mask sent on is always updateChangedFlags(1), whatever obj2 held, so
                // every call reports the same flags to ClickableItem.
                CouponsScreenKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.text, this.onClick, this.flag);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                QuestionsScreenKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.text, this.onClick, this.flag);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductsScreenKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.text, this.onClick, this.flag);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                NotActivatedPromoCodeContentKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer4, this.text, this.onClick, this.flag);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                QuizScreenKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer5, this.text, this.onClick, this.flag);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DayNightModeScreenKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer6, this.text, this.onClick, this.flag);
                break;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // The default branch also catches any kind outside the known range, so an
                // unexpected value still draws the bottom-sheet item instead of failing.
                ParticipationBottomSheetKt.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer7, this.text, this.onClick, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Flag-first overload with the same field assignments, so the choice of constructor changes
     * nothing in invoke.
     */
    public CouponsTabContent(boolean z, String str, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.flag = z;
        this.text = str;
        this.onClick = function0;
    }
}
