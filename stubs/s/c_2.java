// Stand-in for Compose's LazyItemScope (obfuscated name), written from its callers.
package s;

public interface c_2 {
}
