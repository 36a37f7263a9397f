/*
 * Repository contract for the main feature, which declares no members.
 */
package sellatec.feature.main.domain

interface MainRepository {
}
