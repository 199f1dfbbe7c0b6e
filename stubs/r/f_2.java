// Stand-in for Compose's Arrangement.HorizontalOrVertical (obfuscated name).
package r;

public class f_2 extends c_2 {
    public f_2(float spacing) {
        super(spacing);
    }
}
