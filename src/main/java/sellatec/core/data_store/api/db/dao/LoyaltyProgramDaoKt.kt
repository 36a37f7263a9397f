/*
 * Name of the table behind LoyaltyProgramDao's queries.
 */
package sellatec.core.data_store.api.db.dao

internal const val LOYALTY_PROGRAM_TABLE = "loyalty_program_table"
