// The outcome of a shell job (libsu's Shell.Result): g is the exit code of the job's last command. Kind 10,
// the only one used, starts as -1: the job did not run (no shell, or the shell died first).
package unnamed;

public class np {
    public final byte kind;
    public int g;

    public np(byte kind) {
        this.kind = kind;
        this.g = -1;
    }

    public final boolean isSuccess() {
        return g == 0;
    }

    @Override
    public String toString() {
        return "ShellResult(code=" + g + ")";
    }
}
