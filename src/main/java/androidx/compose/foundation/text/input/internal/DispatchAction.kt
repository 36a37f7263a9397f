/*
 * Packs one of many unrelated actions into a single zero-argument function object that a caller
 * can store and run later. The constructor stores a numeric selector and two untyped arguments,
 * and nothing runs until invoke is called. On each call, invoke chooses a branch by selector,
 * casts the two arguments to the types that branch expects, and calls into them. The branches
 * cover Compose text fields and runtime internals, WorkManager, navigation, window reflection,
 * kotlinx.serialization descriptors and app screens. The object keeps no state of its own beyond
 * the three constructor values, so any effect lands in the objects passed as first and second.
 */
package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.ui.text.AnnotatedString
import app.DispatchFunction

/**
 * The selector fixes how first and second are read, so both must match the types cast in that
 * branch, or invoke throws ClassCastException. Selectors 0 through 28 have their own branches, and
 * any other value, negative ones included, falls to the last branch. Branches that only cause
 * effects return Unit, while the descriptor, map, Boolean and list branches return what they
 * build.
 */
class DispatchAction(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val textFieldSelectionState = first as TextFieldSelectionState
                val textFieldDecoratorModifierNode = second as TextFieldDecoratorModifierNode

                // The call to J(7) happens only when the selection state's a is false and the
                // node's B reports n as true, and any other combination does nothing.
                if (!textFieldSelectionState.a) {
                    val delegatableNode = textFieldDecoratorModifierNode.B
                    if (delegatableNode.n) {
                        delegatableNode.v.J(7)
                    }
                }

                kotlin.Unit
            }

            1 -> {
                val composerImpl = first as ComposerImpl
                val movableContentStateReference = second as MovableContentStateReference

                val movableContent = movableContentStateReference.a
                val parameter = movableContentStateReference.g
                val composition = movableContentStateReference.b
                // The fourth argument to i0 is always true in this branch, and the other three are
                // read straight from the reference.
                val fromRecomposer = true
                composerImpl.i0(
                    movableContent,
                    parameter,
                    composition,
                    fromRecomposer
                )

                kotlin.Unit
            }

            2 -> {
                val mutableScatterSet = first as androidx.collection.MutableScatterSet<*>
                val controlledComposition = second as androidx.compose.runtime.ControlledComposition

                val fromFrameworkThread = androidx.compose.runtime.Recomposer.A

                val setValues = mutableScatterSet.b
                val setMetadata = mutableScatterSet.a
                // Each metadata Long covers eight slots, and setCapacity is the index of the last
                // word scanned. With fewer than two words the guard below skips the walk entirely.
                val setCapacity = setMetadata.size - 2
                // Walk the metadata words and hand every occupied slot's element to the composition
                if (setCapacity >= 0) {
                    var i = 0
                    while (true) {
                        var slot = setMetadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // On every word before the last, i - setCapacity is negative, its
                            // inverse is non-negative, and the shift gives 0, so 8 slots are read.
                            // On the last word, where i equals setCapacity, the inverse is -1 and
                            // the shift gives 1, so only 7 slots are read.
                            val bitCount = 8 - ((i - setCapacity).inv() ushr 31)
                            for (i2 in 0..<bitCount) {
                                val slot2 = slot and 255L
                                // Only a slot whose low metadata byte is below 128 has its element
                                // passed on, and the shift right by 8 then moves to the next
                                // slot's byte.
                                if (slot2 < 128L) {
                                    // Word i covers elements 8*i through 8*i+7, so word 2 at slot
                                    // 3 reads setValues[19].
                                    val element = setValues[(i shl 3) + i2]
                                    controlledComposition.u(element)
                                }
                                slot = slot shr 8
                            }
                            // A count other than 8 occurs only on the last word, so this ends the
                            // walk there without reaching the i == setCapacity check.
                            if (bitCount != 8) {
                                break
                            }
                        }
                        if (i == setCapacity) {
                            break
                        }
                        i++
                    }
                }

                kotlin.Unit
            }

            3 -> {
                val compositionErrorContextImpl =
                    first as androidx.compose.runtime.tooling.CompositionErrorContextImpl

                val instance = second

                val composer = compositionErrorContextImpl.a

                val slotTable = composer.c

                // When composer.C is false, no slot table search is made and the caller gets an
                // empty list.
                if (!composer.C) {
                    emptyList<Nothing>()
                } else {
                    val reader: SlotReader = slotTable.h()

                    // Find the group (and slot, if any) that holds the instance
                    val result = try {
                        val first = kotlin.jvm.internal.Ref.IntRef()
                        var found: androidx.compose.runtime.tooling.ObjectLocation? = null

                        outer@
                        while (first.a < slotTable.b) {
                            if (reader.l(first.a)) {
                                val `object` = reader.n(first.a)
                                val holder =
                                    `object` as? androidx.compose.runtime.RememberObserverHolder
                                // Matching uses identity, not equals. A holder counts as a match
                                // when the object held in its a field is the instance, so both
                                // wrapped and unwrapped values are found.
                                if (`object` === instance || holder?.a === instance) {
                                    val a = first.a
                                    // A match on the group's own object gives a location with a
                                    // null slot, while a match inside the slot loop records the
                                    // slot index.
                                    found =
                                        androidx.compose.runtime.tooling.ObjectLocation(a, null)
                                    break
                                }
                            }

                            val parent = first.a
                            val groups = reader.b
                            val anchor = androidx.compose.runtime.d(groups, parent)
                            val firstChild = parent + 1
                            // The slot count for the group is end - anchor. End comes from the
                            // next group's record when firstChild is below reader.c, and from
                            // reader.e otherwise. With anchor 10 and end 13, slots 0, 1 and 2 are
                            // scanned.
                            val end =
                                if (firstChild < reader.c) groups[firstChild * 5 + 4] else reader.e
                            var slot = 0
                            while (slot < end - anchor) {
                                val data = reader.h(first.a, slot)
                                val holder = data as? androidx.compose.runtime.RememberObserverHolder
                                if (data === instance || holder?.a === instance) {
                                    val a = first.a
                                    found =
                                        androidx.compose.runtime.tooling.ObjectLocation(a, slot)
                                    break@outer
                                }
                                slot++
                            }

                            // Groups are visited in ascending index order, so the first matching
                            // group or slot wins and the search stops there.
                            first.a++
                        }

                        found
                    } finally {
                        // This finally runs reader.c() whether the search finds a match, runs
                        // through every group or throws.
                        reader.c()
                    }

                    // When no group or slot holds the instance, the result is an empty list, and
                    // the second reader is never opened.
                    if (result == null) {
                        emptyList<Nothing>()
                    } else {
                        val a = result.a
                        val b = result.b

                        val locationCreationContext = if (!composer.C) {
                            emptyList<Nothing>()
                        } else {
                            // A second reader is opened only for building the context list from
                            // the found group and slot, and the finally below always releases it
                            // with c().
                            val reader2 = slotTable.h()
                            try {
                                androidx.compose.runtime.tooling.c(reader2, a, b)
                            } finally {
                                reader2.c()
                            }
                        }
                        // The context built from the location is combined with what composer.k0()
                        // returns, and that combination is the branch's result.
                        kotlin.collections.Y(
                            locationCreationContext,
                            composer.k0()
                        )
                    }
                }
            }

            4 -> {
                val mutableState = first as androidx.compose.runtime.MutableIntState
                val items = second as Array<*>
                // The stored index advances by one and wraps at the array size, so with 3 items a
                // value of 2 becomes 0. An empty array makes the remainder throw
                // ArithmeticException.
                mutableState.h((mutableState.e() + 1) % items.size)

                kotlin.Unit
            }

            5 -> {
                val dialogNavigator = first as androidx.navigation.compose.DialogNavigator
                val navBackStackEntry = second as androidx.navigation.NavBackStackEntry
                // The entry is passed to the navigator's e with false as its second argument.
                dialogNavigator.e(navBackStackEntry, false)

                kotlin.Unit
            }

            6 -> {
                val any = first as Any
                val safeWindowAreaComponentProvider = second as
                        androidx.window.area.SafeWindowAreaComponentProvider

                // getMethod looks only at public methods and throws NoSuchMethodException when the
                // class of first has none with this name. The branch returns a Boolean either way.
                val getWindowAreaComponentMethod = any.javaClass.getMethod("getWindowAreaComponent")
                if (java.lang.reflect.Modifier.isPublic(getWindowAreaComponentMethod.modifiers))
                    // The method is checked against the WindowAreaComponent class, which is loaded
                    // through the provider's a class loader rather than referenced directly.
                    androidx.window.reflection.ReflectionUtils.a(
                        getWindowAreaComponentMethod, safeWindowAreaComponentProvider.a.loadClass(
                            "androidx.window.extensions.area.WindowAreaComponent"
                        )
                    )
                else false
            }

            7 -> {
                val baseConstraintController =
                    first as androidx.work.impl.constraints.controllers.BaseConstraintController<*>
                val baseConstraintControllerListener = second
                val constraintTracker = baseConstraintController.a

                // Removal and the emptiness check both run under the lock on constraintTracker.c,
                // so they see the listener set as one step.
                kotlin.synchronized(constraintTracker.c) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = constraintTracker.d as MutableSet<Any?>
                    // constraintTracker.d() runs only when this call actually removed the listener
                    // and left the set empty. A repeat call for a listener already removed changes
                    // nothing.
                    if (listeners.remove(baseConstraintControllerListener) &&
                        listeners.isEmpty()
                    ) {
                        constraintTracker.d()
                    }
                }

                kotlin.Unit
            }

            8 -> {
                val workManagerImpl =
                    first as androidx.work.impl.WorkManagerImpl
                val uuid = second as java.util.UUID
                val workDatabase = workManagerImpl.c
                // The database step runs through q first, and Schedulers.b is called only after q
                // returns.
                workDatabase.q(
                    androidx.room.a_2(
                        2,
                        androidx.core.content.res.a_2(15, workManagerImpl, uuid)
                    )
                )
                // The scheduler call gets the manager's b, its database and its e, in that order.
                androidx.work.impl.Schedulers.b(
                    workManagerImpl.b,
                    workManagerImpl.c,
                    workManagerImpl.e
                )

                kotlin.Unit
            }

            9 -> {
                val workManagerImpl =
                    first as androidx.work.impl.WorkManagerImpl
                val string = second as String
                val workDatabase = workManagerImpl.c
                // This does the same as the UUID branch above, but the database work is keyed by a
                // String and built by utils.a_2 with flag 1.
                workDatabase.q(
                    androidx.room.a_2(
                        2,
                        androidx.work.impl.utils.a_2(workDatabase, string, workManagerImpl, 1)
                    )
                )
                androidx.work.impl.Schedulers.b(
                    workManagerImpl.b,
                    workDatabase,
                    workManagerImpl.e
                )

                kotlin.Unit
            }

            10 -> {
                val action = first as androidx.navigation.internal.d
                val workDatabase = second as androidx.work.impl.WorkDatabase
                // The action's own return value becomes the result of invoke.
                action.invoke(workDatabase)
            }

            11 -> {
                val callback = first as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val propertyFlowItem = second as sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem
                // Only the item's id reaches the callback, not the item itself.
                callback.invoke(propertyFlowItem.id)

                kotlin.Unit
            }

            12 -> {
                val regex = first as kotlin.text.Regex
                val csq = second as CharSequence
                // Whatever regex.b returns for the given sequence is returned unchanged.
                regex.b(csq)
            }

            13 -> {
                val serialName = first as String
                val sealedClassSerializer =
                    second as kotlinx.serialization.SealedClassSerializer<*>
                // The sealed descriptor is built with no type parameters, and its element builder
                // comes from a_2 applied to the serializer with 0.
                kotlinx.serialization.descriptors.d(
                    serialName,
                    kotlinx.serialization.descriptors.PolymorphicKind.SEALED.a,
                    arrayOf(),
                    kotlinx.serialization.a_2(sealedClassSerializer, 0)
                )
            }

            14 -> {
                val enumSerializer = first as kotlinx.serialization.internal.EnumSerializer<*>
                val str = second as String
                val `values` = enumSerializer.a
                val length = `values`.size
                // Values are added in array order, so element i of the descriptor carries the name
                // of values[i], and the size passed here equals that count.
                val enumDescriptor = kotlinx.serialization.internal.EnumDescriptor(str, length)
                `values`.forEach { enum ->
                    enumDescriptor.k(enum.name, false)
                }

                enumDescriptor
            }

            15 -> {
                val serialName = first as String
                val obj = second as kotlinx.serialization.internal.ObjectSerializer<*>
                // Objects get a STRUCTURE OBJECT descriptor whose builder is another
                // DispatchFunction, selector 24, holding the serializer.
                kotlinx.serialization.descriptors.d(
                    serialName,
                    kotlinx.serialization.descriptors.StructureKind.OBJECT.a,
                    arrayOf(),
                    DispatchFunction(24, obj)
                )
            }

            16 -> {
                val serialDescriptor =
                    first as kotlinx.serialization.descriptors.SerialDescriptor
                val json = second as kotlinx.serialization.json.Json
                val result = mutableMapOf<String, Int>()

                val configuration = json.a
                // The call to f with the descriptor and Json runs before any names are collected.
                kotlinx.serialization.json.internal.f(serialDescriptor, json)

                for (i in 0..<serialDescriptor.d()) {
                    val annotations: List<Annotation> = serialDescriptor.f(i)
                    val list = annotations.filterIsInstance<kotlinx.serialization.json.JsonNames>()
                    val select: kotlinx.serialization.json.JsonNames? =
                        kotlin.collections.i0(list)
                    // Every name in the chosen JsonNames annotation maps to element index i.
                    // Because indices rise, a name listed on two elements keeps the higher one.
                    // For example, element 2 with names "a" and "b" adds a→2 and b→2.
                    select?.names?.forEach { name -> result[name] = i }
                }

                // When no element carries names, the branch returns the result of collections.b
                // instead of the empty mutable map.
                if (result.isEmpty()) {
                    kotlin.collections.b<String, Int>()
                } else {
                    result
                }
            }

            17 -> {
                val uriHandler = first as androidx.compose.ui.platform.UriHandler
                val list = second as List<kotlin.Any>
                // Only the first range in the list is used, and its a_3 is cast to String. An
                // empty list throws IndexOutOfBoundsException before the handler is reached.
                uriHandler.a(
                    (list[0] as AnnotatedString.Range<Any>).a_3 as String
                )
                // The branch returns true once the handler call returns, with no check of what the
                // handler did.
                true
            }

            18 -> {
                val uriHandler = first as androidx.compose.ui.platform.UriHandler
                val range = second as AnnotatedString.Range<Any>
                uriHandler.a(range.a_3 as String)
                true
            }

            19 -> {
                val callback = first as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val data =
                    second as sellatec.core.common.presentation.ScrollableTabItemData
                // As in the property branch, only the tab item's id is passed to the callback.
                callback.invoke(data.id)

                kotlin.Unit
            }

            20 -> {
                val callback = first as kotlin.jvm.functions.Function1<sellatec.core.common.api.models.CountryCode, kotlin.Unit>
                val arg = second as sellatec.core.common.api.models.CountryCode
                callback.invoke(arg)

                kotlin.Unit
            }

            21 -> {
                val multipleEventsCutter =
                    first as sellatec.core.common.presentation.modifier.MultipleEventsCutter
                val callback = second as kotlin.jvm.functions.Function0<kotlin.Unit>
                // The callback is wrapped in handleEvent instead of being called directly, so the
                // cutter decides whether it runs.
                multipleEventsCutter.handleEvent {
                    callback.invoke()
                }

                kotlin.Unit
            }

            22 -> {
                val viewPerform = first as View
                val shakeController =
                    second as sellatec.core.common.presentation.shake.ShakeController

                // Haptic feedback comes first, and then the shake state gets a new ShakeConfig
                // with fixed arguments.
                viewPerform.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                shakeController.state.value =
                    sellatec.core.common.presentation.shake.ShakeConfig(1500.0f, 0.1f, 0.1f, 2, 1676)

                kotlin.Unit
            }

            23 -> {
                val aboutAppViewModel =
                    first as sellatec.feature.about.presentation.app.AboutAppViewModel
                val context = second as Context
                // The link is read from the state value at click time, not captured when the
                // action was built.
                val data = aboutAppViewModel.state.value
                sellatec.core.common.utils.openLink(context, data.privacyPolicy)

                kotlin.Unit
            }

            24 -> {
                val callback = first as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val aboutAppViewModel = second as sellatec.feature.about.presentation.app.AboutAppViewModel
                // The terms link is taken from the current state value at invoke time and handed
                // to the callback.
                callback.invoke(aboutAppViewModel.state.value.termsOfUseMaps)

                kotlin.Unit
            }

            25 -> {
                val view = first as View
                val accountDeletionViewModel =
                    second as sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel

                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Receiving by call is set to false before requestCode runs, so the request starts
                // with that setting in place.
                accountDeletionViewModel.setReceivingCodeViaCall(false)
                accountDeletionViewModel.requestCode()

                kotlin.Unit
            }

            26 -> {
                val intState = first as MutableState<Int>
                val accountDeletionViewModel =
                    second as sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel

                // The state is set to 60 and a code is requested only while it holds 0, so any
                // nonzero value makes the call do nothing.
                if (intState.value == 0) {
                    val newValue = 60
                    intState.value = newValue
                    accountDeletionViewModel.requestCode()
                }

                kotlin.Unit
            }

            27 -> {
                val callback = first as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val cardItemUiData = second as sellatec.feature.cards.impl.presentation.select.CardItemUiData
                callback.invoke(cardItemUiData.cardId)

                kotlin.Unit
            }

            28 -> {
                val intState = first as MutableIntState
                val charityViewModel =
                    second as sellatec.feature.charity.impl.presentation.CharityViewModel

                // The int-state form of the guard in branch 26 works the same way. Only a value of
                // 0 leads to the reset to 60 and a requestCode on the charity view model.
                if (intState.e() == 0) {
                    val newValue = 60
                    intState.h(newValue)
                    charityViewModel.requestCode()
                }

                kotlin.Unit
            }

            else -> {
                val updateAppViewModel =
                    first as sellatec.feature.check_app_version.impl.presentation.UpdateAppViewModel
                val callback = second as kotlin.jvm.functions.Function0<kotlin.Unit>

                val action =
                    updateAppViewModel.skipAvailableState.value

                // The callback runs only when skipAvailableState is currently true, and otherwise
                // the branch just returns Unit.
                if (action) {
                    callback.invoke()
                }

                kotlin.Unit
            }
        }
    }
}
