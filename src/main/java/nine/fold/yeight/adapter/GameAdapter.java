/*
 * Shows each string in a cell with the menu_button background; the constructor passes no list, so
 * the adapter shows nothing until data is set.
 */
package nine.fold.yeight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import nine.fold.yeight.R;

/**
 * The level list of number training and the memory game.
 */
public class GameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GameAdapter() {
        super(R.layout.item_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item)
                .setBackgroundResource(R.id.text, R.drawable.menu_button);
    }
}
