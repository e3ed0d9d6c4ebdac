/*
 * Shows TabModel entries in a three-column grid, with one entry chosen at random and set to state
 * 1 before the adapter is built. Item taps go to the adapter's clickItem with the tapped position,
 * and the back button closes the screen.
 */
package nine.fold.yeight.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;
import java.util.Random;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.adapter.TabAdapter;
import nine.fold.yeight.decoration.GridSpaceDecoration;
import nine.fold.yeight.entity.TabModel;

public class HitMouseActivity extends BaseAdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tabList)
    RecyclerView tabList;

    /**
     * Kept as a field so onItemClick reaches the same adapter the list displays.
     */
    private TabAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hit_mouse;
    }

    @Override
    protected void initView() {
        topBar.setTitle("打地鼠");
        List<TabModel> data = TabModel.getData();
        // nextInt(size) picks an index from 0 to size-1 (e.g. 0 to 8 for nine items) and throws on
        // an empty list, so getData must return at least one item.
        data.get(new Random().nextInt(data.size())).setState(1);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        tabList.setLayoutManager(new GridLayoutManager(activity, 3));
        // Both spacings are given in dp and converted to pixels for this screen's density. The
        // span count of 3 matches the grid's column count.
        tabList.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 23)));
        adapter = new TabAdapter(data);
        tabList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        adapter.clickItem(position);
    }
}
