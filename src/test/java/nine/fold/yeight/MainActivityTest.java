/*
 * Checks that the main menu seeds its tables once and that each menu entry opens the expected
 * screen with the expected type extra. It also checks that nothing else opens after focus returns.
 */
package nine.fold.yeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import nine.fold.yeight.activity.DatiActivity;
import nine.fold.yeight.activity.HitMouseActivity;
import nine.fold.yeight.activity.JylistActivity;
import nine.fold.yeight.activity.SettingActivity;
import nine.fold.yeight.activity.ZhuanpanActivity;
import nine.fold.yeight.activity.zhaochaListActivity;
import nine.fold.yeight.entity.DataModel;
import nine.fold.yeight.entity.DigitalModel;
import nine.fold.yeight.entity.MemoryModel;
import nine.fold.yeight.entity.ZhutiContent;
import nine.fold.yeight.entity.ZhutiEntity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    @Test
    public void menuSeedsTablesAndOpensEachFeatureOnce() throws Exception {
        MainActivity main = startApp();
        // A second MainActivity runs the seeding again; the counts below must still match a single
        // seed.
        Robolectric.setupActivity(MainActivity.class);
        // The levels and the topic with its seven contents are seeded once, not at each start.
        assertEquals(DataModel.getMain1().size(), LitePal.findAll(DataModel.class).size());
        assertEquals(DigitalModel.getDigitalData().size(), LitePal.findAll(DigitalModel.class).size());
        assertEquals(MemoryModel.getMemoryData().size(), LitePal.findAll(MemoryModel.class).size());
        assertEquals(1, LitePal.findAll(ZhutiEntity.class).size());
        assertEquals(7, LitePal.findAll(ZhutiContent.class).size());

        // Each row holds the view tapped, the activity it must open and the type extra it must
        // carry, which is null when the intent has no extras.
        Object[][] taps = {{R.id.img1, zhaochaListActivity.class, null}, {R.id.img2, DatiActivity.class, "普通"},
                {R.id.img3, ZhuanpanActivity.class, null}, {R.id.img4, JylistActivity.class, 1},
                {R.id.img5, JylistActivity.class, 2}, {R.id.img6, HitMouseActivity.class, null},
                {R.id.mine, SettingActivity.class, null}};
        for (Object[] tap : taps) {
            tap(main.findViewById((int) tap[0]));
            // started takes the intent off the queue, so the check below sees only what opens
            // after focus returns.
            Intent opened = started(main);
            assertEquals(((Class<?>) tap[1]).getName(), opened.getComponent().getClassName());
            assertEquals(tap[2], opened.getExtras() == null ? null : opened.getExtras().get("type"));
            // Back on the menu, the window is ready again and nothing more opens.
            main.onWindowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
