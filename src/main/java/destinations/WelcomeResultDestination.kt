package destinations

/** The voucher dialog sends welcome its first result. */
typealias WelcomeResultDestination = RedeemVoucherDestination
