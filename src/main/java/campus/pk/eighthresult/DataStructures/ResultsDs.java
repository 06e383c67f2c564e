package campus.pk.eighthresult.DataStructures;

/**
 * One entry of the payload's Levels list; no member of it is read yet.
 */
public class ResultsDs {
}
