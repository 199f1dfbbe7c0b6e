// Stand-in for Compose's detectTapAndPress loop block (obfuscated name), written from its callers.
package p;

public final class o1_2 {
    public o1_2(Object scope, Object onPress, Object onTap, Object pressScope, Object continuation) {
    }
}
