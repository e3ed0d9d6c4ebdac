/*
 * Feedback screen with a top bar and back button above two text fields. The ButterKnife-bound
 * submit button accepts the form when either field holds non-blank text, then closes the screen.
 */
package nine.fold.yeight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;

public class FeedbackActivity extends BaseAdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etContent1)
    EditText etContent1;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick(R.id.submit)
    public void onViewClick(View v) {
        // Only the submit id is wired to this handler, so the check ignores any other view passed
        // in.
        if (v.getId() == R.id.submit) {
            String content1 = this.etContent1.getText().toString();
            // Text is trimmed only for this emptiness test, and one filled field is enough: a
            // blank first field with "abc" in the second still passes.
            if (!this.etContent.getText().toString().trim().isEmpty() || !content1.trim().isEmpty()) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
        }
    }
}
