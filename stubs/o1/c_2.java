// Stand-in for Compose's VelocityTracker (obfuscated name), written from its callers.
package o1;

public final class c_2 {
}
