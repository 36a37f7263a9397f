/*
 * Draws the ic_settings_black vector as a 24-unit icon tinted with the captured color. The tint is
 * fixed at construction and read again on every invoke, and the integer argument carries the
 * change bits that decide whether the icon is drawn.
 */
package app.toolbar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telnotro.lukoilmobileapp.R;

public final class SettingsIconContent implements Function2<Composer, Integer, Unit> {
    public final long tint;

    public SettingsIconContent(long tint) {
        this.tint = tint;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        int $dirty = ((Number) integer).intValue();
        // When composer.q returns false, no icon is drawn and skipToGroupEnd moves the composer
        // past this group instead.
        if (composer.q($dirty & 1, ($dirty & 3) != 2)) {
            IconKt.b(
                    VectorResources_androidKt.b(R.drawable.ic_settings_black, 6, composer),
                    (String) null,
                    SizeKt.t(Modifier.Companion.a, 24),
                    this.tint,
                    composer,
                    432,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
