// A value that reads back as an int.
package unnamed;

public interface IntValued {
    int intValue2();
}
