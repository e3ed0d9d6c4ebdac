/*
 * Holds one tile's state, which starts at 0. getData returns a fresh list of nine holes on each
 * call, and TabAdapter.clickItem moves the single 1 between tiles.
 */
package nine.fold.yeight.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A whack-a-mole tile: state 0 a hole, 1 the mole.
 */
public class TabModel {

    private int state;

    /** Nine tiles, all holes. */
    public static List<TabModel> getData() {
        List<TabModel> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(new TabModel());
        }
        return list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
