/*
 * Wraps a Levels list of ResultsDs entries that starts empty.
 */
package campus.pk.eighthresult.DataStructures;

import java.util.ArrayList;

public class WebDataResults {
    public ArrayList<ResultsDs> Levels = new ArrayList<>();
}
