/*
 * Evaluates a TransitionPhase against the enter and exit settings of a TimeConfig, using baseTime
 * as the packed starting size. Mode 0 returns a DpSize and modes 1 and 2 return an OffsetValue. In
 * modes 0 and 1, phase ordinals 0, 1 and 2 pick the enter-side, neutral and exit-side value; mode
 * 2 is non-zero only for ordinal 2. Missing bindings or functions fall back to the base size or a
 * zero offset, and an unexpected ordinal reaching a phase switch logs through
 * Logger2.unexpectedBranch and returns null.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/**
 * Maps a transition phase to a size (mode 0) or to an offset (modes 1 and 2).
 */
public final class TimeTransitionFunction extends ByteNumber implements Function1 {
    /**
     * Only 0 and 1 are matched; any other value runs the alignment branch.
     */
    public final byte mode;
    public final TimeConfig config;
    public final long baseTime;

    public TimeTransitionFunction(TimeConfig config, long baseTime, byte mode) {
        super(1);

        this.mode = mode;

        this.config = config;
        this.baseTime = baseTime;
    }

    // TimeTransitionFunction#apply
    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                TransitionPhase phase = (TransitionPhase) o;
                long base = baseTime;
                TimeConfig timeConfig = config;

                // Ordinal 0 is handled in the else branch below with the enter binding; 1 keeps
                // the base size; 2 uses the exit binding.
                int ordinal = phase.ordinal();

                if (ordinal != 0) {
                    final long dpSize;

                    if (ordinal == 1) {
                        dpSize = base;
                    } else if (ordinal != 2) {
                        // Phases past ordinal 2 are not expected; the branch logs and the function
                        // yields null instead of a size.
                        Logger2.unexpectedBranch();
                        return null;
                    } else {
                        TransitionBinding widthBinding = timeConfig.exit.data.sizeBinding;

                        if (widthBinding != null) {
                            Function1 sizeFunction = widthBinding.sizeFunction;
                            if (sizeFunction != null) {
                                // The size function receives the base wrapped as a DpSize, and its
                                // packed result replaces the base.
                                final DpSize resultSize = (DpSize) sizeFunction.invoke(new DpSize(base));

                                dpSize = resultSize.packedValue;
                            } else {
                                dpSize = base;
                            }
                        } else {
                            dpSize = base;
                        }
                    }
                    return new DpSize(dpSize);
                } else {
                    TransitionBinding widthBinding = timeConfig.enter.data.sizeBinding;

                    final long dpSize;

                    if (widthBinding != null) {
                        final Function1 sizeFunction = widthBinding.sizeFunction;

                        if (sizeFunction != null) {
                            dpSize = ((DpSize) sizeFunction.invoke(new DpSize(base))).packedValue;
                        } else {
                            dpSize = base;
                        }
                    } else {
                        dpSize = base;
                    }
                    return new DpSize(dpSize);
                }

            case 1:
                TransitionPhase phase2 = (TransitionPhase) o;
                long base2 = baseTime;
                TimeConfig config2 = config;

                long beforeOffset = 0L;
                long afterOffset = 0L;

                // Offsets are computed from both boundaries unless the phase is PostExit and no
                // exit boundary exists; in that case the after offset is taken from lastPlacement
                // and the before offset stays 0.
                if (phase2 != TransitionPhase.PostExit || config2.exit.data.boundary != null) {
                    Boundary enterBoundary = config2.enter.data.boundary;

                    if (enterBoundary != null) {
                        final Function1 offsetFunction = enterBoundary.offsetFunction;

                        if (offsetFunction != null) {
                            // The offset function receives the size, not an offset, wrapped from
                            // baseTime.
                            final OffsetValue offsetValue = (OffsetValue) offsetFunction.invoke(new DpSize(base2));

                            beforeOffset = offsetValue.packedValue;
                        } else {
                            beforeOffset = 0L;
                        }
                    } else {
                        beforeOffset = 0L;
                    }
                    Boundary exitBoundary = config2.exit.data.boundary;

                    if (exitBoundary != null) {
                        final Function1 offsetFunction = exitBoundary.offsetFunction;

                        if (offsetFunction != null) {
                            final OffsetValue offsetValue = (OffsetValue) offsetFunction.invoke(new DpSize(base2));

                            afterOffset = offsetValue.packedValue;
                        } else {
                            afterOffset = 0L;
                        }
                    } else {
                        afterOffset = 0L;
                    }
                } else {
                    afterOffset = config2.lastPlacement.offset;
                }

                int ordinal2 = phase2.ordinal();
                final long returnOffset;

                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            Logger2.unexpectedBranch();
                            return null;
                        } else {
                            returnOffset = afterOffset;
                        }
                    } else {
                        // The middle phase always has no offset.
                        returnOffset = 0L;
                    }
                } else {
                    returnOffset = beforeOffset;
                }

                return new OffsetValue(returnOffset);

            default:
                TransitionPhase phase3 = (TransitionPhase) o;
                long offset = 0L;

                long time = baseTime;
                TimeConfig config3 = config;

                // A zero offset results whenever either transform is missing or both are equal,
                // before the phase is looked at, so even an unexpected ordinal yields 0 here.
                if (config3.currentTransform != null) {
                    if (config3.targetTransform() != null) {
                        if (!Objects2.areEqual(config3.currentTransform, config3.targetTransform())) {

                            int ordinal3 = phase3.ordinal();

                            // Ordinals 0 and 1 get a zero offset even when the alignments differ.
                            if (ordinal3 == 0 || ordinal3 == 1) {
                                return new OffsetValue(0L);
                            }

                            if (ordinal3 == 2) {
                                final TransitionBinding widthBinding = config3.exit.data.sizeBinding;

                                if (widthBinding == null) {
                                    return new OffsetValue(offset);
                                }

                                final Function1 sizeFunction = widthBinding.sizeFunction;

                                final DpSize targetSize = (DpSize) sizeFunction.invoke(new DpSize(time));

                                final long newTiming = targetSize.packedValue;
                                // targetTransform() is called again rather than reused, so it is
                                // read at each use.
                                final Alignment target = config3.targetTransform();

                                // Both alignments use the exit size and a fixed left-to-right
                                // direction, and the current result is subtracted from the target.
                                long newOffset = target.align(time, newTiming, LayoutDirection.Ltr);

                                final Alignment current = config3.currentTransform;

                                // Example: target (10, 4) and current (6, 4) leave (4, 0).
                                newOffset = IntOffsets.add(newOffset, negateOffset(current.align(time, newTiming, LayoutDirection.Ltr)));

                                return new OffsetValue(newOffset);
                            }

                            Logger2.unexpectedBranch();
                            return null;
                        }

                        return new OffsetValue(0L);
                    }
                }

                offset = 0L;
                return new OffsetValue(offset);
        }
    }

    /**
     * Negates both 32-bit halves of a packed pair independently: the high half is shifted back up,
     * and the low half is masked so its sign extension cannot overwrite the high bits. Example:
     * halves (3, -5) become (-3, 5); Integer.MIN_VALUE stays unchanged because its negation
     * overflows.
     */
    private static long negateOffset(long packed) {
        int high = (int) (packed >> 32);
        int low = (int) packed;
        return ((long) -high << 32) | ((long) -low & 0xFFFFFFFFL);
    }
}
