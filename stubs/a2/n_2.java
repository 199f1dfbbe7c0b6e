// Stand-in for Compose's SemanticsNode (obfuscated name), written from its callers.
package a2;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public class n_2 {
    private final SemanticsConfiguration unmergedConfig = new SemanticsConfiguration();

    public SemanticsConfiguration getUnmergedConfig() {
        return unmergedConfig;
    }
}
