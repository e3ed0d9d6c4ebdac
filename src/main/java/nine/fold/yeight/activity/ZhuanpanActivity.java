/*
 * Shows the last topic that findAll returns, with its contents joined into one line. Each tap on
 * the start button writes one content, drawn uniformly at random, into the result view.
 */
package nine.fold.yeight.activity;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.entity.ZhutiContent;
import nine.fold.yeight.entity.ZhutiEntity;

import org.litepal.LitePal;

/**
 * The wheel: the newest topic's contents, one of them picked at random on 开始.
 */
public class ZhuanpanActivity extends BaseAdActivity {

    private final List<String> choices = new ArrayList<>();
    private final Random random = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanpan;
    }

    @Override
    protected void initView() {
        initTopBar("转盘");
        List<ZhutiEntity> topics = LitePal.findAll(ZhutiEntity.class);
        // With no topic, the title stays as laid out, the list stays empty and taps do nothing.
        if (!topics.isEmpty()) {
            ZhutiEntity topic = topics.get(topics.size() - 1);
            ((TextView) findViewById(R.id.topic)).setText(topic.getTitle());
            // Contents are matched to the topic by comparing ztSysId with sysId after the whole
            // table is loaded, not through a database query.
            for (ZhutiContent content : LitePal.findAll(ZhutiContent.class)) {
                if (content.getZtSysId() == topic.getSysId()) {
                    choices.add(content.getContent());
                }
            }
        }
        ((TextView) findViewById(R.id.choices)).setText(TextUtils.join("、", choices));
        TextView result = findViewById(R.id.result);
        findViewById(R.id.start).setOnClickListener(v -> {
            // The check keeps nextInt from getting a bound of 0, which would throw.
            if (!choices.isEmpty()) {
                result.setText(choices.get(random.nextInt(choices.size())));
            }
        });
    }
}
