// The link passes of MarkdownText: each turns a regex match into the "[LINK:url]label[/LINK]" marker the text's
// link renderer reads. Kind 16: a markdown link "[label](url)". Kind 17: a label word ("邀请链接"/"链接") with its
// text, a colon and a URL (the label stays, the URL becomes the link). Kind 18: a bare URL. Punctuation at the
// end of a URL stays outside the link.
package unnamed;

import java.util.List;

public final class MatchTransform implements s71 {
    public final byte kind;

    public MatchTransform(byte kind) {
        this.kind = kind;
    }

    private static String link(String url, String label) {
        return "[LINK:" + url + "]" + label + "[/LINK]";
    }

    /** The URL without its trailing punctuation, and that punctuation. */
    private static String[] splitTrailing(String url) {
        int end = url.length();
        while (end > 0 && MarkdownText.punctuationChars.contains(url.charAt(end - 1))) {
            end--;
        }
        return new String[] {url.substring(0, end), url.substring(end)};
    }

    @Override
    public Object l(Object matchArg) {
        RegexMatch match = (RegexMatch) matchArg;
        List<String> groups = match.getGroupValues();
        switch (kind) {
            case 16:
                return link(groups.get(2), groups.get(1));
            case 17: {
                String[] url = splitTrailing(groups.get(3));
                return groups.get(1) + groups.get(2) + "\uff1a" + link(url[0], url[0]) + url[1];
            }
            default: {
                String[] url = splitTrailing(match.getValue());
                return link(url[0], url[0]) + url[1];
            }
        }
    }
}
