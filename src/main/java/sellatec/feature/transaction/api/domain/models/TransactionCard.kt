/*
 * The two card kinds, B2B and B2C, a transaction may concern.
 */
package sellatec.feature.transaction.api.domain.models

enum class TransactionCard { B2B, B2C }
