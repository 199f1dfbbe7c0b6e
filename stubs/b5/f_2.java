// Stand-in for kotlin.text.MatchResult (obfuscated name): holds the real match; h() is groupValues.
package b5;

import java.util.List;

public final class f_2 {
    public final kotlin.text.MatchResult match;

    public f_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    public final List<String> h() {
        return match.getGroupValues();
    }
}
