/*
 * Assigns LauncherActivity's splash container from the root view by id;
 * Utils.findRequiredViewAsType throws when that view is missing or not a FrameLayout.
 */
package nine.fold.yeight.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nine.fold.yeight.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
