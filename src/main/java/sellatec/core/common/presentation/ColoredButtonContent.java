/*
 * Renders a material3 Button that runs the captured onClick when clicked and shows ActionContent,
 * drawn with the captured Colors, as its row content. Both branches of invoke make the same Button
 * call and differ only in the key given to rememberComposableLambda. kind therefore chooses which
 * remembered content lambda is used, not what appears on screen.
 */
package sellatec.core.common.presentation;

import androidx.compose.material.Colors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.buttons.ActionContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two button variants that share onClick and colors.
 */
public final class ColoredButtonContent implements Function2<Composer, Integer, Unit> {
    // Selects which button content variant is rendered.
    public final int kind;
    /**
     * Passed straight to Button as its click handler, without being wrapped or remembered here.
     */
    public final Function0<Unit> onClick;
    /**
     * Captured by the inner content lambda, which hands it to ActionContent together with the
     * RowScope that Button supplies.
     */
    public final Colors colors;

    public ColoredButtonContent(int kind, Colors colors, Function0<Unit> onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (kind) {
            case 0:
                int $dirty = integer;
                // ($dirty & 3) != 2 tells shouldExecute whether inputs may have changed. When it
                // returns false, skipToGroupEnd skips the button and keeps the composer's groups
                // aligned.
                if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // The content lambda is remembered under key -1641722341, so the other branch,
                    // using key 1430418867, keeps a separate remembered lambda even though the two
                    // bodies are identical.
                    ButtonKt.Button(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(
                                    -1641722341, true,
                                    (Function3<Object, Composer, Integer, Unit>) (rowScope, contentComposer, changed) -> { ActionContentKt.ActionContent((androidx.compose.foundation.layout.RowScope) rowScope, colors, contentComposer, changed); return Unit.INSTANCE; },
                                    composer, 54
                            ),
                            composer
                            , 805306368,
                            510
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here.
                $dirty = integer;
                if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    ButtonKt.Button(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(
                                    1430418867, true,
                                    (Function3<Object, Composer, Integer, Unit>) (rowScope, contentComposer, changed) -> { ActionContentKt.ActionContent((androidx.compose.foundation.layout.RowScope) rowScope, colors, contentComposer, changed); return Unit.INSTANCE; },
                                    composer, 54
                            ),
                            composer
                            , 805306368,
                            510
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
