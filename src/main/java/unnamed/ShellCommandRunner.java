/*
 * Runs queued commands through a shell whose stdin, stdout and stderr are passed to execute: both
 * output streams are read on executor threads while each pending action writes to stdin. A marker
 * line is then written, and the stdout reader's Integer result becomes the exit code. The result
 * goes to the listener if one is set; cancel either runs the stored cancel action once or hands
 * the listener a fresh result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public final class ShellCommandRunner implements CommandRunner {
    public static final ArrayList emptyList = new ArrayList(0);
    /**
     * One random marker per loaded class, shared by every runner.
     */
    public static final String markerId = UUID.randomUUID().toString();
    /**
     * Saves $? in __RET, echoes the marker to stdout and stderr, echoes the saved status on stdout
     * and unsets __RET, so the status printed is that of the last queued command.
     */
    public static final byte[] markerCommand = String.format("__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n", new Object[] {markerId}).getBytes(StandardCharsets.UTF_8);

    public final ArrayList pendingActions = new ArrayList();
    public final List outputList;
    public final ArrayList errorList;
    public DispatchRunnable cancelAction;
    public AnimationController listener;

    public ShellCommandRunner() {
        outputList = emptyList;
        errorList = (ArrayList) outputList;
    }


    @Override
    public final void cancel() {
        DispatchRunnable action = this.cancelAction;
        if (action != null) {
            // Cleared before running so a second cancel can't run the same action again.
            this.cancelAction = null;
            action.run();
        } else {
            Iterator iterator = this.pendingActions.iterator();
            while (iterator.hasNext()) {
                PendingAction pendingAction = (PendingAction) iterator.next();
                pendingAction.getClass();
            }
            ExecResult result = new ExecResult((byte) 10);

            AnimationController listener = this.listener;
            if (listener != null) {
                listener.result = result;
            }
        }
    }

    @Override
    public final void execute(final OutputStream stdin, final InputStream stdout, final InputStream stderr) {

        ArrayList pendingActions = this.pendingActions;

        List outputList = this.outputList;
        List errorList = this.errorList;
        // Identity comparison: only the shared emptyList sentinel means discard, not just any
        // empty list.
        boolean discardOutput = outputList == emptyList;
        boolean discardError = errorList == emptyList;
        if (discardOutput) {
            // Output is still collected into a new list when a listener is set; with no listener
            // the stdout reader gets null.
            if (this.listener == null) {
                outputList = null;
            } else {
                outputList = new ArrayList();
            }
        }
        if (discardError) {
            ExecutorService executorService = ExecutorHolder.executor;
            errorList = null;
        }

        // Both streams share one list, so it has to be synchronized
        if (outputList != null && outputList == errorList) {

            // The synchronized-collection wrapper class is looked up once and cached in
            // UpdateUtils.synchronizedClass.
            Class clazz = UpdateUtils.synchronizedClass;
            {
                if (clazz == null) {
                    clazz = Collections.synchronizedCollection(Collections.EMPTY_LIST).getClass();
                    UpdateUtils.synchronizedClass = clazz;
                }
            }


            // Wraps only if the list is not already synchronized, and points both lists at the
            // wrapper so both readers share it.
            if (!clazz.isInstance(outputList)) {
                outputList = Collections.synchronizedList(outputList);
                errorList = outputList;
            }
        }

        FutureTask stdoutTask = new FutureTask(new StreamReader(stdout, outputList, (byte) 1));

        FutureTask stderrTask = new FutureTask(new StreamReader(stderr, errorList, (byte) 0));

        Executor executor = ExecutorHolder.executor;
        executor.execute(stdoutTask);
        executor.execute(stderrTask);

        ExecResult execResult = new ExecResult((byte) 10);

        try {
            Iterator iterator = pendingActions.iterator();
            while (iterator.hasNext()) {
                PendingAction pendingAction = (PendingAction) iterator.next();
                pendingAction.perform(stdin);
            }
            stdin.write(markerCommand);
            stdin.flush();

            // Blocks until both readers finish; if writing or either reader fails, the exit code
            // stays as the new ExecResult set it.
            int exitCode = ((Integer) stdoutTask.get()).intValue();
            stderrTask.get();
            execResult.exitCode = exitCode;

        } catch (IOException | ExecutionException ignored) {
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag so code above this call can see the interruption; the
            // listener still gets a result.
            Thread.currentThread().interrupt();
        }


        {
            Iterator cleanupIterator = this.pendingActions.iterator();
            while (cleanupIterator.hasNext()) {
                PendingAction pendingAction = (PendingAction) cleanupIterator.next();
                pendingAction.getClass();
            }
        }
        // finish execute part


        AnimationController listener = this.listener;
        if (listener != null) {
            listener.result = execResult;
        }

    }


}
