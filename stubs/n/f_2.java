// Stand-in for a merged Compose gesture callback (obfuscated name), written from its callers.
package n;

public class f_2 {
}
