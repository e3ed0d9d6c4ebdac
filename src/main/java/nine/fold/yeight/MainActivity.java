/*
 * Home screen that fills four local tables with starter rows on first run, shows a banner ad and
 * routes taps on its feature tiles to other screens. Navigation is split in two steps that share
 * pendingViewId. A tap stores the tile's view id and shows an interstitial. The launch itself
 * happens only when onWindowReady posts openSelectedFeature, which reads that id, starts the
 * matching screen and resets it.
 */
package nine.fold.yeight;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import nine.fold.yeight.activity.DatiActivity;
import nine.fold.yeight.activity.HitMouseActivity;
import nine.fold.yeight.activity.JylistActivity;
import nine.fold.yeight.activity.SettingActivity;
import nine.fold.yeight.activity.ZhuanpanActivity;
import nine.fold.yeight.activity.zhaochaListActivity;
import nine.fold.yeight.ad.AdConfig;
import nine.fold.yeight.ad.AdManager;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.entity.DataModel;
import nine.fold.yeight.entity.DigitalModel;
import nine.fold.yeight.entity.MemoryModel;
import nine.fold.yeight.entity.ZhutiContent;
import nine.fold.yeight.entity.ZhutiEntity;

import org.litepal.LitePal;

public class MainActivity extends BaseAdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Holds the view id of the last tapped tile; -1 means no tap is waiting. onClick sets it and
     * openSelectedFeature clears it.
     */
    private int pendingViewId = -1;

    /**
     * Saves one topic row, then seven content rows that each point back to it.
     */
    private void seedZhutiData() {
        ZhutiEntity zhuti = new ZhutiEntity();
        zhuti.setTitle("去哪玩");
        // The current time in milliseconds is the key each content row copies through setZtSysId,
        // so all seven rows belong to this topic.
        zhuti.setSysId(System.currentTimeMillis());
        zhuti.save();
        String[] zt = {"北京", "上海", "广州", "深圳", "西藏", "西安", "长沙"};
        for (int i = 0; i < zt.length; i++) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setZtSysId(zhuti.getSysId());
            zhutiContent.setContent(zt[i]);
            zhutiContent.save();
        }
    }

    private void openSelectedFeature() {
        // onWindowReady can fire with no tap waiting, and then nothing is launched.
        if (pendingViewId == -1) {
            return;
        }
        Intent i = null;
        switch (pendingViewId) {
            case R.id.mine:
                i = new Intent(activity, SettingActivity.class);
                startActivity(i);
                break;
            case R.id.img1:
                i = new Intent(activity, zhaochaListActivity.class);
                startActivity(i);
                break;
            case R.id.img2:
                // This tile uses its screen's companion start helper with a mode string instead of
                // an Intent; img4 and img5 open the same list screen with modes 1 and 2.
                DatiActivity.Companion.start(context, "普通");
                break;
            case R.id.img3:
                i = new Intent(activity, ZhuanpanActivity.class);
                startActivity(i);
                break;
            case R.id.img4:
                JylistActivity.Companion.start(activity, 1);
                break;
            case R.id.img5:
                JylistActivity.Companion.start(activity, 2);
                break;
            case R.id.img6:
                // 地鼠
                i = new Intent(activity, HitMouseActivity.class);
                startActivity(i);

                break;
        }
        // Cleared after every dispatch, including ids with no case, so a later onWindowReady does
        // not launch the same screen again.
        pendingViewId = -1;
    }

    /**
     * Copies seven fields of each fixture into a new instance and saves that copy; the id is not
     * copied.
     */
    private void seedDigitalModels() {
        List<DigitalModel> all = DigitalModel.getDigitalData();
        for (DigitalModel digitalModel : all) {
            DigitalModel copy = new DigitalModel();
            copy.setTitle(digitalModel.getTitle());
            copy.setLevel(digitalModel.getLevel());
            copy.setIsLock(digitalModel.getIsLock());
            copy.setSpanacount(digitalModel.getSpanacount());
            copy.setAcounts(digitalModel.getAcounts());
            copy.setTotalacounts(digitalModel.getTotalacounts());
            copy.setIsright(digitalModel.getIsright());
            copy.save();
        }
    }

    /**
     * Seeds only when findAll returns null or no rows, so the fixtures are written once unless the
     * table is emptied.
     */
    private void seedDigitalIfEmpty() {
        List<DigitalModel> all = LitePal.findAll(DigitalModel.class);
        if (all == null || all.size() == 0) {
            seedDigitalModels();
        }
    }

    private void seedMemoryModels() {
        // The memory fixtures come back as DigitalModel objects, and each one is turned into a
        // MemoryModel with the same seven fields.
        List<DigitalModel> all = MemoryModel.getMemoryData();
        for (DigitalModel digitalModel : all) {
            MemoryModel copy = new MemoryModel();
            copy.setTitle(digitalModel.getTitle());
            copy.setLevel(digitalModel.getLevel());
            copy.setIsLock(digitalModel.getIsLock());
            copy.setSpanacount(digitalModel.getSpanacount());
            copy.setAcounts(digitalModel.getAcounts());
            copy.setTotalacounts(digitalModel.getTotalacounts());
            copy.setIsright(digitalModel.getIsright());
            copy.save();
        }
    }

    private void seedMemoryIfEmpty() {
        List<MemoryModel> all = LitePal.findAll(MemoryModel.class);
        if (all == null || all.size() == 0) {
            seedMemoryModels();
        }
    }

    /**
     * Unlike the other two seeders, this one also copies the id.
     */
    private void seedDataModels() {
        List<DataModel> all = DataModel.getMain1();
        for (DataModel dataModel : all) {
            DataModel copy = new DataModel();
            copy.setId(dataModel.getId());
            copy.setImg(dataModel.getImg());
            copy.setIsLock(dataModel.getIsLock());
            copy.setIspass(dataModel.getIspass());
            copy.setLevel(dataModel.getLevel());
            copy.save();
        }
    }

    /**
     * Same empty-table check as the other seeders, applied to DataModel.
     */
    private void seedDataIfEmpty() {
        List<DataModel> all = LitePal.findAll(DataModel.class);
        if (all == null || all.size() == 0) {
            seedDataModels();
        }
    }

    /**
     * With closeAd set, no ad is shown at all. With adType 2, AdManager also shows an ad with this
     * activity before the banner. Every other type goes straight to the banner.
     */
    private void loadBannerAd() {
        if (AdConfig.closeAd) {
            return;
        }
        if (AdConfig.adType == 2) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.show(false);
        }
        ViewGroup adContainer = findViewById(R.id.bannerView2);
        showBanner(bannerView, adContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order is transition, ads, then seeding; each of the four tables is checked and seeded on its
     * own, so one full table does not skip the others.
     */
    @Override
    protected void initData() {
        // 页面进场动画：淡入
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        loadBannerAd();

        seedDataIfEmpty();
        seedDigitalIfEmpty();
        seedMemoryIfEmpty();
        // Topics are checked inline rather than through a helper, but with the same null-or-empty
        // rule.
        List<ZhutiEntity> topics = LitePal.findAll(ZhutiEntity.class);
        if (topics == null || topics.size() == 0) {
            seedZhutiData();
        }
    }

    @Override
    protected void onWindowReady() {
        super.onWindowReady();
        // Posting queues openSelectedFeature on the main thread to run after the current work
        // finishes, not at once.
        bannerView.post(this::openSelectedFeature);
    }

    /**
     * All seven tiles share this handler. It only records which one was tapped; the screen opens
     * later from onWindowReady.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.mine})
    public void onClick(View view) {
        pendingViewId = view.getId();
        showInterstitial();
    }

}
