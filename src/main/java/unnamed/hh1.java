// R8-merged lambda; kind 16 is the seed of Regex.findAll: the first match of the regex in the input.
package unnamed;

public final class hh1 implements QueryFactory {
    public final Regex regex;
    public final String input;
    public final byte kind;

    public hh1(Regex regex, String input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return RegexMatch.find(regex.nativePattern.matcher(input), 0, input);
    }
}
