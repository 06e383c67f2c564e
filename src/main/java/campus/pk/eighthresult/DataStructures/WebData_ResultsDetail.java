/*
 * Pairs one current Result with an Archives list, and both start as empty objects.
 */
package campus.pk.eighthresult.DataStructures;

import java.util.ArrayList;

public class WebData_ResultsDetail {
    public ResultDetailDs Result = new ResultDetailDs();
    public ArrayList<ResultDetailDs> Archives = new ArrayList<>();
}
