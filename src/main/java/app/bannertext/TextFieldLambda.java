/*
 * Backs two unrelated composable bodies with one Function2 class, chosen by kind; each of the two
 * constructors fixes kind to 0 or 1. For kind 0, invoke reads a TextFieldValue and a callback and
 * runs its gate on the changed integer. When the text is non-empty, it makes the IconKt.a call
 * with a ClearClickLambda built around the callback. For kind 1, it forwards the stored text,
 * flag, two actions and DisconnectCardViewModel to DisconnectCardButton with flags from a
 * constant.
 */
package app.bannertext;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.theme.ColorKt;
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardButtonKt;
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardViewModel;

/**
 * Composable lambda shared by two call sites, selected by {@code kind}:
 * 0 draws the clear button of a text field, 1 restarts the disconnect card button.
 */
public final class TextFieldLambda implements Function2 {
    /**
     * Only ever 0 or 1, because each constructor sets a fixed value; the default branch therefore
     * handles kind 1.
     */
    public final int kind;
    /**
     * What the untyped fields hold depends on kind. first is a TextFieldValue or a String, and
     * callback is the value-change function or the second action. extra holds a State or the view
     * model.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function callback;
    public final Object extra;

    public TextFieldLambda(TextFieldValue textState, MutableState textStateSetter, boolean isEnabled,
            Function1 valueChanged, State showClearButton) {
        kind = 0;
        first = textState;
        this.second = textStateSetter;
        this.flag = isEnabled;
        this.callback = valueChanged;
        this.extra = showClearButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    TextFieldValue textState = (TextFieldValue) first;
                    Function1 valueChanged = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // composer.q receives changedArg & 1 and whether changedArg & 3 differs from
                    // 2; for instance 3 gives (1, true) and 2 gives (0, false).
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // These three composer.O and composer.I pairs, all with the same constant,
                        // run on every pass through this branch before the text is checked.
                        composer.O(-2037860457);
                        composer.I();
                        composer.O(-2037860457);
                        composer.I();
                        composer.O(-2037860457);
                        composer.I();
                        // The clear icon is shown only while the field holds text
                        if (textState.getAnnotatedString().getText().length() > 0) {
                            // The icon path uses its own constant for composer.O, while the
                            // empty-text path reuses the constant of the pairs above; either way
                            // one composer.I follows.
                            composer.O(-2031863352);
                            Painter painter = PainterResources_androidKt.a(ru.telnotro.lukoilmobileapp.R.drawable.ic_close_gray,
                                    0, composer);
                            long tint = ColorKt.closeIconTint;
                            Modifier modifier = ClipKt.clip(SizeKt.o(Modifier.Companion.a, 18), RoundedCornerShapeKt.a);
                            boolean changed = composer.N(valueChanged);
                            Object remembered = composer.z();
                            // A ClearClickLambda with kind 2 is made only when composer.N returns
                            // true for valueChanged or composer.z returns Composer.Companion.a;
                            // otherwise the object from composer.z serves as onClick.
                            if (changed || remembered == Composer.Companion.a) {
                                remembered = new ClearClickLambda(2, valueChanged);
                                composer.r(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            // flag, set from isEnabled, is passed to ClickableKt.d with the
                            // clipped modifier and the click handler.
                            IconKt.a(painter, "", ClickableKt.d(modifier, flag, null, onClick, 14), tint, composer, 3120, 0);
                        } else {
                            composer.O(-2037860457);
                        }
                        composer.I();
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) first;
                    Function0 firstAction = (Function0) this.second;
                    Function0 secondAction = (Function0) this.callback;
                    DisconnectCardViewModel viewModel = (DisconnectCardViewModel) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DisconnectCardButtonKt.DisconnectCardButton(text, flag, firstAction, secondAction, viewModel, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1 and stores firstAction in second and secondAction in callback, the slots from
     * which invoke reads them back in that order.
     */
    public TextFieldLambda(String text, boolean flag, Function0 firstAction, Function0 secondAction,
            DisconnectCardViewModel viewModel, int changed) {
        kind = 1;
        first = text;
        this.flag = flag;
        this.second = firstAction;
        this.callback = secondAction;
        this.extra = viewModel;
    }
}
