/*
 * One-argument callback that writes the negation of the Boolean it receives into the held
 * MutableState; for example, invoke(true) stores false.
 */
package sellatec.feature.partners_impl.presentation.category;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartnersCategoryToggleAction implements Function1 {
    public final MutableState state;

    public PartnersCategoryToggleAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Expects a non-null Boolean. A null value or any other type fails with an exception at
        // the cast or the unboxing.
        this.state.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
        return Unit.INSTANCE;
    }
}
