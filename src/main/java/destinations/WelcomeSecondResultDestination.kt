package destinations

/** The payment dialog sends welcome its second result. */
typealias WelcomeSecondResultDestination = PaymentDestination
