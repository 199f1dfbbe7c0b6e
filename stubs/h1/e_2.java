// Stand-in for Compose's ImageVector.Builder (obfuscated name): records the paths it is given.
package h1;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        // Only the name is kept; Compose's builder also keeps the sizes, viewport and tint.
        this.name = name;
    }

    /** addPath(nodes, fill) */
    public static void a(e_2 builder, List nodes, b1.r0_2 fill) {
        builder.paths.add(new ArrayList<Object>(nodes));
    }

    /** build() */
    public f_2 b() {
        return new f_2(name, paths);
    }
}
