/*
 * Declares an empty class; RoomDb does not register it as a converter.
 */
package sellatec.core.data_store.impl.room.converters

class CountryConverters
