/*
 * Builds the six memory levels through newLevel.
 */
package nine.fold.yeight.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A memory level, stored in a table of its own: a few numbers in a grid of empty cells.
 */
public class MemoryModel extends DigitalModel {

    /** The levels: from 4 numbers in 3 by 3 cells up. */
    public static List<DigitalModel> getMemoryData() {
        List<DigitalModel> list = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            // (i - 1) / 2 is integer division, so the column counts run 3, 3, 4, 4, 5, 5 and the
            // numbers run 4 to 9; level 6 puts 9 numbers in 25 cells.
            list.add(newLevel(i, 3 + (i - 1) / 2, i + 3));
        }
        return list;
    }
}
