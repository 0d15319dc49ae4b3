package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a composition operation failed: the frames (group keys and sources) collected for the error report.
 */
public final class ErrorContext {
    public final List<Object> frames = new ArrayList<>();
}
