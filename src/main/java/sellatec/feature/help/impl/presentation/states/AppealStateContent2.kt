/*
 * Draws one piece of the appeal screen, chosen by caseIndex, from texts and card data held in
 * AppealViewModel. Cases 0 and 3 show primaryText, cases 1 and 4 show secondaryText, and cases 2
 * and 5 show a row with a flag image and phoneText. Case 6 shows the selected card as an optional
 * level icon, its number or a fallback string, and an arrow. Any other value, including the 7 set
 * by the secondary constructor, shows the summary's title and details in one highlighted span.
 * Cases 0 to 2 use androidx.compose.material's TextKt and cases 3 to 6 use material3's. Every
 * branch emits only when composer.q, given bits of i, returns true, and calls composer.G()
 * otherwise.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.Colors
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.core.common.utils.getCardIconRes
import sellatec.feature.help.api.domain.models.CardHelp
import sellatec.feature.help.impl.presentation.AppealViewModel
import outlined.ComposeNodeHelper
import ru.telnotro.lukoilmobileapp.R

/**
 * viewModel supplies the texts, the selected card and the summary, and colors feeds every text
 * color, including the highlight span of the default branch.
 */
class AppealStateContent2(
    val viewModel: AppealViewModel,
    val colors: Colors,
    // Selects which piece of content this lambda renders.
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Swaps the argument order and fixes caseIndex at 7, so an instance made this way always takes
     * the default summary branch.
     */
    constructor(colors: Colors, viewModel: AppealViewModel) : this(viewModel, colors, 7)

    override operator fun invoke(composer: Composer, i: Int) {
        // Cases 3 to 5 repeat cases 0 to 2 with the same texts, sizes and colors through
        // material3's TextKt.b, whose argument list has one null fewer before composer.
        when (caseIndex) {
            0 -> {
                // The guard is built from the low bits of i: for i = 2 it passes (0, false), for i
                // = 3 it passes (1, true), and for i = 1 it passes (1, true).
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val fillMaxWidth: Modifier = SizeKt.f(Modifier.Companion, 1f)
                    val align: Modifier = ColumnScopeInstance.b(fillMaxWidth, Alignment.Companion.m)
                    val horizontal = 18f
                    val vertical = 15f
                    TextKt.b(
                        (viewModel.primaryText.value as String),
                        PaddingKt.i(align, horizontal, vertical, horizontal, vertical),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782592,
                        6,
                        129360
                    )
                } else {
                    // When the guard is false nothing is drawn and composer.G() takes the place of
                    // the whole branch; every branch of invoke ends the same way.
                    composer.G()
                }
            }
            1 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val fillMaxWidth2: Modifier = SizeKt.f(Modifier.Companion, 1f)
                    val align2: Modifier = ColumnScopeInstance.b(fillMaxWidth2, Alignment.Companion.m)
                    val horizontal2 = 18f
                    val vertical2 = 15f
                    TextKt.b(
                        (viewModel.secondaryText.value as String),
                        PaddingKt.i(align2, horizontal2, vertical2, horizontal2, vertical2),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782592,
                        6,
                        129360
                    )
                } else {
                    composer.G()
                }
            }
            2 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val companion = Modifier.Companion
                    val vertical = 15f
                    val modifier: Modifier = PaddingKt.j(SizeKt.f(companion, 1f), 0f, vertical, 0f, vertical, 5)
                    val measurePolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.k, composer, 54)
                    // hashCode comes from composer.m() before the row setup and is compared with
                    // composer.z() further down to decide whether applyCompositeKeyHash runs.
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // ComposablesKt.b() is called only when composer.j() returns null; the setup
                    // below runs in either case.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.E()
                    // The composer.f() result decides between composer.F(factory), which gets
                    // ComposeUiNode.Companion.b, and composer.p(); the same test is used again for
                    // the key hash.
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    // The three Updater.a calls pair the measure policy, the local map and the
                    // materialized modifier with ComposeUiNode.Companion members f, e and d, and
                    // the key-hash step sits between the second and the third.
                    Updater.a(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // Example: when composer.f() is false and composer.z() already equals
                    // hashCode, applyCompositeKeyHash is skipped; otherwise it runs with hashCode
                    // passed in two positions.
                    if (composer.f() || composer.z() != hashCode) {
                        ComposeNodeHelper.applyCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    // The flag image has an empty content description and comes first in the row,
                    // before the phone text.
                    ImageKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_ru_flag, 0, composer),
                        "",
                        PaddingKt.j(companion, 16f, 0f, 0f, 0f, 14),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    TextKt.b(
                        (viewModel.phoneText.value as String),
                        PaddingKt.j(companion, 8f, 0f, 18f, 0f, 10),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782640,
                        6,
                        129360
                    )
                    // composer.s() is reached only on the drawing path, after both row children,
                    // so it appears only alongside the composer.E() call above.
                    composer.s()
                } else {
                    composer.G()
                }
            }
            3 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val fillMaxWidth4: Modifier = SizeKt.f(Modifier.Companion, 1f)
                    val align3: Modifier = ColumnScopeInstance.b(fillMaxWidth4, Alignment.Companion.m)
                    val horizontal3 = 18f
                    val vertical3 = 15f
                    androidx.compose.material3.TextKt.b(
                        (viewModel.primaryText.value as String),
                        PaddingKt.i(align3, horizontal3, vertical3, horizontal3, vertical3),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260736,
                        48,
                        258728
                    )
                } else {
                    composer.G()
                }
            }
            4 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val fillMaxWidth5: Modifier = SizeKt.f(Modifier.Companion, 1f)
                    val align4: Modifier = ColumnScopeInstance.b(fillMaxWidth5, Alignment.Companion.m)
                    val horizontal4 = 18f
                    val vertical4 = 15f
                    androidx.compose.material3.TextKt.b(
                        (viewModel.secondaryText.value as String),
                        PaddingKt.i(align4, horizontal4, vertical4, horizontal4, vertical4),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260736,
                        48,
                        258728
                    )
                } else {
                    composer.G()
                }
            }
            5 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val companion = Modifier.Companion
                    val vertical = 15f
                    val modifier2: Modifier = PaddingKt.j(SizeKt.f(companion, 1f), 0f, vertical, 0f, vertical, 5)
                    // This row is built exactly as in case 2, with material3's text call in place
                    // of material's, so layout changes to one normally need the same change in the
                    // other.
                    val measurePolicy2 = RowKt.a(Arrangement.a_3, Alignment.Companion.k, composer, 54)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier2)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, measurePolicy2, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != hashCode) {
                        ComposeNodeHelper.applyCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    ImageKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_ru_flag, 0, composer),
                        "",
                        PaddingKt.j(companion, 16f, 0f, 0f, 0f, 14),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    androidx.compose.material3.TextKt.b(
                        (viewModel.phoneText.value as String),
                        PaddingKt.j(companion, 8f, 0f, 18f, 0f, 10),
                        ColorKt.primaryTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.b,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260784,
                        48,
                        258728
                    )
                    composer.s()
                } else {
                    composer.G()
                }
            }
            6 -> {
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val companion = Modifier.Companion
                    // Unlike cases 2 and 5, this row's modifier goes to the materializer without a
                    // PaddingKt.j call; the numbers 16 and 20 appear only on its children.
                    val fillMaxWidth7: Modifier = SizeKt.f(companion, 1f)
                    val arrangement = Arrangement.a_3
                    val centerVertically = Alignment.Companion.k
                    val measurePolicy3 = RowKt.a(arrangement, centerVertically, composer, 54)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized: Modifier = ComposedModifierKt.d(composer, fillMaxWidth7)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, measurePolicy3, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != hashCode) {
                        ComposeNodeHelper.applyCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    // Only the selectedCard reference is kept, and its value is read again at each
                    // use below, so the icon, the text modifier and the text each check the card
                    // separately.
                    val cardState = viewModel.selectedCard
                    val argument: Int? = (cardState.value as CardHelp?)?.cardLevel
                    val row = RowScopeInstance
                    // Both sides of this branch call composer.O with their own constant, and both
                    // are followed by composer.I(), so the icon and no-icon paths are bracketed
                    // the same way.
                    if (argument != null) {
                        composer.O(1627261170)
                        val iconPadding = 16f
                        val modifier3: Modifier = PaddingKt.j(
                            row.a(companion, centerVertically),
                            iconPadding,
                            iconPadding,
                            0f,
                            iconPadding,
                            4
                        )
                        // cardLevel is read again here, and the !! below relies on it still being
                        // non-null since the check above.
                        val cardLevel: Int? = (cardState.value as CardHelp?)?.cardLevel
                        ImageKt.b(
                            VectorResources_androidKt.b(getCardIconRes(cardLevel!!), 6, composer),
                            "",
                            modifier3,
                            null,
                            composer,
                            48,
                            120
                        )
                    } else {
                        composer.O(1619374150)
                    }
                    composer.I()
                    val textVertical = 20f
                    val textModifier: Modifier = PaddingKt.j(
                        row.a(companion, centerVertically),
                        if ((cardState.value as CardHelp?)?.cardLevel != null) 8f else 16f,
                        textVertical,
                        0f,
                        textVertical,
                        4
                    )
                    val text: String?
                    if ((cardState.value as CardHelp?)?.cardNumber != null) {
                        // On the number path composer.O and composer.I are called back to back
                        // with nothing between them, while the fallback passes its own constant
                        // 329616598 to groupedStringResource.
                        composer.O(329616006)
                        composer.I()
                        // The card is read again and forced non-null; this relies on the
                        // cardNumber check just made having seen a card.
                        text = (cardState.value!! as CardHelp).cardNumber
                    } else {
                        text = BottomSheetUtils.groupedStringResource(
                            composer,
                            329616598,
                            R.string.choose_loyalty_card,
                            composer
                        )
                    }
                    androidx.compose.material3.TextKt.b(
                        text,
                        textModifier,
                        ColorKt.cardTextColor(colors),
                        TextUnitKt.c(16),
                        FontWeight.c,
                        TextUnitKt.b(0.15),
                        TextAlign(5),
                        TextUnitKt.c(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260736,
                        48,
                        258728
                    )
                    // The spacer, given row.c with 1 and true, sits between the card text and the
                    // arrow, and the arrow's PaddingKt.j call gets 16 only in its third position.
                    SpacerKt.a(composer, row.c(companion, 1f, true))
                    ImageKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_arrow_right, 0, composer),
                        "",
                        PaddingKt.j(row.a(companion, centerVertically), 0f, 0f, 16f, 0f, 11),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    composer.s()
                } else {
                    composer.G()
                }
            }
            else -> {
                // uiState is read before the guard, unlike in the other branches, but its value is
                // used only once the guard passes.
                val uiState = viewModel.uiState
                if (composer.q(i.and(1), i.and(3) != 2)) {
                    val builderB = AnnotatedString.Builder()
                    // The Int returned by builderB.g for the highlight span is kept so the same
                    // value can be handed back to builderB.e.
                    val tag2: Int = builderB.g(
                        SpanStyle(
                            ColorKt.highlightTextColor(colors),
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65534
                        )
                    )
                    // The finally block makes builderB.e(tag2) run even when reading the summary
                    // or appending the text throws.
                    try {
                        // Title and details are joined by one space: a title Status with details
                        // Open gives Status Open, and empty details still leave a trailing space.
                        builderB.d(uiState.value.summary.title + " " + uiState.value.summary.details)
                    } finally {
                        builderB.e(tag2)
                    }
                    TextKt.c(
                        builderB.h(),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.G()
                }
            }
        }
    }
}
