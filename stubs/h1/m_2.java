// Stand-in for Compose's PathNode.HorizontalTo (obfuscated name).
package h1;

public final class m_2 {
    public final float a;

    public m_2(float x) {
        this.a = x;
    }
}
