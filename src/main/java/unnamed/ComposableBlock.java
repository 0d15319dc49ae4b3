package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime stand-in for ComposableLambdaImpl: a composable lambda with a group key. Invoking it opens a
 * restart group, compares itself with the stored slot and calls its block (a function of the parameters, the
 * composer and the changed flags); a tracked lambda remembers the scopes that called it so that a new block can
 * recompose them.
 */
public final class ComposableBlock implements Function2, Function3, Function4, g81 {
    public final int key;
    public final boolean tracked;
    public Object block;
    public RecomposeScope scope;
    public ArrayList scopes;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the block; the scopes that called this lambda compose again. */
    public void update(Object newBlock) {
        if (block == newBlock || (block != null && block.equals(newBlock))) {
            return;
        }
        block = newBlock;
        if (tracked) {
            if (scope != null) {
                scope.invalidate();
                scope = null;
            }
            if (scopes != null) {
                for (Object s : scopes) {
                    ((RecomposeScope) s).invalidate();
                }
                scopes.clear();
            }
        }
    }

    private void trackRead(Composer composer) {
        if (!tracked) {
            return;
        }
        RecomposeScope current = composer.getCurrentRecomposeScope();
        if (current == null || current == scope) {
            return;
        }
        if (scope == null || !scope.isValid()) {
            scope = current;
            return;
        }
        if (scopes == null) {
            scopes = new ArrayList();
        }
        if (!scopes.contains(current)) {
            scopes.add(current);
        }
    }

    private static int differentBits(int slot) {
        return 0b10 << (slot * 3 + 1);
    }

    private static int sameBits(int slot) {
        return 0b01 << (slot * 3 + 1);
    }

    public Object invoke(Composer composer, int changed) {
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | (composer.changed(this) ? differentBits(0) : sameBits(0));
        Object result = Lambdas.call2(block, composer, dirty);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new Restart(this, null, null, 0, changed));
        }
        return result;
    }

    public Object invoke(Object p1, Composer composer, int changed) {
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | (composer.changed(this) ? differentBits(1) : sameBits(1));
        // A block without the scope parameter (a plain composable given where a scoped one is expected) runs
        // without it.
        Object result = !Lambdas.accepts(block, 3) && Lambdas.accepts(block, 2) ? Lambdas.call2(block, composer, dirty)
                : Lambdas.call3(block, p1, composer, dirty);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new Restart(this, p1, null, 1, changed));
        }
        return result;
    }

    public Object invoke(Object p1, Object p2, Composer composer, int changed) {
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | (composer.changed(this) ? differentBits(2) : sameBits(2));
        Object result = Lambdas.call4(block, p1, p2, composer, dirty);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new Restart(this, p1, p2, 2, changed));
        }
        return result;
    }

    /** Invokes the one-parameter form with boxed changed flags. */
    public Object compose(Object p1, Composer composer, Object changed) {
        return invoke(p1, composer, ((Number) changed).intValue());
    }

    /** g81's name for the two-argument call (composer, changed). */
    @Override
    public Object i(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    /** Restarts the lambda with the same parameters when its scope is invalidated. */
    private static final class Restart implements Function2 {
        private final ComposableBlock lambda;
        private final Object p1;
        private final Object p2;
        private final int params;
        private final int changed;

        Restart(ComposableBlock lambda, Object p1, Object p2, int params, int changed) {
            this.lambda = lambda;
            this.p1 = p1;
            this.p2 = p2;
            this.params = params;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
            switch (params) {
                case 0:
                    return lambda.invoke((Composer) composer, flags);
                case 1:
                    return lambda.invoke(p1, (Composer) composer, flags);
                default:
                    return lambda.invoke(p1, p2, (Composer) composer, flags);
            }
        }
    }
}
