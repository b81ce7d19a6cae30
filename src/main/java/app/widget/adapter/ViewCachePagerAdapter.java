/*
 * Base PagerAdapter that reuses page views. instantiateItem asks obtainView for a view, adds it to
 * the pager and passes it to onBindView, while destroyItem only removes it from the pager and
 * leaves it in cachedViews. Each cached view carries its position as its tag. notifyDataSetChanged
 * empties the cache, and getItemPosition returning POSITION_NONE makes the pager rebuild every
 * page afterwards.
 */
package app.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager适配器基类，增加缓存view功能，只要继承该类就能使用view缓存。
 */

public abstract class ViewCachePagerAdapter extends PagerAdapter {

    /**
     * Every view created since the last notifyDataSetChanged, each matched by its Integer position
     * tag.
     */
    public ArrayList<View> cachedViews = new ArrayList<>();

    /**
     * 从缓存中取得一个view用来显示，不存在则构建一个新的view
     *
     * @param container viewPager
     * @param position  position
     * @return view
     */
    public final View obtainView(ViewGroup container, int position) {
        // A cached view is reused only if it was built for the same position and is currently
        // detached; e.g. the page for position 3 that destroyItem removed is reused when 3 is
        // instantiated again, but a view built for 2 is never used for 3.
        for (View cachedView : cachedViews) {
            int viewPosition = (int) cachedView.getTag();
            if (viewPosition == position && cachedView.getParent() == null) {
                return cachedView;
            }
        }
        View view = createView(container, position);
        // Overwrites any tag createView set, since the loop above casts every cached tag to int,
        // so subclasses cannot keep their own data in the plain tag.
        view.setTag(position);
        cachedViews.add(view);
        return view;
    }


    /**
     * 子类实现这个方法，用来生成一个新的view
     *
     * @param container view容器
     * @param position  view的索引
     * @return view
     */
    public abstract View createView(ViewGroup container, int position);

    /**
     * 子类实现这个方法，用来bind一个view
     *
     * @param view     bind的view
     * @param position view的索引
     */
    public void onBindView(View view, int position) {

    }

    @Override
    public void notifyDataSetChanged() {
        //当调用notifyDataSetChanged后，使缓存的view失效
        cachedViews.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //该方法主要在调用notifyDataSetChanged之后被调用，-2 即 POSITION_NONE
        return -2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = obtainView(container, position);
        container.addView(view);
        // Binding runs after the view is attached, on every instantiation, so a reused view is
        // refreshed with current data.
        onBindView(view, position);
        return view;
    }
}
