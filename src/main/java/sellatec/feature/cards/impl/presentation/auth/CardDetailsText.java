/*
 * Six composable text slots chosen by kind, all styled from the same Colors. Kinds 0, 2 and 4 read
 * the birth_date string resource in the label colour. Kinds 1, 3 and any other value build an
 * annotated string holding a fixed sample card number in the colour from ColorKt.getHintTextColor.
 * Each branch tests its flags before drawing and otherwise calls composer.G() instead. The
 * branches within each group are copies, so a style change has to be made in all three.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.material.Colors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.theme.ColorKt;

public final class CardDetailsText implements Function2 {
    public final int kind;
    /**
     * The only source of both the label colour and the sample-number colour; it is fixed at
     * construction.
     */
    public final Colors colors;

    public CardDetailsText(Colors colors, int i) {
        this.kind = i;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Colors colors = this.colors;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Worked flags: 2 has bit 0 clear and low bits equal to 2, so q gets (0, false); 3
                // gives (1, true); 0 gives (0, true). Text is built only when q returns true.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    String text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.birth_date, composer);
                    long textColor = ColorKt.getLabelTextColor(colors);
                    FontWeight fontWeight = FontWeight.b;
                    long fontSize = TextUnitKt.c(16);
                    long lineHeight = TextUnitKt.c(22);
                    TextKt.b(text, null, textColor, fontSize, fontWeight, TextUnitKt.b(0.15), null, lineHeight, 2, false, 1, 0, null, composer, 102260736, 25008, 239274);
                } else {
                    // Reached when q returns false; no text is emitted on this call.
                    composer.G();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.q(flags2 & 1, (flags2 & 3) != 2)) {
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    int styleIndex = builder.pushStyle(new SpanStyle(ColorKt.getHintTextColor(colors), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    // try/finally makes pop run even if append throws, so the pushed style never
                    // stays open on the builder.
                    try {
                        // A fixed literal, not user data; the same literal appears in kind 3 and
                        // the default branch, so all three must be changed together.
                        builder.append("7083 3730 0000 0000 000");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // Only the annotated string carries a colour; every other styling argument
                    // here is zero or null.
                    TextKt.c(builder.toAnnotatedString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 524286);
                } else {
                    composer2.G();
                }
                return Unit.INSTANCE;
            // Copy of kind 0: same resource, colour and sizes.
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.q(flags3 & 1, (flags3 & 3) != 2)) {
                    String text2 = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.birth_date, composer3);
                    long textColor2 = ColorKt.getLabelTextColor(colors);
                    FontWeight fontWeight2 = FontWeight.b;
                    long fontSize2 = TextUnitKt.c(16);
                    long lineHeight2 = TextUnitKt.c(22);
                    TextKt.b(text2, null, textColor2, fontSize2, fontWeight2, TextUnitKt.b(0.15), null, lineHeight2, 2, false, 1, 0, null, composer3, 102260736, 25008, 239274);
                } else {
                    composer3.G();
                }
                return Unit.INSTANCE;
            // Copy of kind 1.
            case 3:
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.q(flags4 & 1, (flags4 & 3) != 2)) {
                    AnnotatedString.Builder builder2 = new AnnotatedString.Builder();
                    int styleIndex2 = builder2.pushStyle(new SpanStyle(ColorKt.getHintTextColor(colors), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder2.append("7083 3730 0000 0000 000");
                    } finally {
                        builder2.pop(styleIndex2);
                    }
                    TextKt.c(builder2.toAnnotatedString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer4, 0, 0, 524286);
                } else {
                    composer4.G();
                }
                return Unit.INSTANCE;
            // Copy of kind 0.
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.q(flags5 & 1, (flags5 & 3) != 2)) {
                    String text3 = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.birth_date, composer5);
                    long textColor3 = ColorKt.getLabelTextColor(colors);
                    FontWeight fontWeight3 = FontWeight.b;
                    long fontSize3 = TextUnitKt.c(16);
                    long lineHeight3 = TextUnitKt.c(22);
                    TextKt.b(text3, null, textColor3, fontSize3, fontWeight3, TextUnitKt.b(0.15), null, lineHeight3, 2, false, 1, 0, null, composer5, 102260736, 25008, 239274);
                } else {
                    composer5.G();
                }
                return Unit.INSTANCE;
            // Copy of kind 1; any kind outside 0 to 4, including negatives, ends up here.
            default:
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.q(flags6 & 1, (flags6 & 3) != 2)) {
                    AnnotatedString.Builder builder3 = new AnnotatedString.Builder();
                    int styleIndex3 = builder3.pushStyle(new SpanStyle(ColorKt.getHintTextColor(colors), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder3.append("7083 3730 0000 0000 000");
                    } finally {
                        builder3.pop(styleIndex3);
                    }
                    TextKt.c(builder3.toAnnotatedString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer6, 0, 0, 524286);
                } else {
                    composer6.G();
                }
                return Unit.INSTANCE;
        }
    }
}
