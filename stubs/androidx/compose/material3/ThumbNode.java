// Stand-in for Material3's Switch ThumbNode, written from its callers (AnimateFloatLambda.kt, AppTaskLambda.kt kind 0):
// the thumb's size and offset animations, whether it is pressed, and its interaction source. The renderer's Switch
// is an Android Switch, so nothing builds one.
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;

public final class ThumbNode {
    public Animatable<Float, Object> totalWidth;
    public Animatable<Float, Object> totalHeight;
    public boolean density;
    public q.i_2 source;
}
