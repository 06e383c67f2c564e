/*
 * Carries heading and detail strings plus a boxed Boolean result, which stays null until it is
 * assigned.
 */
package campus.pk.eighthresult.DataStructures;

public class PositionHolderHtml {
    String Heading, Detail;
    Boolean Result;

    public String getHeading() {
        return Heading;
    }

    public String getDetail() {
        return Detail;
    }

    public Boolean getResult() {
        return Result;
    }
}
