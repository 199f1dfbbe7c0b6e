// Stand-in for a Compose foundation internal (obfuscated name), written from its callers.
package o;

public class l_2 {
}
