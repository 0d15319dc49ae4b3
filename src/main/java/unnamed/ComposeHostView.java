package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * ComposeView stand-in: the Android view that hosts a composition. setContent composes the
 * content at once into a root LayoutNode, with the platform composition locals (context, view,
 * configuration, density, layout direction, window info, the activity's owners) provided at the root.
 */
public class ComposeHostView extends FrameLayout {
    private final LayoutNode rootNode = new LayoutNode();
    private Composition composition;
    private Object parentCompositionContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The parent CompositionContext (kept; the stand-in composes each host on its own). */
    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /** Composes content (a composable lambda taking the composer and the changed flags) now. */
    public void setContent(ComposableBlock content) {
        if (composition != null) {
            composition.dispose();
        }
        rootNode.removeChildren(0, rootNode.childNodes.size());
        composition = new Composition(rootNode);
        provideRootLocals(composition);
        composition.setContent(content);
    }

    /** The composition is disposed when the view leaves the window of an activity that is closing. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Object owner = activityOf(getContext());
        boolean closing = !(owner instanceof android.app.Activity) || ((android.app.Activity) owner).isFinishing()
                || ((android.app.Activity) owner).isDestroyed();
        if (closing && composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void provideRootLocals(Composition target) {
        Context context = getContext();
        target.provideRoot(AndroidLocals.LOCAL_CONTEXT, context);
        target.provideRoot(AndroidLocals.LOCAL_VIEW, this);
        target.provideRoot(AndroidLocals.LOCAL_CONFIGURATION, context.getResources().getConfiguration());
        Object owner = activityOf(context);
        if (owner instanceof LifecycleOwner) {
            target.provideRoot(AndroidLocals.LOCAL_LIFECYCLE_OWNER, owner);
        }
        if (owner instanceof ViewModelStoreOwner) {
            target.provideRoot(AndroidLocals.LOCAL_VIEW_MODEL_STORE_OWNER, owner);
        }
        if (owner instanceof SavedStateRegistryOwner) {
            target.provideRoot(AndroidLocals.LOCAL_SAVED_STATE_REGISTRY_OWNER, owner);
        }
        target.provideRoot(CompositionLocals.LOCAL_DENSITY, DeviceUtils.densityOf(context));
        target.provideRoot(CompositionLocals.LOCAL_LAYOUT_DIRECTION, LayoutDirection.Ltr);
        target.provideRoot(CompositionLocals.LOCAL_WINDOW_INFO, new WindowInfoImpl());
        target.provideRoot(CompositionLocals.LOCAL_FOCUS_MANAGER, new FocusController());
    }

    private static Object activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof LifecycleOwner) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return current;
    }

    /** The root node of the composed UI. */
    public ComposeNode getRootNode() {
        return rootNode;
    }

    public Composition getComposition() {
        return composition;
    }

    public Object getParentCompositionContext() {
        return parentCompositionContext;
    }
}
