// The changelog's HTML link pass (kind 15): an <a href="url">label</a> becomes the markdown link "[label](url)",
// which the changelog's markdown text then shows as a link.
package unnamed;

import java.util.List;

public final class LinkTextLambda implements s71 {
    public final byte kind;

    public LinkTextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object matchArg) {
        List<String> groups = ((RegexMatch) matchArg).getGroupValues();
        String url = groups.get(1);
        String label = groups.get(2).trim();
        return "[" + (label.isEmpty() ? url : label) + "](" + url + ")";
    }
}
