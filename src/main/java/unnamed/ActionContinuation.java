/*
 * Holds six coroutine bodies in one class, chosen by the `kind` byte: 0 to 4 each have a case, and
 * any other value takes the default branch. i(argument, continuation) first calls create, which
 * builds a new instance of the same kind that holds the argument, and then runs that instance's
 * invokeSuspend with Unit. Kind 0 writes Boolean.TRUE under SettingsRepository.FLAG_KEY into a
 * PreferenceEditor. Kinds 1, 2, 4 and the default branch test their argument and return a Boolean.
 * Kind 3 starts an activity through a shell runner when u42.x().f is at least 1, and logs an error
 * otherwise.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class ActionContinuation extends SuspendLambda implements g81 {
    /**
     * Picks the body that create and invokeSuspend run; create gives byte 5 to every kind outside
     * 0 to 4, so those all stay in the default branch.
     */
    public final byte kind;
    /**
     * Set by create right after construction and cast in invokeSuspend to the type for this kind,
     * so i must receive an argument of the matching type or a ClassCastException follows.
     */
    public Object argument;

    public ActionContinuation(int arity, Continuation completion, byte b) {
        super(arity, completion);
        kind = b;
    }

    @Override
    public final Object i(Object o, Object o1) {
        // Kinds 0 and 3 drop invokeSuspend's value and return nu3.b; the other kinds return it
        // directly, so their Boolean reaches the caller.
        switch (kind) {
            case 0: {
                ((ActionContinuation) create((Continuation) o1, (PreferenceEditor) o)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 1: {
                return ((ActionContinuation) create((Continuation) o1, (xg3) o)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ActionContinuation) create((Continuation) o1, (Lifecycle.State) o)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((ActionContinuation) create((Continuation) o1, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 4: {
                return ((ActionContinuation) create((Continuation) o1, (WorkerState) o)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ActionContinuation) create((Continuation) o1, (SharingCommand) o)).invokeSuspend(Unit.INSTANCE);

            }
        }
    }

    @Override
    public final Continuation create(Continuation l, Object argument) {
        ActionContinuation dg1;
        switch (kind) {
            case 0: {
                // Arity 2 matches i's two parameters; the copy takes the caller's continuation l,
                // and this instance's own argument is left untouched.
                dg1 = new ActionContinuation(2, l, (byte) 0);
                dg1.argument = argument;
                return dg1;
            }
            case 1: {
                dg1 = new ActionContinuation(2, l, (byte) 1);
                dg1.argument = argument;
                return dg1;
            }
            case 2: {
                dg1 = new ActionContinuation(2, l, (byte) 2);
                dg1.argument = argument;
                return dg1;
            }
            case 3: {
                dg1 = new ActionContinuation(2, l, (byte) 3);
                dg1.argument = argument;
                return dg1;

            }
            case 4: {
                dg1 = new ActionContinuation(2, l, (byte) 4);
                dg1.argument = argument;
                return dg1;
            }
            default: {
                dg1 = new ActionContinuation(2, l, (byte) 5);
                dg1.argument = argument;
                return dg1;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                PreferenceEditor preferences = (PreferenceEditor) this.argument;
                // Rethrows the failure carried in the incoming result before any preference is
                // written.
                ResultKt.throwOnFailure(result);
                preferences.set(SettingsRepository.FLAG_KEY, Boolean.TRUE);
                return nu3.b;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return !((xg3) this.argument instanceof ox0);
            }
            case 2: {
                Lifecycle.State state = (Lifecycle.State) this.argument;
                ResultKt.throwOnFailure(result);
                // Enum order comparison: RESUMED itself gives true, and an earlier state such as
                // STARTED gives false.
                return state.compareTo(Lifecycle.State.RESUMED) >= 0;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.argument;
                ResultKt.throwOnFailure(result);
                ExecutorService executor = lc3.o;
                // Root is assumed when u42.x().f >= 1; for example f = 0 skips the shell entirely
                // and only logs.
                boolean root = u42.x().f >= 1;
                bn1.r(scope.getCoroutineContext());
                // Stays null on every failure path, so the caller gets null instead of nu3.b when
                // the screen could not be opened.
                Unit outcome = null;
                if (root) {
                    // Open the system update screen through the root shell
                    String[] cmd = {"am start -n com.oplus.ota/com.oplus.otaui.activity.EntryActivity"};
                    jp2 runner = new jp2();
                    runner.b.add(new PendingAction(cmd));
                    runner.f = new v(runner, (byte) 9);
                    // The runner's e holder is where the outcome is read back after the labelled
                    // block.
                    Ref.ObjectRef holder = runner.e = new Ref.ObjectRef();
                    launch: {
                        lc3 shell;
                        try {
                            shell = u42.x();
                        } catch (UpdateException noShell) {
                            for (PendingAction action : (ArrayList<PendingAction>) runner.b) {
                                action.getClass();
                            }
                            np failure = new np((byte) 10);
                            Ref.ObjectRef current = runner.e;
                            if (current != null) {
                                current.element = failure;
                            }
                            break launch;
                        }
                        // An IOException from shell.g is swallowed, and the holder keeps whatever
                        // was stored before it, possibly null.
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            shell.g(runner);
                        } catch (IOException ignored) {
                        }
                    }
                    np result1 = (np) holder.element;
                    // A null holder value is treated as np((byte) 10); the launch counts as
                    // successful only when the result's g equals 0.
                    if ((result1 == null ? new np((byte) 10) : result1).g == 0) {
                        outcome = nu3.b;
                    } else {
                        Logger2.error("\u5524\u8d77\u8f6f\u4ef6\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u5148\u624b\u52a8\u6253\u5f00\u8f6f\u4ef6\u66f4\u65b0\u540e\u91cd\u8bd5\u3002");
                    }
                } else {
                    Logger2.error("\u672a\u83b7\u5f97 Root \u6388\u6743\uff0c\u65e0\u6cd5\u5524\u8d77\u8f6f\u4ef6\u66f4\u65b0\uff0c\u8bf7\u5148\u624b\u52a8\u6253\u5f00\u8f6f\u4ef6\u66f4\u65b0\u540e\u91cd\u8bd5\u3002");
                }

                return outcome;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // Compares enum identity, so only the ShutDown constant gives true.
                return (WorkerState) this.argument == WorkerState.ShutDown;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // True for every command other than START, including a null argument.
                return (SharingCommand) this.argument != SharingCommand.START;

            }
        }
    }
}
