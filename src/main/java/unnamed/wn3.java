// Compose foundation stand-in (obfuscated name): the tap handlers of a text selection gesture (O0o = on press,
// z = on tap), handed to the tap detector.
package unnamed;

public class wn3 {
    public Object O0o;
    public Object z;

    public wn3(Object onPress, Object onTap) {
        this.O0o = onPress;
        this.z = onTap;
    }

    public wn3() {
    }
}
