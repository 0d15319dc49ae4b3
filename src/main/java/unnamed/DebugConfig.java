// A method-matcher config as the copied hook code fills it: flag entries, the last stop state, the return
// type (setFlag), the declaring/parameter class name and the strings the method logs.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DebugConfig {
    public List entries = new ArrayList();
    public DebugState lastStoppedAt;
    public String flag;
    public String name;
    public final List<String> logStrings = new ArrayList<>();

    public static void setFlag(DebugConfig config, String flag) {
        config.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void log(String... strings) {
        for (String string : strings) {
            logStrings.add(string);
        }
    }
}
