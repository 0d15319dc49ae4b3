// Reads one of a shell's output streams for one job (libsu's StreamGobbler), line by line, until
// ShellCommandRunner's end marker. Each line before it goes to the list (when there is one). Kind 1 reads
// stdout and then returns the exit code printed after the marker; kind 0 reads stderr and returns null.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

public final class StreamReader implements Callable<Integer> {
    public final InputStream stream;
    public final List list;
    public final byte kind;

    public StreamReader(InputStream stream, List list, byte kind) {
        this.stream = stream;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Integer call() throws IOException {
        String marker = ShellCommandRunner.markerId;
        while (true) {
            String line = readLine();
            if (line == null) {
                throw new IOException("Shell stream ended before the end marker");
            }
            if (line.equals(marker)) {
                break;
            }
            // Output that ends without a newline runs into the marker: keep the output part.
            if (line.endsWith(marker)) {
                addLine(line.substring(0, line.length() - marker.length()));
                break;
            }
            addLine(line);
        }
        if (kind != 1) {
            return null;
        }
        String status = readLine();
        if (status == null) {
            throw new IOException("Shell stream ended before the exit code");
        }
        try {
            return Integer.parseInt(status.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    private void addLine(String line) {
        if (list != null) {
            list.add(line);
        }
    }

    /**
     * Reads up to the next newline one byte at a time, so nothing past this job's output is taken from the
     * stream that the shell's next job reads.
     */
    private String readLine() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (true) {
            int b = stream.read();
            if (b < 0) {
                return bytes.size() == 0 ? null : bytes.toString(StandardCharsets.UTF_8.name());
            }
            if (b == '\n') {
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
            bytes.write(b);
        }
    }
}
