/*
 * Click callback whose two Object fields change meaning with classId. Id 0 casts them to a
 * coroutine scope and a bottom sheet state and passes both to BuildersKt.d with a LevelCardPage
 * block. Any other id calls the first as a one-argument function with the url of the second, a
 * SocialNetworkUiData.
 */
package sellatec.feature.card_details.impl.presentation;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LevelCardPageAction implements Function0 {
    public final int classId;
    public final Object $rememberCoroutineScope;
    public final Object $state;

    /**
     * The arguments must fit the chosen id, or invoke throws ClassCastException.
     */
    public LevelCardPageAction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.$rememberCoroutineScope = obj;
        this.$state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BuildersKt.d((CoroutineScope) this.$rememberCoroutineScope, null, null, new CardDetailsScreenKt$LevelCardPage$1$1$2$1$1$1((ModalBottomSheetState) this.$state, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$rememberCoroutineScope).invoke(((SocialNetworkUiData) this.$state).url);
                return Unit.INSTANCE;
        }
    }
}
