/*
 * Lists items from DataProvider in a two-column grid, titled by the "type" intent extra, and
 * routes a tapped item through an ad before opening DigitalActivity. A tap stores its position and
 * calls showAd. The jumpIfSelected override later reads that position, launches DigitalActivity
 * with type and pos, and clears it. Views are fetched through a per-activity id cache, and
 * Companion.start builds the launching intent.
 */
package nine.fold.yeight.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.adapter.GameAdapter;
import nine.fold.yeight.data.DataProvider;

import org.jetbrains.anko.internals.AnkoInternals;

public final class JylistActivity extends BaseAdActivity {

    private int type = 1;
    /**
     * -1 means no tapped item is waiting to be opened.
     */
    private int pos = -1;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initView() {
        GameAdapter adapter = new GameAdapter();
        this.type = getIntent().getIntExtra("type", 1);

        // Only types 1 and 2 set a title; any other value leaves the top bar untitled.
        switch (this.type) {
        case 1:
            ((QMUITopBarLayout) this.findView(R.id.topBar)).setTitle("数字训练");
            break;
        case 2:
            ((QMUITopBarLayout) this.findView(R.id.topBar)).setTitle("记忆游戏");
            break;
        default:
            break;
        }

        ((QMUITopBarLayout) this.findView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(view -> JylistActivity.this.finish());
        RecyclerView listrv = (RecyclerView) this.findView(R.id.listrv);
        listrv.setLayoutManager(new GridLayoutManager(activity, 2));
        listrv.setAdapter(adapter);
        adapter.setList(DataProvider.getListData());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            pos = position;
            showAd();
        });
        // Both frames are handed to the base class's ad loader.
        loadAds((FrameLayout) findView(R.id.firstAdContainer), (FrameLayout) findView(R.id.secondAdContainer));
    }

    @Override
    protected void jumpIfSelected() {
        ((QMUITopBarLayout) this.findView(R.id.topBar)).post(() -> {
            if (pos != -1) {
                Intent intent = new Intent(activity, DigitalActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Resetting pos means one tap opens DigitalActivity once, even if this hook runs
                // again.
                pos = -1;
            }
        });
    }

    /**
     * Looks an id up once and reuses the view. A null result is stored too, but get then returns
     * null again, so the lookup is retried on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    public static final JylistActivity.Companion Companion = new JylistActivity.Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int type) {
            // Stores type under the same "type" key that initView reads with a default of 1.
            AnkoInternals.internalStartActivity(context, JylistActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
