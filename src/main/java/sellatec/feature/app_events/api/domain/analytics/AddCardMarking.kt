/*
 * Holds the add-card analytics values as numbered top-level lazy properties, each wrapping one
 * Analytics call that runs on the first read of value and is cached after that. Kotlin's default
 * lazy is synchronized, so concurrent first reads still make a single call. The step numbers only
 * name the values; they do not set the order in which the calls fire, which depends on when each
 * value is read.
 */
package sellatec.feature.app_events.api.domain.analytics


val addCardStep1 = lazy {
    Analytics.addCardEnterCardOpen()
}

val addCardStep2 = lazy {
    Analytics.addCardEnterCardScanBankCard()
}

val addCardStep3 = lazy {
    Analytics.addCardEnterCardSaveBankCard()
}

/**
 * Steps 4 and 5 are one call with success true and false; later pairs follow the same pattern.
 */
val addCardStep4 = lazy {
    Analytics.addCardEnterCardField(success = true)
}

val addCardStep5 = lazy {
    Analytics.addCardEnterCardField(success = false)
}

val addCardStep6 = lazy {
    Analytics.addCardCardholderNameField(success = true)
}

val addCardStep7 = lazy {
    Analytics.addCardCardholderNameField(success = false)
}

/**
 * Steps 8 to 11 are grouped by outcome rather than by field: 8 and 9 are expiry and CVC with
 * success true, and 10 and 11 are the same two fields with success false.
 */
val addCardStep8 = lazy {
    Analytics.addCardCardholderExpiryField(success = true)
}

val addCardStep9 = lazy {
    Analytics.addCardCardholderCvcField(success = true)
}

val addCardStep10 = lazy {
    Analytics.addCardCardholderExpiryField(success = false)
}

val addCardStep11 = lazy {
    Analytics.addCardCardholderCvcField(success = false)
}


/**
 * Steps 12 to 18 are argument-free calls, so each value always yields the result of its first and
 * only invocation.
 */
val addCardStep12 = lazy {
    Analytics.addCardCardholderSavePanGoCvc()
}
val addCardStep13 = lazy {
    Analytics.addCardCardholderSavePanCvcGo()
}
val addCardStep14 = lazy {
    Analytics.addCardCardholderSavePanError()
}

val addCardStep15 = lazy {
    Analytics.addCardCardholderSavePanSuccess()
}
val addCardStep16 = lazy {
    Analytics.addCardCardholderCvcGoError()
}

val addCardStep17 = lazy {
    Analytics.addCardCardholderCvcGoSuccess()
}

val addCardStep18 = lazy {
    Analytics.addCardCardholderCvcGoError3DS()
}

val addCardStep19 = lazy {
    Analytics.addCardInformationModalShown()
}

val addCardStep20 = lazy {
    Analytics.addCardInformationModalClickGotIt()
}

val addCardStep21 = lazy {
    Analytics.addCardSuccessBottomSheetClickToMain()
}

/**
 * Step 22 holds the plain CvcGo call; its error, success and 3DS variants are the separate values
 * in steps 16 to 18.
 */
val addCardStep22 = lazy {
    Analytics.addCardCardholderCvcGo()
}

val addCardStep23 = lazy {
    Analytics.addCardAddBankCardShown()
}

val addCardStep24 = lazy {
    Analytics.addCardNoActiveRefuelAddCardPopupShownShown()
}
val addCardStep25 = lazy {
    Analytics.addCardNoActiveRefuelAddCardPopupShown()
}
val addCardStep26 = lazy {
    Analytics.addCardNoActiveRefuelAddCardPopupAddCardShown()
}

val addCardStep27 = lazy {
    Analytics.addCardNoActiveRefuelAddCardPopupClickAddCard()
}

val addCardStep28 = lazy {
    Analytics.addCardCarouselAddBankCardByCardShown()
}

val addCardStep29 = lazy {
    Analytics.addCard3dsModalError()
}

val addCardStep30 = lazy {
    Analytics.addCard3dsModalGotIt()
}
/**
 * Steps 31 to 33 wrap CVC calls that differ from the CvcGo ones above; each step keeps its own
 * cached result.
 */
val addCardStep31 = lazy {
    Analytics.addCardCardholderCvcError3d()
}
val addCardStep32 = lazy {
    Analytics.addCardCardholderCvcSuccess3d()
}
val addCardStep33 = lazy {
    Analytics.addCardCardholderCvcErrpr()
}
