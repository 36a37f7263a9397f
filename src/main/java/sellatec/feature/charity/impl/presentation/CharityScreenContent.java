/*
 * Draws charity screen content for a CharityViewModel and a click callback, with the branch fixed
 * by which constructor ran. The two-argument constructor gives kind 0, which lays out a full-width
 * LazyColumn whose content is a remembered TaggedLambda built from the view model and callback.
 * The three-argument constructor gives kind 1, which calls
 * CharityCardsBottomSheetKt.CharityCardsBottomSheet with the same two values.
 */
package sellatec.feature.charity.impl.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.db.callbacks.TaggedLambda;

public final class CharityScreenContent implements Function2 {
    /**
     * Only the constructors set it: 0 from the two-argument form and 1 from the three-argument
     * form.
     */
    public final int kind;
    public final CharityViewModel viewModel;
    public final Function0 onClick;

    public CharityScreenContent(CharityViewModel viewModel, Function0 onClick, int changed) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Under mask 3, every pattern except 2 takes the drawing branch. A value of
                // exactly 2 goes to composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    boolean viewModelChanged = composer.changedInstance(this.viewModel);
                    CharityViewModel charityViewModel = this.viewModel;
                    Function0 onClick = this.onClick;
                    // The non-short-circuit | means composer.changed(onClick) is called even when
                    // composer.changedInstance already returned true.
                    boolean changed = viewModelChanged | composer.changed(onClick);
                    Object content = composer.rememberedValue();
                    // The TaggedLambda(13, ...) list content is rebuilt only when composer.changedInstance or
                    // composer.changed is true or the slot equals Composer.Companion.getEmpty(). Otherwise the
                    // stored content is reused.
                    if (changed || content == Composer.Companion.getEmpty()) {
                        content = new TaggedLambda(13, charityViewModel, onClick);
                        composer.updateRememberedValue(content);
                    }
                    // 510 has bits 1 to 8 set (2 + 4 + ... + 256), one bit for each of the eight
                    // arguments between the modifier and the content lambda.
                    LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch has no skip check, so the bottom sheet is called on every invoke
                // with flags from RecomposeScopeImplKt.updateChangedFlags(1).
                CharityCardsBottomSheetKt.CharityCardsBottomSheet(this.viewModel, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0, so invoke takes the LazyColumn branch.
     */
    public CharityScreenContent(CharityViewModel viewModel, Function0 onClick) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }
}
