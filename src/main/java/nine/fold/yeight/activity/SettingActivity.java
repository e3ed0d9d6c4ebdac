package nine.fold.yeight.activity;

import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;

public class SettingActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.t("设置");
        topBar.o().setOnClickListener(v -> finish());
        findViewById(R.id.feedback).setOnClickListener(v -> startActivity(new Intent(activity, FeedbackActivity.class)));
    }
}
