// Stand-in for a Compose UI internal (obfuscated name), written from its callers.
package u1;

public class u1_2 {
}
