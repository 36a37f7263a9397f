/*
 * Supplies composable content chosen by id: ids 0 and 1 show the logo drawable resource, and any
 * other id calls forceBrightness. Instances built with the single-int constructor always get id 2,
 * so they take the brightness branch.
 */
package app.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.brightness.ForceBrightnessKt;

import ru.telnotro.lukoilmobileapp.R;

public final class LogoImage implements Function2 {
    public final int id;

    // Ignores the argument and always selects the brightness variant
    public LogoImage(int i2) {
        this.id = 2;
    }

    /**
     * The byte parameter only separates this overload from the one-int constructor; the id is kept
     * as passed.
     */
    public LogoImage(int i2, byte marker) {
        this.id = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Passes the low bit of the changed value and whether its low two bits differ from
                // 2. For example, 3 gives (1, true) and 2 gives (0, false); on false, G runs
                // instead of the image call.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ImageKt.a(new AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), null, null, 0, null, composer, 48, 28);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ImageKt.a(new AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), null, null, 0, null, composer2, 48, 28);
                } else {
                    composer2.G();
                }
                return Unit.INSTANCE;
            // Covers every id other than 0 and 1; the changed value is ignored and the flags come
            // from updateChangedFlags(7).
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ForceBrightnessKt.forceBrightness(RecomposeScopeImplKt.updateChangedFlags(7), composer3);
                return Unit.INSTANCE;
        }
    }
}
