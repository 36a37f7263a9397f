/*
 * Declares an injectable class with no dependencies and no members.
 */
package sellatec.feature.settings.api.domain

import javax.inject.Inject

class SendSmsCodeUseCase @Inject constructor()
