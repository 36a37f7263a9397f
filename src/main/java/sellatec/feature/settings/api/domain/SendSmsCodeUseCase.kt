package sellatec.feature.settings.api.domain

/**
 * Declares no constructor parameters or members.
 */
class SendSmsCodeUseCase
