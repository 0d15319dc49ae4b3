// How far a pressed group item slides (distance in px).
package unnamed;

public class SlideSpec {
    public final float distance;

    public SlideSpec(float distance) {
        this.distance = distance;
    }

    public float distance() {
        return distance;
    }
}
