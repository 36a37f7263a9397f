/*
 * Acts as one restart body for three state screens: NetworkError, ServiceError and
 * QuizEmptyKt.emptyState. The five-argument constructor takes kind from its caller and stores a
 * Function0 in content, while the String constructor fixes kind at 2. invoke dispatches on kind
 * and casts content back to the type its branch needs.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.quiz.impl.presentation.QuizEmptyKt;

public final class ErrorStateContent implements Function2<Composer, Integer, Unit> {
    // Selects which state composable this restart lambda re-invokes.
    public final int kind;
    public final float size;
    public final int $changed;
    public final int $default;
    public final Object content;

    /**
     * kind should be 0 or 1 with this constructor, because any other value reaches the default
     * branch, which casts content to String and throws ClassCastException for a non-null
     * Function0.
     */
    public ErrorStateContent(float size, Function0<Unit> content, int $changed, int $default, int kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
        this.$changed = $changed;
        this.$default = $default;
    }

    public ErrorStateContent(String content, float size, int $changed, int $default) {
        this.kind = 2;
        this.content = content;
        this.size = size;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        switch (kind) {
            case 0:
                NetworkErrorKt.NetworkError(size, (Function0<Unit>) content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                break;
            case 1:
                ServiceErrorKt.ServiceError(size, (Function0<Unit>) content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                break;
            default:
                QuizEmptyKt.emptyState((String) content, size, $changed, composer, RecomposeScopeImplKt.updateChangedFlags($default | 1));
                break;
        }

        return Unit.INSTANCE;
    }
}
