/*
 * Lists every stored find-the-difference level in a three-column grid. Each cell shows the level's
 * image above its number and state. Banners load into the screen's two ad containers.
 */
package nine.fold.yeight.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.entity.DataModel;

import org.litepal.LitePal;

/**
 * The find-the-difference levels, each shown locked, open or passed.
 */
public class zhaochaListActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initView() {
        initTopBar("找茬");
        RecyclerView listrv = findViewById(R.id.listrv);
        listrv.setLayoutManager(new GridLayoutManager(activity, 3));
        listrv.setAdapter(new BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.item_cell, LitePal.findAll(DataModel.class)) {
            @Override
            protected void convert(BaseViewHolder holder, DataModel item) {
                TextView text = holder.getView(R.id.text);
                // The image is the level's drawable id, placed above the text.
                text.setCompoundDrawablesWithIntrinsicBounds(0, item.getImg(), 0, 0);
                // The lock is checked first, so a level that is both locked and passed still reads
                // as locked. Otherwise a passed level reads as passed and any other as playable.
                text.setText("第" + item.getLevel() + "关\n" + (item.getIsLock() ? "未解锁" : item.getIspass() ? "已通过" : "可玩"));
                // The background follows the same order of checks as the label, with one colour
                // for each of the three states.
                text.setBackgroundColor(item.getIsLock() ? 0xFFBDBDBD : item.getIspass() ? 0xFFFFD54F : 0xFF81C784);
            }
        });
        loadAds(findViewById(R.id.firstAdContainer), findViewById(R.id.secondAdContainer));
    }
}
