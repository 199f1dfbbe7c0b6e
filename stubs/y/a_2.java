// Stand-in for a Compose foundation internal (obfuscated name), written from its callers.
package y;

public class a_2 {
}
