/*
 * Runs a ten-question arithmetic quiz. ask draws a sum or difference and fills the four buttons
 * with distinct choices. Each tap goes to onAnswer, which counts right answers and asks again
 * until the tenth. Both methods share the question count, the right-answer count and the current
 * answer, so ask must run once from initView before any tap. After the last answer the score is
 * shown and every button is disabled, which ends the quiz.
 */
package nine.fold.yeight.activity;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

import nine.fold.yeight.R;
import nine.fold.yeight.ad.BaseAdActivity;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The quiz: ten sums or differences of whole numbers up to 100, four choices each.
 */
public class DatiActivity extends BaseAdActivity {

    private static final int QUESTIONS = 10;

    private final Random random = new Random();
    private final Button[] buttons = new Button[4];
    private TextView question;
    /**
     * How many questions have been answered so far; ask shows index + 1 as the question number.
     */
    private int index;
    private int right;
    private int answer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {
        initTopBar("答题 " + getIntent().getStringExtra("type"));
        question = findViewById(R.id.question);
        int[] ids = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = findViewById(ids[i]);
            buttons[i].setOnClickListener(v -> onAnswer((Button) v));
        }
        ask();
    }

    private void ask() {
        // Both operands run from 0 to 100, since the bound of nextInt is exclusive.
        int a = random.nextInt(101);
        int b = random.nextInt(101);
        boolean plus = random.nextBoolean();
        // For a difference the larger operand goes first, so the answer is never negative: 30 - 70
        // becomes 70 - 30 = 40.
        if (!plus && a < b) {
            int t = a;
            a = b;
            b = t;
        }
        answer = plus ? a + b : a - b;
        question.setText((index + 1) + ". " + a + (plus ? " + " : " - ") + b + " = ?");
        Set<Integer> choices = new LinkedHashSet<>();
        choices.add(answer);
        // Wrong choices lie within 10 of the answer, clamped at 0. The set drops repeats, so the
        // loop ends with four distinct numbers, the first being the answer. Even for an answer of
        // 0, the range 0 to 10 holds enough values for the loop to finish.
        while (choices.size() < buttons.length) {
            choices.add(Math.max(0, answer + random.nextInt(21) - 10));
        }
        List<Integer> shuffled = new ArrayList<>(choices);
        // Without the shuffle the right answer would always sit on the first button.
        Collections.shuffle(shuffled, random);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(String.valueOf(shuffled.get(i)));
        }
    }

    private void onAnswer(Button button) {
        // The button's text came from String.valueOf of an int in ask, so parsing it gives back
        // that choice.
        boolean ok = Integer.parseInt(button.getText().toString()) == answer;
        if (ok) {
            right++;
        }
        Toast.makeText(activity, ok ? "正确" : "错误", Toast.LENGTH_SHORT).show();
        // index counts the answer just given before the check, so the tenth answer ends the quiz
        // instead of asking an eleventh question.
        if (++index < QUESTIONS) {
            ask();
            return;
        }
        ((TextView) findViewById(R.id.score)).setText("答对 " + right + "/" + QUESTIONS);
        for (Button b : buttons) {
            b.setEnabled(false);
        }
    }

    public static final DatiActivity.Companion Companion = new DatiActivity.Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the quiz with type as an extra; initView shows it after the title.
         */
        public final void start(Context context, String type) {
            AnkoInternals.internalStartActivity(context, DatiActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
