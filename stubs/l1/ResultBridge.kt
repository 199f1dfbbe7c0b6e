// Stand-in for kotlin's Result.throwOnFailure under a top-level name in an obfuscated package.
package l1

fun throwOnFailure(result: Any?) = c_2.H(result)
