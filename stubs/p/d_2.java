// Stand-in for Compose's BringIntoViewSpec (obfuscated name), written from its callers.
package p;

public class d_2 {
}
