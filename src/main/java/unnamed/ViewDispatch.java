/*
 * Runs one of five actions on an i3 view, chosen by kind: reading each child of its i9j0 layout,
 * registering the view for system property change callbacks, reading a Boolean state, building an
 * s22 list of the view's locales, or handling the latest hover or scroll event. Each call is
 * independent. Only the registration step shares state, through static fields on i3.
 */
package unnamed;

import kotlin.Unit;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewDispatch implements QueryFactory {
    public final byte kind;

    public final i3 view;

    public ViewDispatch(i3 view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object get() {
        byte k = this.kind;
        i3 view = this.view;
        switch (k) {
            case 0: {
                ViewGroup layout = view.i9j0;
                if(layout != null) {
                    int count = layout.getChildCount();
                    for(int idx = 0; idx < count; idx++) {
                        layout.getChildAt(idx);
                    }
                }
                return nu3.b;
            }
            case 1:
                // Only attached views are registered; a detached view returns without touching the
                // shared set.
                if(view.isAttachedToWindow()) {
                    // Registers a single process-wide callback for system property changes
                    if(i3.e0 == null) {
                        PropertyChangeRunnable callback = new PropertyChangeRunnable((byte) 0);
                        // The callback is stored before the reflective lookup. As a result, a
                        // failed lookup is never retried, and no second callback is registered in
                        // the process.
                        i3.e0 = callback;
                        StrictMode.VmPolicy sSystemProperties_DONT_USE = StrictMode.getVmPolicy();
                        try {
                            Class systemProp = i3.b0;
                            if(systemProp == null) {
                                systemProp = (Class) Class.forName("android.os.SystemProperties");
                                i3.b0 = systemProp;
                            }

                            Method c = i3.c0;
                            if (c == null) {
                                // The reflective lookup runs under a LAX VM policy. The saved
                                // policy is restored after the try whether the lookup and invoke
                                // succeed or throw, since every Throwable is swallowed.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class b = i3.b0;
                                if (b != null) {
                                    c = b.getDeclaredMethod("addChangeCallback", new Class[]{Runnable.class});
                                } else {
                                    c = null;
                                }

                                i3.c0 = c;
                            }
                            if (c != null) {
                                c.invoke((Object) null, new Object[]{callback});
                            }
                        } catch (Throwable ignored) {}
                        StrictMode.setVmPolicy(sSystemProperties_DONT_USE);
                    }
                    bb2 fastSafeIterableMap = i3.d0;
                    // i3.d0 is shared across views, so adds happen under its own lock.
                    synchronized(fastSafeIterableMap) {
                        fastSafeIterableMap.b(view);
                    }
                }
                return nu3.b;
            case 2: {
                Boolean value = (Boolean) view.u.getValue();
                // A null state value throws NullPointerException here rather than returning null.
                value.getClass();
                return value;
            }
            case 3:
                LocaleList localeList = view.getConfiguration().getLocales();
                int nextIndex = 0;
                t22 wrapper = new t22(new u22(localeList));
                // An empty configuration list falls back to LocaleList.getDefault(). For example,
                // configured [en-US, fr-FR] gives two r22 entries in that order.
                if(localeList.isEmpty()) {
                    wrapper = new t22(new u22(LocaleList.getDefault()));
                }

                LocaleList list = wrapper.b.b;
                int size = list.size();
                ArrayList locales = new ArrayList(size);

                while(nextIndex < size) {
                    r22 appLocale = new r22(Objects.requireNonNull(list.get(nextIndex)));
                    locales.add(appLocale);
                    ++nextIndex;
                }

                return new s22(locales);
            default:
                MotionEvent event = view.D;
                if(event != null) {
                    // Masked actions 9, 7 and 8 are the MotionEvent hover enter, hover move and
                    // scroll actions. Only these, with no button pressed, record the time in E and
                    // post L.
                    boolean good = bg1.bd(new Integer[]{9, 7, 8}).contains(event.getActionMasked());
                    boolean noButtons = false;
                    MotionEvent event2 = view.D;
                    if((event2 != null) && (event2.getButtonState() == 0)) {
                        noButtons = true;
                    }

                    if(good && noButtons) {
                        view.E = SystemClock.uptimeMillis();
                        view.post(view.L);
                    }
                }
                // R.b() runs on every call of this kind, even when there is no event.
                view.R.b();
                return nu3.b;
        }
    }
}
