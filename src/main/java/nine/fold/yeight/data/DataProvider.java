/*
 * Builds the level titles from a fresh DigitalModel.getDigitalData, not from the database, so it
 * always gives six titles, 第1关 to 第6关.
 */
package nine.fold.yeight.data;

import java.util.ArrayList;
import java.util.List;

import nine.fold.yeight.entity.DigitalModel;

/**
 * The level names of number training; the memory game has as many levels.
 */
public class DataProvider {

    public static List<String> getListData() {
        List<String> list = new ArrayList<>();
        for (DigitalModel model : DigitalModel.getDigitalData()) {
            list.add(model.getTitle());
        }
        return list;
    }
}
