// Stand-in for Compose's PathBuilder (obfuscated name): records each command as SVG-like text in b.
package h1;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList<Object> b = new ArrayList<>();

    public g_2(int unused) {
    }

    /**
     * Each command becomes text such as "M 1.0 2.0", whereas Compose's PathBuilder collects
     * PathNode objects.
     */
    private void add(String command, float... values) {
        StringBuilder s = new StringBuilder(command);
        for (float v : values) s.append(' ').append(v);
        b.add(s.toString());
    }

    /** moveTo */
    public void i(float x, float y) {
        add("M", x, y);
    }

    /** lineTo */
    public void g(float x, float y) {
        add("L", x, y);
    }

    /** lineToRelative */
    public void h(float dx, float dy) {
        add("l", dx, dy);
    }

    /** horizontalLineToRelative */
    public void f(float dx) {
        add("h", dx);
    }

    /** verticalLineToRelative */
    public void n(float dy) {
        add("v", dy);
    }

    /** curveTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("c", x1, y1, x2, y2, x3, y3);
    }

    /** reflectiveCurveTo */
    public void j(float x1, float y1, float x2, float y2) {
        add("S", x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public void k(float x1, float y1, float x2, float y2) {
        add("s", x1, y1, x2, y2);
    }

    /** close */
    public void b() {
        add("Z");
    }
}
