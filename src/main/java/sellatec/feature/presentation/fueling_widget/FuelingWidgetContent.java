/*
 * Adapts a FuelingWidget to the two-argument Compose function shape: invoke takes a Composer and
 * an Integer of change flags and returns Unit. One constructor builds a variant that may let the
 * composer skip WidgetContent. The other builds a variant that always calls WidgetContent with
 * forced flags. invoke picks the branch from switching_field.
 */
package sellatec.feature.presentation.fueling_widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FuelingWidgetContent implements Function2 {
    public final FuelingWidget widget;
    // Selects which lambda body invoke runs.
    public final int switching_field;

    /**
     * Selects the default branch, which calls WidgetContent with no skip check.
     */
    public FuelingWidgetContent(FuelingWidget fuelingWidget, int i) {
        this.switching_field = 1;
        this.widget = fuelingWidget;
    }

    public FuelingWidgetContent(FuelingWidget fuelingWidget) {
        this.switching_field = 0;
        this.widget = fuelingWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        FuelingWidget fuelingWidget = this.widget;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                int i2 = FuelingWidget.$stable;
                // The first argument is true when the low two flag bits differ from 2. For
                // example, flags 0 or 3 run WidgetContent, while flags 2 let the composer skip to
                // the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    fuelingWidget.WidgetContent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                num.intValue();
                int i3 = FuelingWidget.$stable;
                // The incoming Integer is read but ignored, and updateChangedFlags(1) passes the
                // force bit, so WidgetContent always runs on this path.
                fuelingWidget.WidgetContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
