/*
 * ns0 command whose b sets the buffer's e_2 and f fields to -1. All instances are equal to each
 * other, and the hash depends only on the class.
 */
package unnamed;

public final class FinishComposingTextCommand implements ns0 {
    @Override
    public final void b(final os0 buffer) {
        buffer.e_2 = -1;
        buffer.f = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionSupport.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
