package sellatec.feature.cards.impl.presentation.select

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.cards.impl.presentation.forecast.CallbackInvoker

import outline.Outlines

import ru.telnotro.lukoilmobileapp.R

/**
 * Row of the loyalty card list: status image, card number with points below,
 * and a check mark for the current card.
 */
fun CardItem(
    cardStatusImage: Int,
    changed: Int,
    composer: Composer,
    cardNumber: String,
    points: String,
    onClick: () -> Unit,
    isCurrentCard: Boolean
) {
    val impl: ComposerImpl = composer.h(-313723822)
    // Each parameter gets its own bit pair: cardStatusImage 4/2, cardNumber 32/16, points 256/128,
    // isCurrentCard 2048/1024, onClick 16384/8192. The higher value is taken when the composer
    // check returns true.
    val dirty = changed or (if (impl.d(cardStatusImage)) 4 else 2) or (if (impl.N(cardNumber)) 32 else 16) or
        (if (impl.N(points)) 256 else 128) or (if (impl.b(isCurrentCard)) 2048 else 1024) or
        (if (impl.B(onClick)) 16384 else 8192)
    // 0x2493 keeps bit 0x1 and the lower bit of every pair. The body is skipped for impl.G() only
    // when all lower bits are set and bit 0x1 is clear, which gives 9362.
    if (impl.q(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors: Colors = MaterialTheme.a(impl)
        val modifierCompanion = Modifier.Companion.a
        val fillWidth = SizeKt.f(modifierCompanion, 1.0f)

        // Click handler is remembered and recreated only when onClick changes
        val onClickChanged = (0xe000 and dirty) == 16384
        var clickHandler = impl.z()
        if (onClickChanged || clickHandler === Composer.Companion.a) {
            clickHandler = CallbackInvoker(1, onClick)
            impl.r(clickHandler)
        }
        // ClickableKt.d receives the slot value as () -> Unit, and only a CallbackInvoker is ever
        // written to that slot here.
        @Suppress("UNCHECKED_CAST")
        val rowModifier = PaddingKt.h(
            ClickableKt.d(fillWidth, false, null, clickHandler as () -> Unit, 15),
            0.0f,
            16f,
            1
        )

        // Row
        val horizontalArrangement: Arrangement.Horizontal = Arrangement.a_3
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
        val rowPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, impl, 54)
        val rowKeyHash = impl.T.hashCode()
        val rowLocals: PersistentCompositionLocalMap = impl.S()
        val rowNodeModifier = ComposedModifierKt.d(impl, rowModifier)
        val createNode = ComposeUiNode.Companion.b
        // The column below repeats this sequence: node start, create or reuse, then measure
        // policy, locals, key hash and modifier.
        impl.E()
        if (impl.S) {
            impl.F(createNode)
        } else {
            impl.p()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.a(impl, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.e
        Updater.a(impl, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.g
        // The key hash is written for a new node or when the stored value differs from rowKeyHash.
        if (impl.S || impl.z() != rowKeyHash) {
            Outlines.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.a(impl, rowNodeModifier, setModifier)
        val rowScope = RowScopeInstance.a

        val statusImageModifier = SizeKt.h(SizeKt.t(rowScope.a(modifierCompanion, verticalAlignment), 50f), 36f)
        // (dirty shl 3) and 0x70 moves cardStatusImage's pair from 0x6 to 0x30. For example, 4
        // becomes 32. The image has an empty description.
        ImageKt.b(
            VectorResources_androidKt.b(cardStatusImage, ((dirty shl 3) and 0x70) or 6, impl),
            "",
            statusImageModifier,
            null,
            impl,
            48,
            120
        )

        // Column with card number and points
        val columnModifier = PaddingKt.j(SizeKt.w(modifierCompanion, null, 3), 12f, 0.0f, 0.0f, 0.0f, 14)
        val verticalArrangement: Arrangement.Vertical = Arrangement.c
        val horizontalAlignment: BiasAlignment.Horizontal = Alignment.Companion.m
        val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, impl, 0)
        val columnKeyHash = impl.T.hashCode()
        val columnLocals: PersistentCompositionLocalMap = impl.S()
        val columnNodeModifier = ComposedModifierKt.d(impl, columnModifier)
        impl.E()
        if (impl.S) {
            impl.F(createNode)
        } else {
            impl.p()
        }
        Updater.a(impl, columnPolicy, setMeasurePolicy)
        Updater.a(impl, columnLocals, setLocals)
        if (impl.S || impl.z() != columnKeyHash) {
            Outlines.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        Updater.a(impl, columnNodeModifier, setModifier)
        val columnScope = ColumnScopeInstance.a
        // (dirty shr 3) and 0xe moves cardNumber's pair from 0x30 to 0x6. For example, 32 becomes
        // 4.
        TextKt.b(
            cardNumber, columnScope.b(modifierCompanion, horizontalAlignment), ColorKt.primaryTextColor(colors),
            TextUnitKt.c(16), FontWeight.d, 0L, TextAlign(5), 0L, 0, false, 0, 0, null, impl,
            ((dirty shr 3) and 0xe) or 0x186000, 0, 261032
        )
        // (dirty shr 6) and 0xe moves points' pair from 0x180 to 0x6. For example, 256 becomes 4.
        TextKt.b(
            points, PaddingKt.j(columnScope.b(modifierCompanion, horizontalAlignment), 0.0f, 4f, 0.0f, 0.0f, 13),
            ColorKt.secondaryTextColor(colors), TextUnitKt.c(12), FontWeight.b, 0L, TextAlign(3), 0L, 0, false, 0,
            0, null, impl, ((dirty shr 6) and 0xe) or 0x186000, 0, 261032
        )
        impl.X(true)

        SpacerKt.a(impl, rowScope.c(modifierCompanion, 1.0f, true))
        // Each branch passes its own key to impl.O, and only the current card draws the check
        // mark.
        if (isCurrentCard) {
            impl.O(165198785)
            val doneModifier = rowScope.a(modifierCompanion, verticalAlignment)
            // With colors.g() the check mark uses accentColor, otherwise a fixed color.
            ImageKt.a(
                PainterResources_androidKt.a(R.drawable.ic_done, 0, impl), null, doneModifier, null, null, 0.0f,
                ColorFilter.Companion.a(
                    if (colors.g()) {
                        ColorKt.accentColor(colors)
                    } else {
                        androidx.compose.ui.graphics.ColorKt.d(4294177779L)
                    }
                ),
                impl, 48, 56
            )
        } else {
            impl.O(162128948)
        }
        impl.X(false)
        impl.X(true)
    } else {
        impl.G()
    }
    // scope.d is built from the caller's changed rather than dirty, together with every other
    // argument.
    val scope: RecomposeScopeImpl? = impl.Z()
    if (scope != null) {
        scope.d = b0_2(cardStatusImage, changed, cardNumber, points, onClick, isCurrentCard)
    }
}
