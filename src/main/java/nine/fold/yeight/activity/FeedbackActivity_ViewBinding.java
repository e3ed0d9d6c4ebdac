/*
 * Wires FeedbackActivity's views. It looks up the top bar and both text fields by id in the given
 * root view, assigns them to the target's fields, then routes clicks on the submit view to
 * onViewClick.
 */
package nine.fold.yeight.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import nine.fold.yeight.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        // findRequiredViewAsType throws when an id is missing or has another type, so the layout
        // must contain all three views.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
        // The debouncing listener drops clicks that follow too closely on one it has already
        // passed on, so rapid taps submit once.
        Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
