package unnamed;

public
interface ScoreSelector {

    boolean isReady();

    /**
     * Computes the score once and hands it to pick with the same candidates.
     */
    default
    MotionVector choose(MotionVector a, MotionVector b, MotionVector c) {
        return pick(score(a, b, c), a, b, c);
    }

    long score(MotionVector a, MotionVector b, MotionVector c);

    MotionVector pick(long score, MotionVector a, MotionVector b, MotionVector c);

    MotionVector pickAlternative(long score, MotionVector a, MotionVector b, MotionVector c);

    /** pickAlternative under the name the implementations give it (the velocity at a play time). */
    MotionVector select(long score, MotionVector a, MotionVector b, MotionVector c);

}
