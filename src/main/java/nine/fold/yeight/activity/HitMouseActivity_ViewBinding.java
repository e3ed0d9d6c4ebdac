/*
 * Assigns HitMouseActivity's top bar and list fields from the root view by id. A missing or
 * wrongly typed view throws, and no click handlers are wired here.
 */
package nine.fold.yeight.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import nine.fold.yeight.R;

public class HitMouseActivity_ViewBinding implements Unbinder {
    public HitMouseActivity_ViewBinding(HitMouseActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
