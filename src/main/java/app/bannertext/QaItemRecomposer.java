/*
 * Routes four composable bodies through one Function2, choosing by kind and reading inputs from
 * the untyped fields first and second plus flag. The CardItem constructor sets kind to 3 and the
 * text constructor sets it to 0. The general constructor takes kind from its caller, which must
 * then supply first and second of the types the chosen branch casts them to. Kind 0 draws content
 * itself and may build a click handler. The other kinds forward their fields to ExpandableBox,
 * QAItem or CardItem with flags from a constant.
 */
package app.bannertext;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.ExpandableBoxKt;
import sellatec.core.common.presentation.theme.ColorKt;
import sellatec.feature.dictionary.api.domain.models.QA;
import sellatec.feature.help.impl.presentation.QAScreenKt;
import sellatec.feature.settings.impl.presentation.loyalty_cards.CardItemKt;
import sellatec.feature.settings.impl.presentation.loyalty_cards.UiData;

/**
 * Composable lambda shared by several call sites, selected by {@code kind}:
 * 0 draws a clear button, 1 restarts the expandable box, 2 restarts a QA item, 3 restarts a card item.
 */
public final class QaItemRecomposer implements Function2 {
    /**
     * Decides both which branch runs and how first and second are cast; a mismatch between kind
     * and the stored types surfaces as ClassCastException inside invoke, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed to every branch: to ClickableKt.d in kind 0, and to ExpandableBox, QAItem or CardItem
     * in the others.
     */
    public final boolean flag;

    public QaItemRecomposer(Modifier modifier, UiData.CardItem cardItem, boolean flag, int changed) {
        kind = 3;
        first = modifier;
        this.second = cardItem;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) first;
                    Function1 valueChanged = (Function1) this.second;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // composer.q receives changedArg & 1 and whether changedArg & 3 is not 2; for
                    // example 2 yields (0, false) and 3 yields (1, true).
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // The clear icon is shown only while there is text
                        if (text.length() > 0) {
                            // Each branch makes one composer.O call with its own constant, and the
                            // single composer.I after the if/else follows whichever ran.
                            composer.O(-971588018);
                            Painter painter = PainterResources_androidKt.a(ru.telnotro.lukoilmobileapp.R.drawable.ic_close_gray,
                                    0, composer);
                            long tint = ColorKt.closeIconTint;
                            Modifier modifier = ClipKt.clip(SizeKt.o(Modifier.Companion.a, 18), RoundedCornerShapeKt.a);
                            // A new ClearClickLambda is built only when composer.N returns true
                            // for valueChanged or composer.z returns Composer.Companion.a;
                            // otherwise the object from composer.z is reused as the click handler.
                            boolean changed = composer.N(valueChanged);
                            Object remembered = composer.z();
                            if (changed || remembered == Composer.Companion.a) {
                                remembered = new ClearClickLambda(4, valueChanged);
                                composer.r(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            // flag and the click handler go into ClickableKt.d together with the
                            // modifier built from SizeKt.o with 18 and ClipKt.clip.
                            IconKt.a(painter, "", ClickableKt.d(modifier, flag, null, onClick, 14), tint, composer, 3120, 0);
                        } else {
                            composer.O(-975902195);
                        }
                        composer.I();
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags come from a fixed constant; changedArg is only checked to be a
                    // non-null Integer.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                    ExpandableBoxKt.ExpandableBox(modifier, flag, content, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    QA item = (QA) first;
                    Function1 toggleExpand = (Function1) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    QAScreenKt.QAItem(item, flag, toggleExpand, composer, changedFlags);
                    break;
                }
            // Reached for kind 3 and any other value outside 0 to 2, so first must be a Modifier
            // and second a UiData.CardItem.
            default:
                {
                    Modifier modifier = (Modifier) first;
                    UiData.CardItem cardItem = (UiData.CardItem) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardItemKt.CardItem(modifier, cardItem, flag, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kinds 1 and 2, or any kind the caller picks; target and content are stored
     * unchecked, so their types are tested only by the casts in invoke.
     */
    public QaItemRecomposer(Object target, boolean flag, Function content, int changed, int kind) {
        this.kind = kind;
        first = target;
        this.flag = flag;
        second = content;
    }

    /**
     * Sets kind 0, so invoke will cast first to String and second to Function1.
     */
    public QaItemRecomposer(String text, Function1 valueChanged, boolean flag) {
        kind = 0;
        first = text;
        this.flag = flag;
        this.second = valueChanged;
    }
}
