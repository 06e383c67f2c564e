/*
 * Holds one result entry: text such as the heading, expected date, note, online link and class
 * image, plus status and class IDs, a latest flag and the related board. Every field is public, so
 * callers can read each one directly or through its matching getter.
 */
package campus.pk.eighthresult.DataStructures;

public class ResultDetailDs {
    public String Heading, ExpectedDate, Note, TypeName, Year, OnlineLink, ClassImage, Status, PositionHolder;
    public int StatusID, ClassID;
    /**
     * Starts as an empty BoardDs, so getBoardInfo returns non-null unless a caller replaces it.
     */
    public BoardDs BoardInfo = new BoardDs();
    public boolean isLatest;

    public boolean getIsLatest() {
        return isLatest;
    }

    public String getHeading() {
        return Heading;
    }

    public String getExpectedDate() {
        return ExpectedDate;
    }

    public String getNote() {
        return Note;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getYear() {
        return Year;
    }

    public String getOnlineLink() {
        return OnlineLink;
    }

    public String getClassImage() {
        return ClassImage;
    }

    public String getStatus() {
        return Status;
    }

    public BoardDs getBoardInfo() {
        return BoardInfo;
    }

    public int getStatusID() {
        return StatusID;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getPositionHolder() {
        return PositionHolder;
    }
}
