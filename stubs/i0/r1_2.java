// Stand-in for a Recomposer helper type (obfuscated name) that Recomposer code casts to; no members are called.
package i0;

public final class r1_2 {
}
