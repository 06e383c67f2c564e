/*
 * Holds a board's ID, name and image name, which are read through getters only; nothing here sets
 * them.
 */
package campus.pk.eighthresult.DataStructures;

public class BoardDs {
    int ID;
    String Name, ImageName;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getImageName() {
        return ImageName;
    }
}
