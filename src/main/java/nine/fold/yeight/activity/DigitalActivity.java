/*
 * Plays one level read from the database by shuffling its cells into a grid. Each tap is checked
 * against next, the number that must come now. A wrong number or an empty cell gives an error
 * toast. The right one advances next, and in the memory game the first right tap blanks every
 * label. Once next passes the level's count, the level is saved as passed and the following level
 * in the same table is unlocked.
 */
package nine.fold.yeight.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.entity.DigitalModel;
import nine.fold.yeight.entity.MemoryModel;

import org.litepal.LitePal;

/**
 * Plays level pos of number training (type 1) or the memory game (type 2): the numbers are tapped
 * in ascending order; in the memory game they are hidden after the first right tap.
 */
public class DigitalActivity extends BaseAdActivity {

    private List<? extends DigitalModel> levels;
    private int pos;
    private int type;
    /**
     * The number the next right tap must hit. It starts at 1, and after the last number it stays
     * past the count, so every later tap is wrong.
     */
    private int next = 1;
    private boolean hidden;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hit_mouse;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        pos = getIntent().getIntExtra("pos", 0);
        // type 1 reads the DigitalModel table and any other value reads the MemoryModel table; pos
        // indexes that list in the order findAll returns.
        levels = type == 1 ? LitePal.findAll(DigitalModel.class) : LitePal.findAll(MemoryModel.class);
        DigitalModel level = levels.get(pos);
        initTopBar(level.getTitle());
        // A locked level closes at once, before any grid is built.
        if (level.getIsLock()) {
            Toast.makeText(activity, "未解锁", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // 0 is an empty cell.
        List<Integer> cells = new ArrayList<>();
        // Example: acounts 4 in 9 cells gives 1, 2, 3, 4 and five zeros before the shuffle.
        for (int i = 1; i <= level.getTotalacounts(); i++) {
            cells.add(i <= level.getAcounts() ? i : 0);
        }
        Collections.shuffle(cells);
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_cell, cells) {
            @Override
            protected void convert(BaseViewHolder holder, Integer item) {
                // Once hidden is set, every redraw leaves the labels blank, so in the memory game
                // a number shows only until the first right tap.
                holder.setText(R.id.text, item == 0 || hidden ? "" : String.valueOf(item))
                        .setBackgroundResource(R.id.text, R.drawable.menu_button);
            }
        };
        // The click passes the cell's number, not its position, so onCellClick needs no view
        // state.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onCellClick(cells.get(position)));
        RecyclerView grid = findViewById(R.id.tabList);
        grid.setLayoutManager(new GridLayoutManager(activity, level.getSpanacount()));
        grid.setAdapter(adapter);
    }

    private void onCellClick(int number) {
        DigitalModel level = levels.get(pos);
        if (number != next) {
            Toast.makeText(activity, "错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The post-increment compares the old value, so only the tap on 1 hides the numbers.
        if (next++ == 1 && type == 2) {
            hidden = true;
            adapter.notifyDataSetChanged();
        }
        if (next > level.getAcounts()) {
            level.setIsright(true);
            level.save();
            // The last level has no following level to unlock.
            if (pos + 1 < levels.size()) {
                levels.get(pos + 1).setIsLock(false);
                levels.get(pos + 1).save();
            }
            Toast.makeText(activity, "过关", Toast.LENGTH_SHORT).show();
        }
    }
}
