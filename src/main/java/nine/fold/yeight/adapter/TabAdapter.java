/*
 * Binds each tile to a mole or a hole image by its state and moves the mole when it is tapped.
 */
package nine.fold.yeight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Random;

import nine.fold.yeight.R;
import nine.fold.yeight.entity.TabModel;

public class TabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {

    private final Random random = new Random();

    public TabAdapter(List<TabModel> data) {
        super(R.layout.item_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
        holder.setBackgroundResource(R.id.text, item.getState() == 1 ? R.drawable.mole : R.drawable.hole);
    }

    /** A tap on the mole moves it to another tile, chosen at random; a tap on a hole does nothing. */
    public void clickItem(int position) {
        List<TabModel> data = getData();
        if (data.get(position).getState() != 1) {
            return;
        }
        // Picks uniformly among the other tiles: with 9 tiles and position 4, draws 0 to 3 stay as
        // they are and 4 to 7 become 5 to 8, so the mole never stays put. At least two tiles are
        // needed, as nextInt(0) throws.
        int next = random.nextInt(data.size() - 1);
        if (next >= position) {
            next++;
        }
        data.get(position).setState(0);
        data.get(next).setState(1);
        notifyDataSetChanged();
    }
}
