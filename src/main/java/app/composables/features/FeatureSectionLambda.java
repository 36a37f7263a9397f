/*
 * Composable restart lambda that, when invoked with a Composer, renders one of three item sections
 * from the same stored list and dp size, choosing the callee by kind. Each call returns Unit, so
 * Compose can hold the object as a two-argument function and re-run it on recomposition with the
 * same captured items.
 */
package app.composables.features;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.map.presentation.map_point_details.properties.FeaturesKt;
import sellatec.feature.map.presentation.map_point_details.properties.ServicesKt;
import sellatec.feature.quiz.impl.presentation.QuizScreenKt;

public final class FeatureSectionLambda implements Function2 {

    // 0: features, 1: services, otherwise: quiz
    public final int kind;
    public final float sizeDp;
    public final List items;

    /**
     * The changed argument is not stored; in invoke, the flags each callee receives are built from
     * constants through updateChangedFlags.
     */
    public FeatureSectionLambda(List<?> items, float sizeDp, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                FeaturesKt.Features(this.items, this.sizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                ServicesKt.Services(this.items, this.sizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                QuizScreenKt.QuizContent(this.items, this.sizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
