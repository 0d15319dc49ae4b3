/*
 * Input error whose message can be a title with an optional body.
 */
package unnamed;

public final class MessageException2 extends IllegalInputException {
    public final String message;

    public MessageException2(String message) {
        super(message);
        this.message = message;
    }

    public MessageException2(String text, String body) {
        // A null or blank body adds nothing: ("Bad", "x") gives Bad, a newline, then x, while
        // ("Bad", " ") gives just Bad.
        this(text.concat((body == null || StringUtils.isBlank(body)) ? "" : "\n".concat(body)));
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
