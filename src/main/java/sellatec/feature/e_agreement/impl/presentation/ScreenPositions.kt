package sellatec.feature.e_agreement.impl.presentation

/** Where the agreement result's icon stands: at its start offset or slid into the centre. */
enum class LikePosition { Start, Center }

/** Where the refusal result's icon stands: at its start offset or slid into the centre. */
enum class TrashPosition { Start, Center }
