package unnamed;

// Returns its input unchanged.
public final class IdentityConverter
    implements FloatConverter
{
    /**
     * Nothing is rounded or clamped, so NaN and infinities pass through unchanged.
     */
    @Override
    public final float convert(final float n) {
        return n;
    }
}
