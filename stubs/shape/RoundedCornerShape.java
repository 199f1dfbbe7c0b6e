// Stand-in for Compose's RoundedCornerShape(dp) under a shortened name: w.e_2.a.
package shape;

public final class RoundedCornerShape {
    public static w.d_2 rounded(int dp) {
        return w.e_2.a(dp);
    }
}
