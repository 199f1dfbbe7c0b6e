// Stand-in for a Compose legacy text-input internal (obfuscated name), written from its callers.
package z;

public class q_2 {
}
