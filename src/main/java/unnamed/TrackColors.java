// The discrete slider's default track colours: a light track on a dark theme, a dark track on a light one.
package unnamed;

public final class TrackColors {
    public static final long darkTrack = Color2.fromArgb(0x33FFFFFFL);
    public static final long lightTrack = Color2.fromArgb(0x1F000000L);

    private TrackColors() {
    }
}
