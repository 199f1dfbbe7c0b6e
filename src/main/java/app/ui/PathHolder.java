/*
 * Groups a b1.l_2 measure over a new platform PathMeasure with two separate paths from
 * b1.l0_2.h(); they are built together in the constructor, so each holder owns its own set.
 */
package app.ui;

import android.graphics.PathMeasure;

public final class PathHolder {
    public final b1.k_2 path;
    public final b1.l_2 pathMeasure;
    public final b1.k_2 workingPath;

    public PathHolder() {
        b1.k_2 path = b1.l0_2.h();
        PathMeasure platformMeasure = new PathMeasure();
        b1.l_2 pathMeasure = new b1.l_2(platformMeasure);
        b1.k_2 workingPath = b1.l0_2.h();

        this.path = path;
        this.pathMeasure = pathMeasure;
        this.workingPath = workingPath;

    }
}
