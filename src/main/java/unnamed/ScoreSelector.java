package unnamed;

public
interface ScoreSelector {

    boolean isReady();

    /**
     * Computes the score once and hands it to pick with the same candidates.
     */
    default
    Candidate choose(Candidate a, Candidate b, Candidate c) {
        return pick(score(a, b, c), a, b, c);
    }

    long score(Candidate a, Candidate b, Candidate c);

    Candidate pick(long score, Candidate a, Candidate b, Candidate c);

    Candidate pickAlternative(long score, Candidate a, Candidate b, Candidate c);

}
