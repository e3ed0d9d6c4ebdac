/*
 * Persists one level through LitePal and builds the starting levels through newLevel, which
 * MemoryModel also uses. DigitalActivity fills totalacounts cells, numbering the first acounts and
 * leaving the rest empty. acounts must not exceed totalacounts, or some numbers never appear and
 * the level cannot be finished.
 */
package nine.fold.yeight.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A number-training level: the numbers 1 to acounts, spread over totalacounts cells in spanacount
 * columns, are tapped in ascending order.
 */
public class DigitalModel extends LitePalSupport {

    private String title;
    private int level;
    private boolean isLock;
    private int spanacount;
    private int acounts;
    private int totalacounts;
    private boolean isright;

    /**
     * Titles the level from its number, locks every level but the first and makes the grid square.
     * isright stays false until DigitalActivity marks a pass.
     */
    static DigitalModel newLevel(int level, int spanacount, int acounts) {
        DigitalModel model = new DigitalModel();
        model.title = "第" + level + "关";
        model.level = level;
        model.isLock = level > 1;
        model.spanacount = spanacount;
        model.acounts = acounts;
        model.totalacounts = spanacount * spanacount;
        return model;
    }

    /** The levels: a full grid of numbers, from 3 by 3 up. */
    public static List<DigitalModel> getDigitalData() {
        List<DigitalModel> list = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            // Level i has i + 2 columns with every cell numbered, so level 3 has 25 cells holding
            // 1 to 25, and the six levels run from 3 by 3 to 8 by 8.
            list.add(newLevel(i, i + 2, (i + 2) * (i + 2)));
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public void setSpanacount(int spanacount) {
        this.spanacount = spanacount;
    }

    public int getAcounts() {
        return acounts;
    }

    public void setAcounts(int acounts) {
        this.acounts = acounts;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    public void setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
    }

    public boolean getIsright() {
        return isright;
    }

    public void setIsright(boolean isright) {
        this.isright = isright;
    }
}
