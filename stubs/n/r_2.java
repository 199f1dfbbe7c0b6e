// Stand-in for a Compose foundation clickable node (obfuscated name), written from its callers.
package n;

public class r_2 {
}
