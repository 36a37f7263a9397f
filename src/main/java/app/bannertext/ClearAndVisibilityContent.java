package app.bannertext;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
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

import sellatec.core.common.presentation.theme.ColorKt;

import ru.telnotro.lukoilmobileapp.R;

/* Trailing content: a clear icon for plain fields, an animated visibility toggle for password fields. */
public final class ClearAndVisibilityContent implements Function2 {
    public final boolean $this_AppPasswordHidden;
    public final String $text;
    public final boolean $this_AppTextField;
    public final Function1 $onClear;
    public final MutableState $passwordVisible;
    public final State $visibilityState;

    /**
     * clickEnabled is stored as $this_AppTextField and decides whether the clear icon reacts to
     * clicks.
     */
    public ClearAndVisibilityContent(boolean passwordHidden, String text, boolean clickEnabled, Function1 onClear, MutableState passwordVisible, State visibilityState) {
        this.$this_AppPasswordHidden = passwordHidden;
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
        // The body runs only when the composer asks for it. Otherwise G() skips the group and
        // keeps what was drawn before.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The clear icon is shown only for fields that are not password-hidden and have text.
            // An empty field shows no icon.
            if (!this.$this_AppPasswordHidden && this.$text.length() > 0) {
                composer.O(-749142988);
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_close_gray, 0, composer);
                long tint = ColorKt.Gray;
                Modifier modifier = ClipKt.clip(SizeKt.o(Modifier.Companion.a, 18), RoundedCornerShapeKt.a);
                // The click handler is kept in the composition and rebuilt only when onClear
                // changes. It is also built when nothing is cached yet, so recomposition reuses
                // one instance.
                boolean onClearChanged = composer.N(this.$onClear);
                Function1 onClear = this.$onClear;
                Object onClick = composer.z();
                if (onClearChanged || onClick == Composer.Companion.a) {
                    onClick = new TextInputCallback(1, onClear);
                    composer.r(onClick);
                }
                // Clicks reach the handler only while $this_AppTextField is true.
                IconKt.a(painter, "", ClickableKt.d(modifier, this.$this_AppTextField, null, (Function0) onClick, 14), tint, composer, 3120, 0);
            } else {
                composer.O(-762885133);
            }
            // Every O(...) group start has to be closed by an I(). These empty pairs keep the
            // group sequence the same on every pass, so dropping one would unbalance the
            // composition.
            composer.I();
            composer.O(-762885133);
            composer.I();
            composer.O(-762885133);
            composer.I();
            // The visibility toggle is the reverse of the clear icon: it shows only for
            // password-hidden fields with text. It crossfades whenever passwordVisible changes.
            if (this.$this_AppPasswordHidden && this.$text.length() > 0) {
                composer.O(-748207191);
                CrossfadeKt.b(this.$passwordVisible.getValue(), null, AnimationSpecKt.e(500, 0, null, 6), "visible_pass_pic", ComposableLambdaKt.d(-2120370884, new ConnectForbiddenScreenNavigateBackLambda(this.$visibilityState, this.$passwordVisible, 1), composer), composer, 28032, 2);
            } else {
                composer.O(-762885133);
            }
            composer.I();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
