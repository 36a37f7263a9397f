/*
 * Converts a string collection to a proto array of UTF-8 byte arrays and back. A null array
 * becomes an empty set, and duplicate entries collapse.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class c : ProtobufConverter<a_2, f> {
    override fun fromModel(model: a_2): f {
        return f().apply {
            a = model.a.map { it.toByteArray() }.toTypedArray()
        }
    }

    override fun toModel(proto: f): a_2 {
        return a_2(
            proto.a?.map { it.decodeToString() }?.toSet() ?: setOf()
        )
    }
}
