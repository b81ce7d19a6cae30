/*
 * Exercises three shared widgets inside one Robolectric activity: MultipleStatusView showing its
 * states one at a time, RoundedImageView clipping its corners when truly drawn, and
 * PagerGridLayoutManager placing items page by page. Each test builds its own widget, measures or
 * draws it by hand, and checks positions or pixels rather than any app screen.
 */
package com.evritec.component.commonres.widght;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonresWidgetsTest {

    /**
     * JUnit creates a new test object for each test method, so every test gets a freshly set-up
     * activity from this field.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void statusViewShowsOneStateAtATimeAndRetriesOnError() {
        MultipleStatusView statusView = new MultipleStatusView(activity);
        View content = new View(activity);
        statusView.addView(content);
        // A one-element array lets the lambda count clicks, since a captured local must be
        // effectively final.
        int[] retries = {0};
        statusView.setOnRetryClickListener(v -> retries[0]++);

        statusView.showLoading();
        assertEquals(View.GONE, content.getVisibility());
        // showLoading adds its loading view beside the content, hiding the content, so the status
        // view now holds two children.
        assertEquals(2, statusView.getChildCount());

        TextView error = new TextView(activity);
        statusView.showError(error, new ViewGroup.LayoutParams(-1, -1));
        assertEquals(View.VISIBLE, error.getVisibility());
        // Index 1 is the loading view added by showLoading, because the content sits at index 0;
        // showing the error hides it.
        assertEquals(View.GONE, statusView.getChildAt(1).getVisibility());
        // The retry listener fires on the error view's click, so one click counts one retry.
        error.performClick();
        assertEquals(1, retries[0]);

        // Showing the content again hides the error view rather than removing it.
        statusView.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedImageClipsItsCorners() {
        RoundedImageView image = new RoundedImageView(activity);
        image.setCornerRadius(20f);
        image.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.RED));
        image.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        // With radius 20, pixel (1,1) is about 26.9 from the corner arc's centre (20,20), which is
        // more than 20, so it lies outside the arc; (50,1) on the top edge between the corners
        // stays red.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }

    @Test
    public void pagerGridLaysItemsOutByPageAndReportsPages() {
        List<Integer> sizes = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        // Two rows by four columns makes 8 items a page, so the 9 items below fill two pages.
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        manager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                sizes.add(pageSize);
            }

            @Override
            public void onPageSelect(int pageIndex) {
                selected.add(pageIndex);
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 9;
            }
        });
        // A 400 by 200 list gives each cell 400/4 by 200/2, that is 100 by 100.
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 200));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 200);

        // The listener hears one page count, 2 (nine items over eight a page), and page 0
        // selected.
        assertEquals(List.of(2), sizes);
        assertEquals(List.of(0), selected);
        // Position 5 on page 0 falls in row 5/4 = 1 and column 5%4 = 1, so its left and top are
        // both 100.
        View sixth = manager.findViewByPosition(5);
        assertEquals(100, sixth.getLeft());
        assertEquals(100, sixth.getTop());

        // Position 8 opens the second page at x = 400; after scrolling 300 its left is 400 - 300 =
        // 100.
        list.scrollBy(300, 0);
        assertEquals(100, manager.findViewByPosition(8).getLeft());
        // The snap offset is the 100 still to scroll to bring that page flush with the list.
        assertEquals(100, manager.getSnapOffset(8)[0]);
        // A forward fling targets the first item of the next page (8), and a backward one targets
        // page 0's first item (0).
        assertEquals(8, manager.findTargetPosition(1));
        assertEquals(0, manager.findTargetPosition(-1));
    }
}
