/*
 * Runs one of seventeen unrelated deferred actions on a payload, chosen by the byte id given at
 * construction. Each branch casts the payload to the type it expects, so id and payload must match
 * or run throws ClassCastException. Instances are posted to views or handed to executors as plain
 * Runnables; the default branch itself posts id 15 to show the soft keyboard, and id 8 cancels a
 * coroutine Job. Several branches wrap their work in Trace sections that finally blocks close, and
 * the emoji-font branch reads and calls its loader's callback only while holding the loader's d
 * object as a lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import unnamed.SideSheetBehavior;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 15, negative bytes included, takes the
     * default branch.
     */
    public final byte taskId;
    /**
     * The object the chosen branch acts on; its required type depends on taskId, and branch 8 is
     * the only one that checks it for null.
     */
    public final Object payload;

    /**
     * Takes the payload first and the id second, the reverse of the field order.
     */
    public DispatchRunnable(Object payload, byte taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shared by the show and hide paths of the default branch; stays null when there is no
        // host view.
        WindowInsetsController insetsController = null;
        Object payload = this.payload;
        switch (taskId) {
            case 0: {
                ((w) payload).d();
                return;
            }
            case 1: {
                p3 owner = (p3) payload;

                // Each of the two steps gets its own trace section, closed in finally, so a throw
                // cannot leave a section open.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    owner.i.t(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    owner.j();
                } finally {
                    Trace.endSection();
                }

                // Cleared only after both steps return; if either throws, c3d4 stays true.
                owner.c3d4 = false;
                return;
            }

            case 2: {
                b4 vector = (b4) payload;
                // Nothing happens unless f() reports true; the whole check then runs inside one
                // trace section.
                boolean enabled = vector.f();
                i3 ownerView = vector.f;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ownerView.t(true);
                        wo1 appearedNodes = vector.o;
                        // nodeIds holds the ids and scanMap one long of eight bytes per group, one
                        // byte per slot; slot s of group g maps to nodeIds[g * 8 + s].
                        int[] nodeIds = appearedNodes.c;
                        long[] scanMap = appearedNodes.b;
                        // Only groups 0 to length - 2 are visited: with length 3, groups 0 and 1
                        // are scanned, and with a length below 2 the loop is skipped.
                        int lastGroup = scanMap.length - 2;
                        // walk the occupied slots of each metadata group
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long l = scanMap[group];
                                // Skips a group only when every byte has its top bit set and its
                                // lowest bit clear; eight 0x80 bytes yield exactly the mask and
                                // are passed over, while any byte under 0x80 breaks the match.
                                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself. With group 0 and lastGroup 1, ~(-1) >>> 31 is 0;
                                    // when group equals lastGroup, ~0 >>> 31 is 1.
                                    int bitCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < bitCount; slot++) {
                                        // A low byte under 128 (top bit clear) marks a slot whose
                                        // id is checked.
                                        if ((0xffL & l) < 128L) {
                                            int currentNodeId = nodeIds[(group << 3) + slot];
                                            // An id missing from e() gets a VIEW_DISAPPEAR event
                                            // queued on i, and l.d(nu3.b) is called for it.
                                            if (!vector.e().b(currentNodeId)) {
                                                vector.i.add(new ContentCaptureEvent(currentNodeId, vector.n, r80.VIEW_DISAPPEAR, null));
                                                vector.l.d(nu3.b);
                                            }
                                        }
                                        // Brings the next slot's byte into the low position.
                                        l >>= 8;
                                    }
                                    // A group of fewer than 8 slots is the last group, so scanning
                                    // ends there.
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are produced from the semantics root b() with p, only
                            // after every disappear event has been queued.
                            vector.i(ownerView.getSemanticsOwner().b(), vector.p);
                        } finally {
                            Trace.endSection();
                        }

                        // Reached only when the scan and the appear pass returned normally; a
                        // throw skips these calls and leaves q unchanged, while the outer section
                        // still closes.
                        vector.d(vector.e());
                        vector.l();
                        vector.q = false;

                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((n7) payload).i;
                // Only a live action mode is finished; no field of the payload is changed.
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 4: {
                ((BaseActivity) payload).superOnBackPressed();
                return;
            }
            case 5: {
                PostDrawExecutor holder = (PostDrawExecutor) payload;
                Runnable pending = holder.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    // Cleared after the run, so a runnable that throws stays pending.
                    holder.pendingRunnable = null;
                }
                return;
            }
            case 6: {
                ei0.i((ei0) payload);
                return;
            }
            case 7: {
                b61 loader = (b61) payload;
                // Returns without loading when h is null; the same lock d guards every later read
                // of h.
                Object lock = loader.d;
                synchronized (lock) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Any throw from here on, including the RuntimeExceptions below, goes to the
                    // catch, which reports it to h's $c_ and still calls c().
                    s61 mFontInfo = loader.d();
                    int resultCode = mFontInfo.g;
                    if (resultCode == 2) {
                        Object companionLock = loader.d;
                        synchronized (companionLock) {}
                    }
                    // Only result code 0 continues; for example, code 2 ends as "fetchFonts result
                    // is not OK. (2)" delivered to $c_.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    p1 metadata;
                    try {
                        // The nested trace sections close inner first, the order the platform
                        // Trace API needs.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = xs3.b(loader.b, new s61[]{mFontInfo}, 0);
                        MappedByteBuffer buffer = il1.x(loader.b, mFontInfo.b);
                        // Both the typeface and the mapped font buffer must be present to build
                        // the metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new p1(typeface, bn1.rn(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // h is read again under the lock instead of reusing the first check, and a
                    // null h drops the metadata.
                    synchronized (loader.d) {
                        u42 initCallback = loader.h;
                        if (initCallback != null) {
                            initCallback.$d_(metadata);
                        }
                    }

                    // c() is called on both the success path and the failure path.
                    loader.c();
                } catch (Throwable throwable) {
                    synchronized (loader.d) {
                        u42 initCallback = loader.h;
                        if (initCallback != null) {
                            initCallback.$c_(throwable);
                        }
                    }

                    loader.c();
                }
                return;
            }
            case 8: {
                Job job = (Job) payload;
                // The payload is null when the coroutine context had no Job, and then nothing is
                // cancelled.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 9: {
                jp2 tester = (jp2) payload;
                lc3 shell;
                try {
                    shell = u42.x();
                } catch (UpdateException e) {
                    // When u42.x throws UpdateException, every element of tester.b is null-checked, and the
                    // listener, if any, gets np((byte) 10) as f.
                    for (PendingAction action : (ArrayList<PendingAction>) tester.b) {
                        action.getClass();
                    }
                    np result = new np((byte) 10);
                    Ref.ObjectRef listener = tester.e;
                    if (listener != null) {
                        listener.element = result;
                    }
                    return;
                }

                // When x succeeds, the tester goes to the shell's g; an IOException from it is
                // dropped and run returns normally.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    shell.g(tester);
                } catch (IOException e) {}
                return;
            }
            case 10: {
                ou2 listener = (ou2) payload;
                LifecycleTracker registry = listener.k;
                // h is set as ON_PAUSE is sent, so the ON_STOP check below sees it in the same
                // run: with g 0 and f 0, both events are dispatched.
                if (listener.g == 0) {
                    listener.h = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (listener.f == 0 && listener.h) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    // i is set only after ON_STOP has been dispatched.
                    listener.i = true;
                }
                return;
            }

            case 11: {
                d23.b((d23) payload);
                return;
            }

            case 12: {
                TrackingLiveData fling = (TrackingLiveData) payload;
                // A refresh launches only when activeCount is above 0 and this run flips invalid
                // from false to true. The flip happens even when activeCount is 0, so while
                // invalid stays true later runs launch nothing.
                boolean shouldDispatch = fling.activeCount > 0;
                AtomicBoolean isDispatched = fling.invalid;
                boolean falseToTrue = isDispatched.compareAndSet(false, true);
                if (falseToTrue && shouldDispatch) {
                    CoroutineScope scope3 = fling.scope();
                    // refresh runs in a coroutine launched on scope() with launchContext.
                    CoroutineLauncher.launch(scope3, fling.launchContext, null, (kotlin.jvm.functions.Function2) (s, c) -> { fling.refresh(); return kotlin.Unit.INSTANCE; }, 2);
                }
                return;
            }

            case 13: {
                lc3 shell3 = (lc3) payload;
                while (true) {
                    // Drains requests: n(false) is called until it returns null, and each request
                    // is passed to c.
                    ic3 request = shell3.n(false);
                    if (request == null) {
                        return;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException for one request is dropped, and the loop moves on to the
                        // next.
                        shell3.c(request);
                    } catch (IOException iOException2) {}
                }
            }
            case 14: {
                SideSheetBehavior behavior = (SideSheetBehavior) ((Ref.ObjectRef) payload).element;
                byte visibilityState = behavior.t;
                // Only state 2 is reset to 0; other values are left as they are.
                if (visibilityState == 2 && visibilityState != 0) {
                    behavior.t = 0;
                }
                return;
            }
            case 15: {
                // Posted by the default branch once a focused view with window focus is found;
                // flags 0 ask for no extra behavior.
                View request3 = (View) payload;
                ((InputMethodManager) request3.getContext().getSystemService("input_method")).showSoftInput(request3, 0);
                return;
            }

            default: {
                // Applies the queued keyboard commands in n. o is cleared first, and the queue is
                // dropped unapplied when another text-editor view holds focus.
                lo3 inputMethod = (lo3) payload;

                final vb inputModeManager = inputMethod.c;

                inputMethod.o = null;

                final MutableVector commands = inputMethod.n;

                View view = inputMethod.b;
                // The queue is applied when this view is focused, or when the root's focused view
                // is absent or is not a text editor.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }

                final Object[] commandArray = commands.content;
                int commandsCount = commands.size;
                Boolean shouldStart = null;
                Boolean shouldShow = null;
                int i = 0;
                // Folds the queue into two flags, with later commands overriding earlier ones.
                // Ordinal 0 sets both TRUE, ordinal 1 sets both FALSE, and ordinals 2 and 3 set
                // shouldShow to whether the command is ShowKeyboard unless shouldStart is already
                // FALSE. Example: ordinal 1 then ShowKeyboard leaves both FALSE; ordinal 0 then
                // the other of ordinals 2 and 3 leaves start TRUE and show FALSE.
                while (true) {
                    if (i < commandsCount) {
                        InputCommand command = (InputCommand) commandArray[i];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Errors.noWhenBranchMatched();
                                    break;
                                }
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(shouldStart, Boolean.FALSE)) {
                                    shouldShow = command == InputCommand.ShowKeyboard;
                                }
                            } else {
                                shouldStart = Boolean.FALSE;
                                shouldShow = shouldStart;
                            }
                        } else {
                            shouldStart = Boolean.TRUE;
                            shouldShow = shouldStart;
                        }
                        i++;
                        continue;
                    }

                    // The queue is emptied before any input-method call is made.
                    commands.clear();
                    // A TRUE start restarts input before the show or hide, and a FALSE start
                    // restarts it after them, further down.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(shouldStart, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) inputModeManager.g).getValue()).restartInput((View) inputModeManager.f);
                    }
                    if (shouldShow != null) {
                        if (shouldShow) {
                            pw1 requestShow = (pw1) ((Ref.ObjectRef) inputModeManager.h).element;
                            View hostView = (View) requestShow.h;
                            // Below SDK 33 the manager's isActive is queried before showing.
                            if (hostView != null && Build.VERSION.SDK_INT < 33) {
                                ((InputMethodManager) hostView.getContext().getSystemService("input_method")).isActive();
                            }
                            if (hostView != null) {
                                insetsController = hostView.getWindowInsetsController();
                            }
                            // Shows the IME through the window insets controller when the host
                            // view has one.
                            if (insetsController != null) {
                                insetsController.show(WindowInsets.Type.ime());
                            }
                            View targetView = (View) requestShow.g;
                            if (targetView != null) {
                                View focusView;
                                // Focus goes to the target itself when it is in edit mode or is a
                                // text editor. Otherwise the root's current focus is used, with
                                // the android.R.id.content view as the fallback.
                                if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
                                    focusView = targetView.getRootView().findFocus();
                                } else {
                                    targetView.requestFocus();
                                    focusView = targetView;
                                }
                                if (focusView == null) {
                                    focusView = targetView.getRootView().findViewById(android.R.id.content);
                                }
                                // The keyboard request is posted as task 15 only when the chosen
                                // view has window focus.
                                if (focusView != null && focusView.hasWindowFocus()) {
                                    focusView.post(new DispatchRunnable(focusView, (byte) 15));
                                }
                            }
                        } else {
                            pw1 requestHide = (pw1) ((Ref.ObjectRef) inputModeManager.h).element;
                            View hostView = (View) requestHide.h;
                            if (hostView != null) {
                                insetsController = hostView.getWindowInsetsController();
                            }

                            // With a controller, the flag goes to pf3 and that listener is
                            // registered. If the flag is still false right after registering, the
                            // keyboard is also hidden through the host view's window token. The
                            // listener is then removed and the IME insets hidden.
                            if (insetsController != null) {
                                AtomicBoolean handled = new AtomicBoolean(false);
                                pf3 listener2 = new pf3(handled);

                                insetsController.addOnControllableInsetsChangedListener(listener2);
                                if (!handled.get() && hostView != null) {
                                    InputMethodManager imm = (InputMethodManager) hostView.getContext().getSystemService("input_method");
                                    imm.hideSoftInputFromWindow(hostView.getWindowToken(), 0);
                                }
                                insetsController.removeOnControllableInsetsChangedListener(listener2);
                                insetsController.hide(WindowInsets.Type.ime());
                            } else {
                                // Without a controller, hiding goes only through the target view's
                                // window token.
                                View targetView = (View) requestHide.g;
                                if (targetView != null) {
                                    InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService("input_method");
                                    imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
                                }
                            }
                        }
                    }

                    if (kotlin.jvm.internal.Intrinsics.areEqual(shouldStart, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) inputModeManager.g).getValue()).restartInput((View) inputModeManager.f);
                    }
                    break;
                }
                return;
            }
        }
    }
}
