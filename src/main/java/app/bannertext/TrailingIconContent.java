package app.bannertext;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.textfields.TrailingType;
import sellatec.core.common.presentation.theme.ColorKt;

import ru.telnotro.lukoilmobileapp.R;

/* Draws the trailing icon that matches the field's trailing type. */
public final class TrailingIconContent implements Function2 {
    public final TrailingType $trailingType;
    public final String $text;
    public final boolean $this_AppTextField;
    public final Function1 $onClear;
    public final MutableState $passwordVisible;
    public final State $visibilityState;

    public TrailingIconContent(TrailingType trailingType, String text, boolean clickEnabled, Function1 onClear, MutableState passwordVisible, State visibilityState) {
        this.$trailingType = trailingType;
        this.$text = text;
        this.$this_AppTextField = clickEnabled;
        this.$onClear = onClear;
        this.$passwordVisible = passwordVisible;
        this.$visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer does not ask for the body, G() skips it and the last drawn icon stays.
        if (!composer.q(changed & 1, (changed & 3) != 2)) {
            composer.G();
        } else if (this.$trailingType.equals(TrailingType.Clear.instance)) {
            composer.O(-1311414013);
            // The clear icon appears only while the field has text.
            if (this.$text.length() > 0) {
                composer.O(-1311334777);
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_close_gray, 0, composer);
                long tint = ColorKt.Gray;
                Modifier modifier = ClipKt.clip(SizeKt.o(Modifier.Companion.a, 18), RoundedCornerShapeKt.a);
                // The kind-0 handler is cached and rebuilt only when onClear changes or nothing is
                // cached yet.
                boolean onClearChanged = composer.N(this.$onClear);
                Function1 onClear = this.$onClear;
                Object onClick = composer.z();
                if (onClearChanged || onClick == Composer.Companion.a) {
                    onClick = new TextInputCallback(0, onClear);
                    composer.r(onClick);
                }
                IconKt.a(painter, "", ClickableKt.d(modifier, this.$this_AppTextField, null, (Function0) onClick, 14), tint, composer, 3120, 0);
            } else {
                composer.O(-1317358914);
            }
            // There are two closes here: one for the inner text check and one for the Clear branch
            // group.
            composer.I();
            composer.I();
        } else if (this.$trailingType.equals(TrailingType.Done.instance)) {
            composer.O(-1310698750);
            // The Done icon is not clickable; its modifier is null.
            IconKt.a(PainterResources_androidKt.a(R.drawable.ic_done, 0, composer), "", null, ColorKt.Primary, composer, 3120, 4);
            composer.I();
        } else if (this.$trailingType.equals(TrailingType.None.instance)) {
            // None still opens and closes its own group, so a switch to or from None keeps the
            // group structure consistent.
            composer.O(-1310453199);
            composer.I();
        } else if (this.$trailingType.equals(TrailingType.Password.instance)) {
            composer.O(-1310357564);
            if (this.$text.length() > 0) {
                composer.O(-1310306352);
                // The toggle crossfades on passwordVisible and appears only when the field has
                // text.
                CrossfadeKt.b(this.$passwordVisible.getValue(), null, AnimationSpecKt.e(500, 0, null, 6), "visible_pass_pic", ComposableLambdaKt.d(-1495238339, new ConnectForbiddenScreenNavigateBackLambda(this.$visibilityState, this.$passwordVisible, 0), composer), composer, 28032, 2);
            } else {
                composer.O(-1317358914);
            }
            composer.I();
            composer.I();
        } else if (this.$trailingType.equals(TrailingType.Progress.instance)) {
            composer.O(-1309140411);
            // This shows a 28-size progress indicator in the primary colour.
            ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion.a, 28), ColorKt.Primary, 2, 0L, 0, 0.0f, composer, 438, 56);
            composer.I();
        } else {
            // Any TrailingType without a branch above throws here. A new type must get its own
            // branch.
            throw androidx.compose.foundation.text.input.internal.a_2.t(927527568, composer);
        }
        return Unit.INSTANCE;
    }
}
