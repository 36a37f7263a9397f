/*
 * Declares an injectable class with no constructor arguments or members.
 */
package sellatec.feature.partners_impl.data

import javax.inject.Inject

class ReadCardIdUseCase @Inject constructor()
