/*
 * Persists one find-the-difference level through LitePal: its image, its lock and pass flags and
 * its number. getMain1 builds the starting set of nine levels.
 */
package nine.fold.yeight.entity;

import java.util.ArrayList;
import java.util.List;

import nine.fold.yeight.R;

import org.litepal.crud.LitePalSupport;

/**
 * A find-the-difference level.
 */
public class DataModel extends LitePalSupport {

    private int id;
    private int img;
    private boolean isLock;
    private boolean ispass;
    private int level;

    /** The levels: the first open, the rest locked. */
    public static List<DataModel> getMain1() {
        List<DataModel> list = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            DataModel model = new DataModel();
            // id and level both run from 1 to 9, and every level shares one image.
            model.id = i;
            model.img = R.drawable.zhaocha;
            // Only level 1 starts open. ispass is left false, so no level starts passed.
            model.isLock = i > 1;
            model.level = i;
            list.add(model);
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean getIspass() {
        return ispass;
    }

    public void setIspass(boolean ispass) {
        this.ispass = ispass;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
