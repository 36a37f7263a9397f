package sellatec.feature.account_deletion.impl.presentation

/** Where the deleted-account icon stands: at its start offset or slid into the centre. */
enum class DeletionPosition { Start, Center }
