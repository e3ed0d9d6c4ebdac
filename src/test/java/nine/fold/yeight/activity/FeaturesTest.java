/*
 * Robolectric tests that start the app, open one feature from its main menu by the id of its
 * entry, drive it with taps, and then check the shown texts, the latest toast, whether the screen
 * finishes and, for the number game, the rows LitePal stored. Small helpers read a list cell, a
 * text view or the latest toast. The answer helper works out the quiz sum to pick a choice, play
 * taps a grid's numbers in rising order, and mole finds the single raised tile. Each toast check
 * reads only the newest toast, so it must come right after the tap that should show it.
 */
package nine.fold.yeight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nine.fold.yeight.AppTestCase;
import nine.fold.yeight.R;
import nine.fold.yeight.adapter.TabAdapter;
import nine.fold.yeight.entity.DataModel;
import nine.fold.yeight.entity.DigitalModel;
import nine.fold.yeight.entity.TabModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Each feature, opened from the main menu.
 */
public class FeaturesTest extends AppTestCase {

    /**
     * Works only for a position the RecyclerView has bound: findViewHolderForAdapterPosition gives
     * null for any other, and the call then throws a NullPointerException; each item view must
     * itself be a TextView.
     */
    private static TextView cell(RecyclerView list, int position) {
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view with this id must exist and be a TextView, and Button and EditText both count, or
     * this throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives null when no toast has been shown in this test, so an assertEquals against text then
     * fails rather than throwing.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsOpenFeedbackWhichNeedsText() throws Exception {
        SettingActivity setting = openFromMenu(startApp(), R.id.mine);
        tap(setting.findViewById(R.id.feedback));
        FeedbackActivity feedback = open(setting);
        ((EditText) feedback.findViewById(R.id.etContent1)).setText("13800000000");
        tap(feedback.findViewById(R.id.submit));
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());

        // A fresh FeedbackActivity is opened because the first has finished; its content field
        // starts empty, so submit is refused with a toast and the screen stays open.
        tap(setting.findViewById(R.id.feedback));
        feedback = open(setting);
        tap(feedback.findViewById(R.id.submit));
        assertEquals("未输入内容", toast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void findTheDifferenceListsTheSeededLevels() throws Exception {
        zhaochaListActivity levels = openFromMenu(startApp(), R.id.img1);
        RecyclerView list = levels.findViewById(R.id.listrv);
        // One cell per seeded level; each cell's text is the level title and its state on two
        // lines, split by the newline.
        assertEquals(DataModel.getMain1().size(), list.getAdapter().getItemCount());
        assertEquals("第1关\n可玩", cell(list, 0).getText().toString());
        assertEquals("第2关\n未解锁", cell(list, 1).getText().toString());
    }

    /** Taps the choice that is right or, with right false, one that is wrong. */
    private static void answer(DatiActivity quiz, boolean right) {
        // The question must split on spaces into at least four tokens, with tokens 1 and 3
        // integers and token 2 the sign; any sign but + is taken as minus, so tokens _ 7 - 5 give
        // 2.
        String[] question = text(quiz, R.id.question).split(" ");
        int a = Integer.parseInt(question[1]);
        int b = Integer.parseInt(question[3]);
        int result = "+".equals(question[2]) ? a + b : a - b;
        // Choices are tried in button order and only the first that fits is tapped; if none fits,
        // nothing is tapped and no error is raised.
        for (int id : new int[]{R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4}) {
            Button choice = quiz.findViewById(id);
            // The match test is compared with right: true == true picks the correct choice, and
            // false == false picks the first wrong one.
            if ((Integer.parseInt(choice.getText().toString()) == result) == right) {
                tap(choice);
                return;
            }
        }
    }

    @Test
    public void quizScoresTenQuestions() throws Exception {
        DatiActivity quiz = openFromMenu(startApp(), R.id.img2);
        // Each tap must move on to the next question, since answer rereads the question text every
        // time.
        for (int i = 0; i < 10; i++) {
            answer(quiz, true);
        }
        assertEquals("答对 10/10", text(quiz, R.id.score));
        assertFalse(quiz.findViewById(R.id.answer1).isEnabled());

        // A new DatiActivity is built from the same intent because the first quiz is over and its
        // buttons are disabled.
        quiz = Robolectric.buildActivity(DatiActivity.class, quiz.getIntent()).setup().get();
        // The wrong answer still uses up one of the ten questions, so nine right answers give the
        // 9/10 checked below.
        answer(quiz, false);
        assertEquals("错误", toast());
        for (int i = 1; i < 10; i++) {
            answer(quiz, true);
        }
        assertEquals("答对 9/10", text(quiz, R.id.score));
    }

    @Test
    public void wheelPicksOneOfTheNewestTopic() throws Exception {
        ZhuanpanActivity wheel = openFromMenu(startApp(), R.id.img3);
        assertEquals("去哪玩", text(wheel, R.id.topic));
        // The choices text joins the options with 、, so splitting on it gives back the list the
        // random result must come from.
        List<String> cities = Arrays.asList(text(wheel, R.id.choices).split("、"));
        assertEquals(Arrays.asList("北京", "上海", "广州", "深圳", "西藏", "西安", "长沙"), cities);
        tap(wheel.findViewById(R.id.start));
        // Start picks at random, so the test only checks membership, not which city.
        assertTrue(cities.contains(text(wheel, R.id.result)));
    }

    /** Taps a level of the list and returns the game it opens. */
    private static DigitalActivity openLevel(JylistActivity list, int pos) throws Exception {
        // The position is also passed on as extra pos, and open returns the game even when it
        // finishes at once, as a locked level does.
        tap(cell(list.findViewById(R.id.listrv), pos));
        DigitalActivity game = open(list);
        assertEquals(pos, game.getIntent().getIntExtra("pos", -1));
        return game;
    }

    /** Taps the numbers in order, from first, and returns the grid. */
    @SuppressWarnings("unchecked")
    private static RecyclerView play(DigitalActivity game, int first) {
        RecyclerView grid = game.findViewById(R.id.tabList);
        // Unchecked cast: the grid's adapter is taken to be a BaseQuickAdapter of Integer whose
        // data holds the numbers in grid order.
        List<Integer> cells = ((BaseQuickAdapter<Integer, ?>) grid.getAdapter()).getData();
        // Taps every number from first up to the grid's largest, each found by its index in the
        // data; play(game, 2) on 1 to 9 taps 2 through 9, and a missing number gives index -1, so
        // cell fails.
        for (int n = first; n <= Collections.max(cells); n++) {
            tap(cell(grid, cells.indexOf(n)));
        }
        return grid;
    }

    @Test
    public void numberTrainingLevelIsPlayedInOrder() throws Exception {
        JylistActivity list = openFromMenu(startApp(), R.id.img4);
        DigitalActivity game = openLevel(list, 0);
        // Type 1 marks number training; the memory level below opens with type 2.
        assertEquals(1, game.getIntent().getIntExtra("type", 0));
        // A wrong tap is refused, and play goes on from 1.
        play(game, 2);
        assertEquals("错误", toast());
        play(game, 1);
        assertEquals("过关", toast());
        // Rows come back in save order, so index 0 is level 1 and index 1 is level 2: the win
        // marks level 1 right and unlocks level 2.
        List<DigitalModel> levels = LitePal.findAll(DigitalModel.class);
        assertTrue(levels.get(0).getIsright());
        assertFalse(levels.get(1).getIsLock());
        // Level 3 is still locked and does not start.
        assertTrue(openLevel(list, 2).isFinishing());
        assertEquals("未解锁", toast());
    }

    @Test
    public void memoryLevelHidesTheNumbers() throws Exception {
        DigitalActivity game = openLevel(openFromMenu(startApp(), R.id.img5), 0);
        assertEquals(2, game.getIntent().getIntExtra("type", 0));
        RecyclerView grid = play(game, 1);
        assertEquals("过关", toast());
        // Every adapter position is read, so the whole grid must be laid out for cell to find it.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            assertEquals("", cell(grid, i).getText().toString());
        }
    }

    /** The one tile with the mole. */
    private static int mole(List<TabModel> tiles) {
        // at stays -1 until a tile in state 1 is seen; a second such tile fails the first
        // assertion and none fails the second, so there is exactly one mole.
        int at = -1;
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getState() == 1) {
                assertEquals(-1, at);
                at = i;
            }
        }
        assertNotEquals(-1, at);
        return at;
    }

    @Test
    public void tappingTheMoleMovesIt() throws Exception {
        HitMouseActivity game = openFromMenu(startApp(), R.id.img6);
        RecyclerView board = game.findViewById(R.id.tabList);
        // This data list is reread by mole after each tap, so the adapter must change this same
        // list in place.
        List<TabModel> tiles = ((TabAdapter) board.getAdapter()).getData();
        assertEquals(9, tiles.size());
        int mole = mole(tiles);
        // (mole + 1) % 9 is another tile, with 8 wrapping to 0; tapping it must leave the mole
        // where it was, while tapping the mole itself moves it.
        tap(cell(board, (mole + 1) % 9));
        assertEquals(mole, mole(tiles));
        tap(cell(board, mole));
        assertNotEquals(mole, mole(tiles));
    }
}
