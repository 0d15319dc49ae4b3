package unnamed;

import java.util.ArrayList;

/** The conditions of a work query. */
public final class Criteria {
    public ArrayList items = new ArrayList();
}
