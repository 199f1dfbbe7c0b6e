// Stand-in for Compose's BitmapPainter (obfuscated name), written from its callers.
package g1;

public final class a_2 {
    public final b1.h_2 image;
    /** filterQuality */
    public int g;

    public a_2(b1.h_2 image, long size) {
        this.image = image;
    }
}
