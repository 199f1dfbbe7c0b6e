// Stand-in for a Compose text-field internal (obfuscated name), written from its callers.
package b0;

public class r0_2 {
}
