/*
 * Handles a confirm action on the e-agreement screens as a no-argument callback. Each invoke()
 * marks the view model as loading and reads the current ScreenType. Depending on its ordinal, it
 * then calls onConfirm, calls onDismiss, or moves the screen state to START or REFUSE. The mode
 * field picks between two copies of that table, which differ only on ordinals 0 and 1. The handler
 * keeps no state of its own: everything it changes lives in the view model's Compose states or
 * happens inside the two callbacks.
 */
package sellatec.feature.e_agreement.impl.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0, so it can be passed wherever a Kotlin () -> Unit is expected.
 */
public final class EDataActionHandler implements Function0<Unit> {
    // 0: confirming on the first two screens requires the consent to be checked; otherwise it does not
    public final int mode;
    public final EDataViewModel model;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public EDataActionHandler(EDataViewModel model, Function0 onConfirm, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.model = model;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                EDataViewModel model = this.model;
                // Set before the switch, so it applies on every branch. Nothing in this method
                // sets it back to false.
                model.setLoading(true);
                MutableState screenState = model.getScreenType();
                MutableState agreed = model.getSkippable();
                // The state value is cast to ScreenType and switched on by ordinal, so the case
                // numbers depend on the enum's declaration order. Reordering ScreenType constants
                // changes which branch runs, and a value past ordinal 8 throws
                // NoWhenBranchMatchedException. A null value fails at ordinal().
                int ordinal = ((EDataViewModel.ScreenType) model.getScreenType().getValue()).ordinal();
                Function0<Unit> onConfirm = this.onConfirm;
                Function0<Unit> onDismiss = this.onDismiss;
                switch (ordinal) {
                    case 0:
                        // Ordinals 0 and 1 confirm only when the Skippable state holds true; when
                        // it holds false, both branches end without calling either callback. The
                        // cast unboxes the value, so the state must hold a non-null Boolean.
                        if (((Boolean) agreed.getValue()).booleanValue()) {
                            onConfirm.invoke();
                            break;
                        }
                        break;
                    case 1:
                        if (((Boolean) agreed.getValue()).booleanValue()) {
                            onConfirm.invoke();
                            break;
                        }
                        break;
                    case 2:
                        screenState.setValue(EDataViewModel.ScreenType.START);
                        break;
                    case 3:
                        screenState.setValue(EDataViewModel.ScreenType.REFUSE);
                        break;
                    case 4:
                        // Ordinals 4, 5, 7 and 8 all end the flow through onDismiss and leave the
                        // screen state untouched.
                        onDismiss.invoke();
                        break;
                    case 5:
                        onDismiss.invoke();
                        break;
                    // Goes back to START and sets the agreement code state to 0.
                    case 6:
                        screenState.setValue(EDataViewModel.ScreenType.START);
                        model.getAgreementCodeState().setIntValue(0);
                        break;
                    case 7:
                        onDismiss.invoke();
                        break;
                    case 8:
                        onDismiss.invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, for example 1. This table is the same as above,
            // except that ordinals 0 and 1 call onConfirm without reading the Skippable state. The
            // screen state is also fetched into a local before loading is set.
            default:
                EDataViewModel model2 = this.model;
                MutableState screenState2 = model2.getScreenType();
                model2.setLoading(true);
                int ordinal2 = ((EDataViewModel.ScreenType) model2.getScreenType().getValue()).ordinal();
                Function0<Unit> onConfirm2 = this.onConfirm;
                Function0<Unit> onDismiss2 = this.onDismiss;
                switch (ordinal2) {
                    case 0:
                        onConfirm2.invoke();
                        break;
                    case 1:
                        onConfirm2.invoke();
                        break;
                    case 2:
                        screenState2.setValue(EDataViewModel.ScreenType.START);
                        break;
                    case 3:
                        screenState2.setValue(EDataViewModel.ScreenType.REFUSE);
                        break;
                    case 4:
                        onDismiss2.invoke();
                        break;
                    case 5:
                        onDismiss2.invoke();
                        break;
                    case 6:
                        screenState2.setValue(EDataViewModel.ScreenType.START);
                        model2.getAgreementCodeState().setIntValue(0);
                        break;
                    case 7:
                        onDismiss2.invoke();
                        break;
                    case 8:
                        onDismiss2.invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
