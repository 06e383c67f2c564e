/*
 * Wraps a Boards list that starts empty, not null, until reassigned.
 */
package campus.pk.eighthresult.DataStructures;

import java.util.ArrayList;

public class WebDataBoards {

    public ArrayList<BoardDs> Boards = new ArrayList<>();
}
