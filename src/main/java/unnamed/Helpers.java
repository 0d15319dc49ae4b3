// String helpers of the compiled code: concat of three parts (a message around a name).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
