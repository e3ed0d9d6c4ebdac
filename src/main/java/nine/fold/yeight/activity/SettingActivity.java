/*
 * Shows the settings screen under a titled top bar; its feedback entry opens FeedbackActivity, and
 * the back button closes the screen.
 */
package nine.fold.yeight.activity;

import android.content.Intent;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;

public class SettingActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initTopBar("设置");
        findViewById(R.id.feedback).setOnClickListener(v -> startActivity(new Intent(activity, FeedbackActivity.class)));
    }
}
