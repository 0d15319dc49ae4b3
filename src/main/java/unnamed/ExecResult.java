// The result ShellCommandRunner fills in: exitCode is the exit status printed after the job's commands,
// -1 until one is read. It is also the shell job's outcome (np); lc3 copies exitCode into np.g before it
// hands the result out.
package unnamed;

public final class ExecResult extends np {
    public int exitCode;

    public ExecResult(byte kind) {
        super(kind);
        this.exitCode = -1;
    }
}
