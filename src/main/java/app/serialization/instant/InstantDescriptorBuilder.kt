/*
 * Describes an instant as a required Long epochSeconds and an optional Long nanosecondsOfSecond.
 * Also gives a function that returns an empty list for any line.
 */
package app.serialization.instant

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object InstantDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Declaration order fixes the element indices: epochSeconds is 0, nanosecondsOfSecond is
        // 1.
        builder.element("epochSeconds", Long.serializer().descriptor)
        builder.element("nanosecondsOfSecond", Long.serializer().descriptor, isOptional = true)
    }
}

// Yields no items for any line index.
object EmptyLineItems : (Int) -> List<Nothing> {
    override fun invoke(line: Int): List<Nothing> = emptyList()
}
