/*
 * Draws the password validation icon from a Boolean validity flag, a Composer and changed flags.
 * True picks the done drawable and false picks the failed drawable. The painter goes to IconKt.a
 * with a null String, Color.g and a Modifier built by SizeKt.o with 20 and then
 * GraphicsLayerModifierKt.a. The layer block is a PasswordFieldUpdater(3, animationState) kept in
 * the composer. It is rebuilt only when composer.N(animationState) is true or composer.z() returns
 * Composer.Companion.a; otherwise the stored block is reused.
 */
package sellatec.feature.change.password.card.impl.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.telnotro.lukoilmobileapp.R;

public final class PasswordValidationIcon implements Function3 {

    public final State animationState;

    public PasswordValidationIcon(State state) {
        this.animationState = state;
    }

    public final Object invoke(Object isValidArg, Object composerArg, Object changedArg) {
        boolean booleanValue = ((Boolean) isValidArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When neither bit of mask 6 is set, the flag bits for the Boolean are filled in: 4 if
        // composer.b(booleanValue) is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.b(booleanValue) ? 4 : 2;
        }
        // The second argument is false only when intValue & 19 equals 18. For example, 18 and 22
        // give false, while 20 and 6 give true.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            int iconRes;
            if (booleanValue) {
                iconRes = R.drawable.ic_password_validation_done;
            } else {
                if (booleanValue) {
                    throw new NoWhenBranchMatchedException();
                }
                iconRes = R.drawable.ic_password_validation_failed;
            }
            Painter painter = PainterResources_androidKt.a(iconRes, 0, composer);
            Modifier modifier = SizeKt.o(Modifier.Companion.a, 20);
            boolean changed = composer.N(this.animationState);
            Object layerBlock = composer.z();
            if (changed || layerBlock == Composer.Companion.a) {
                layerBlock = new PasswordFieldUpdater(3, this.animationState);
                composer.r(layerBlock);
            }
            IconKt.a(painter, (String) null, GraphicsLayerModifierKt.a(modifier, (Function1) layerBlock), Color.g, composer, 3120, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
