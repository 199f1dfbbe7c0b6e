package app.tunnel

/**
 * The licence server's answer about a key: [valid] only when it said so; [reason] why not ("device_limit" when
 * the subscription's devices are all taken, with [deviceLimit] their number if it gave one).
 */
class KeyCheckResult(val valid: Boolean, val reason: String?, val deviceLimit: Int?)
