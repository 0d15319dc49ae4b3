// A running shell process, root or not (libsu's ShellImpl). f is its status: 1 root, 0 not root. Jobs run
// on it one at a time (g for a jp2 job, c for any task); tasks can also be queued (submitTask) and are then
// drained on the shell executor (DispatchRunnable kind 13 through n and c).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class lc3 {
    public static final int UNKNOWN = -1;
    public static final int NON_ROOT_SHELL = 0;
    public static final int ROOT_SHELL = 1;
    /** How long a new shell may take to answer its first commands. */
    public static final long START_TIMEOUT_SECONDS = 20;

    public static final ExecutorService o = ExecutorHolder.executor;

    public final MultiStrategy builder;
    public final Process process;
    public final OutputStream stdin;
    public final InputStream stdout;
    public final InputStream stderr;
    public volatile int f = UNKNOWN;

    private final Object execLock = new Object();
    private final ArrayDeque<ic3> queue = new ArrayDeque<>();
    private boolean draining;

    /** Checks that process answers as a shell and whether it runs as root; IOException when it does not. */
    public lc3(MultiStrategy builder, Process process) throws IOException {
        this.builder = builder;
        this.process = process;
        this.stdin = process.getOutputStream();
        this.stdout = process.getInputStream();
        this.stderr = process.getErrorStream();
        Future<Integer> probe = o.submit(() -> {
            writeLine("echo SHELL_TEST");
            if (!"SHELL_TEST".equals(readLine())) {
                throw new IOException("Created process is not a shell");
            }
            writeLine("id");
            String id = readLine();
            return id != null && id.contains("uid=0") ? ROOT_SHELL : NON_ROOT_SHELL;
        });
        try {
            this.f = probe.get(START_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            process.destroy();
            Throwable cause = e.getCause();
            throw cause instanceof IOException ? (IOException) cause : new IOException("Shell check failed", cause);
        } catch (TimeoutException e) {
            probe.cancel(true);
            process.destroy();
            throw new IOException("Shell did not answer in time", e);
        } catch (InterruptedException e) {
            probe.cancel(true);
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while starting the shell", e);
        }
    }

    private void writeLine(String line) throws IOException {
        stdin.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        stdin.flush();
    }

    private String readLine() throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            int b = stdout.read();
            if (b < 0) {
                return builder.length() == 0 ? null : builder.toString();
            }
            if (b == '\n') {
                return builder.toString();
            }
            builder.append((char) b);
        }
    }

    public boolean isAlive() {
        return process.isAlive();
    }

    /** Runs job's commands on this shell now and hands its result to the job (jp2.deliver). */
    public void g(jp2 job) throws IOException {
        ShellCommandRunner runner = new ShellCommandRunner();
        runner.pendingActions.addAll(job.b);
        // ShellCommandRunner reports through its listener's result slot.
        AnimationController resultSlot = new AnimationController();
        runner.listener = resultSlot;
        c(runner);
        np result;
        if (resultSlot.result instanceof ExecResult) {
            ExecResult execResult = (ExecResult) resultSlot.result;
            execResult.g = execResult.exitCode;
            result = execResult;
        } else {
            result = new np((byte) 10);
        }
        job.deliver(result);
    }

    /** Runs task with this shell's streams, one task at a time; a dead shell cancels it instead. */
    public void c(ic3 task) throws IOException {
        synchronized (execLock) {
            if (!isAlive()) {
                task.cancel();
                return;
            }
            task.execute(stdin, stdout, stderr);
        }
    }

    /** Queues task; the queue is drained on the shell executor. */
    public void submitTask(ic3 task) {
        synchronized (queue) {
            queue.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        o.execute(new DispatchRunnable(this, (byte) 13));
    }

    /**
     * The next queued task, or null when the queue is empty (the drain then ends). fromExec is true when a
     * synchronous run asks; it takes tasks the same way.
     */
    public ic3 n(boolean fromExec) {
        synchronized (queue) {
            ic3 task = queue.poll();
            if (task == null) {
                draining = false;
            }
            return task;
        }
    }

    /** Ends the shell process. */
    public void close() {
        try {
            stdin.close();
        } catch (IOException ignored) {
        }
        process.destroy();
    }
}
