package destinations

/** The destination whose Boolean result the connect screen receives; select location takes its place when it exists. */
typealias ConnectResultDestination = ConnectDestination
