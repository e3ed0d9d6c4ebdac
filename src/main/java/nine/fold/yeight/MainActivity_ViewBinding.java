/*
 * Wires MainActivity's views. It looks up the banner container and stores it in the activity's
 * field. It finds seven clickable views by id and gives each a debouncing listener that forwards
 * to onClick. ButterKnife's required lookups throw if a view is absent from the layout.
 */
package nine.fold.yeight;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Runs once per binding. The banner field is set first, then the seven click listeners in the
     * order mine, img1 to img6.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // Fails if the view is missing or is not a FrameLayout.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // One local is reused for each view; every listener closes over target, not over this
        // variable.
        View view;
        view = Utils.findRequiredView(source, R.id.mine, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks that arrive right after one it has just
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img6, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears nothing, so the activity keeps its field and the views keep their listeners after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
