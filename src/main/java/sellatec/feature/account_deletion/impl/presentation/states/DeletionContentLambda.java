/*
 * Two-argument callback that draws one numbered card with a title, description and checked flag.
 * It uses its first argument as the Composer and ignores the second. classId 0 draws DeletionCard,
 * and any other id draws CardPointsRow from the agreement screens with the same four values.
 */
package sellatec.feature.account_deletion.impl.presentation.states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.e_agreement.impl.presentation.states.RefuseAgreementKt;

public final class DeletionContentLambda implements Function2 {
    public final int classId;
    public final int $number;
    public final String $title;
    public final String $description;
    public final boolean $checked;

    /**
     * The i1 argument is never stored, so only number, classId, title, description and checked
     * affect what is drawn.
     */
    public DeletionContentLambda(int number, int i1, int classId, String title, String description, boolean checked) {
        this.classId = classId;
        this.$number = number;
        this.$title = title;
        this.$description = description;
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed-flags argument is always updateChangedFlags(1) and is never read
                // from obj2.
                int ai = RecomposeScopeImplKt.updateChangedFlags(1);
                DeletionCardsKt.DeletionCard(this.$number, this.$title, this.$description, this.$checked, composer, ai);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int ai2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RefuseAgreementKt.CardPointsRow(this.$number, this.$title, this.$description, this.$checked, composer2, ai2);
                break;
        }
        return Unit.INSTANCE;
    }
}
