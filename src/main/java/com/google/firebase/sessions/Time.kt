package com.google.firebase.sessions

import kotlinx.serialization.Serializable

@Serializable
class Time(val ms: Long) {
	val us: Long = ms * 1000
	/**
	 * Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
	 */
	val seconds: Long = ms / 1000

	// Only the milliseconds take part in equality; the other values are derived from them.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Time) return false
		return ms == other.ms
	}

	override fun hashCode(): Int = ms.hashCode()

	override fun toString(): String = "Time(ms=$ms)"
}
