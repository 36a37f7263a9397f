package sellatec.core.data_store.impl.room
