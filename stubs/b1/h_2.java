// Stand-in for Compose's ImageBitmap on Android (obfuscated name): holds the platform bitmap.
package b1;

public final class h_2 {
    public final android.graphics.Bitmap a;

    public h_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
