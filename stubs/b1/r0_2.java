// Stand-in for Compose's SolidColor brush (obfuscated name).
package b1;

public final class r0_2 {
    public final long a;

    public r0_2(long color) {
        this.a = color;
    }
}
