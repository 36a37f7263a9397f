/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int, returning Unit. The constructor used fixes variant: the one taking two
 * Function0 values gives variant 0 and ActionButtonsRowKt.ActionButtons, and the one taking a
 * CountryCode gives variant 1 and EnterPhoneNumberKt.EnterPhoneNumber. The shared Object fields
 * firstArgument and secondArgument change meaning with variant, so invoke casts them according to
 * it.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.network.api.common.region.models.CountryCode;
import sellatec.feature.settings.impl.presentation.change_phone_number.EnterPhoneNumberKt;

public final class ActionButtonsComposableLambda implements Function2 {
    // 0 restarts the action buttons, any other value the phone number input
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 action;
    /**
     * Holds the first Function0 callback in variant 0 and the CountryCode in variant 1; invoke
     * casts it by variant.
     */
    public final Object firstArgument;
    /**
     * Holds the second Function0 callback in variant 0 and the second String passed to
     * EnterPhoneNumber in variant 1.
     */
    public final Object secondArgument;
    public final Function1 valueCallback;

    /**
     * Builds variant 0; each argument is stored as given and later forwarded to ActionButtons in
     * this same order.
     */
    public ActionButtonsComposableLambda(final Modifier modifier, final String text, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag, final Function0 action, final Function0 firstArgument, final Function0 secondArgument, final Function1 valueCallback, final int unusedTag) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The two constructors only ever set 0 or 1, so the default branch serves variant 1.
        switch (this.variant) {
            case 0: {
                final Function0 firstCallback = (Function0)this.firstArgument;
                final Function0 secondCallback = (Function0)this.secondArgument;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The int argument is only unboxed and otherwise ignored; the flags passed on are
                // always updateChangedFlags(1), not derived from it.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtonsRowKt.ActionButtons(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, firstCallback, secondCallback, this.valueCallback, composer, changed, 0);
                break;
            }
            default: {
                final CountryCode countryCode = (CountryCode)this.firstArgument;
                final String secondText = (String)this.secondArgument;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments are reordered here: the CountryCode comes second and valueCallback
                // precedes action, unlike the ActionButtons call.
                EnterPhoneNumberKt.EnterPhoneNumber(this.modifier, countryCode, this.text, secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.valueCallback, this.action, composer, changed);
                break;
            }
        }
        // Both branches draw as a side effect, so the result is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 1; firstArgument takes the CountryCode and secondArgument the second String,
     * matching the casts in invoke's default branch.
     */
    public ActionButtonsComposableLambda(final Modifier modifier, final CountryCode countryCode, final String text, final String secondText, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag, final Function1 valueCallback, final Function0 action, final int unusedTag) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstArgument = countryCode;
        this.text = text;
        this.secondArgument = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.valueCallback = valueCallback;
        this.action = action;
    }
}
