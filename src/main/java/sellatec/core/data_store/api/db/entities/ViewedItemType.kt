package sellatec.core.data_store.api.db.entities

/**
 * Kind of a viewed item; stored in viewed_items_table.itemType by its name.
 */
enum class ViewedItemType { NEWS, PROMO, PERSONAL_PROMO, PARTNER_OFFERS, QUIZ }
