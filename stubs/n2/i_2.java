// Stand-in for Compose's TextAlign (a value class; obfuscated name), written from its caller: 3 is Center.
package n2;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
