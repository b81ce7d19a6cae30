/*
 * Binds one gift-queue entry to an item_right_gift row: sender and recipient names, a
 * center-cropped cover image, and the gift count drawn as a row of up to eight digit images. The
 * count is turned into a string and split by TextHelper.splitDigits. The size of that list picks a
 * switch branch, which shows that many num_tv slots, hides the rest, and fills each shown slot
 * with the drawable named "num" followed by that digit. The adapter keeps no state beyond the data
 * list passed to the base class.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.GiftDelayQueue;
import com.evritec.orangerabbitplanet.R;

import app.common.image.ImageLoader;
import app.common.util.TextHelper;

import java.util.List;

/**
 * BaseQuickAdapter calls convert every time it binds or rebinds a row, so convert must set every
 * view it touches.
 */
public class GiftQueueAdapter extends BaseQuickAdapter<GiftDelayQueue, BaseViewHolder> {

    /**
     * Each GiftDelayQueue in data becomes one row inflated from item_right_gift.
     */
    public GiftQueueAdapter(List<GiftDelayQueue> data) {
        super(R.layout.item_right_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftDelayQueue item) {
        // The sender name goes through TextHelper.truncateText with 6 and the recipient with 7.
        // The "打赏 " prefix is joined before that call, so it is part of the text handed to
        // truncateText, not added afterwards.
        helper.setText(R.id.send_user_tv, TextHelper.truncateText(6, item.getGiftFromNickName()))
                .setText(R.id.target_user_tv, TextHelper.truncateText(7, "打赏 " + item.getGiftToNickName()));
        // The cover view id comes from a different R class than the other ids in this method; the
        // image is loaded center-cropped from getGiftCover.
        ImageView coverImg = helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.cover_img);
        ImageLoader.loadCenterCrop(getContext(), item.getGiftCover(), coverImg);
        // Each digit of the gift count is shown as a "num<digit>" drawable, up to 8 digits
        List numList = TextHelper.splitDigits(String.valueOf(item.getGiftNumber()));
        // numList is a raw List, so each element becomes text through the string concatenation in
        // the drawable name. Its size is the digit count: a count of 7 gives one element, and 2500
        // gives four. Every branch sets the visibility of all eight num_tv views, because a
        // recycled holder keeps whatever the previous row left. Setting only the slots that are
        // needed would leave stale digits from an earlier, longer count on screen.
        switch (numList.size()) {
            case 1:
                // One digit: slot 1 is visible and slots 2 to 8 are gone. setGone uses View.GONE,
                // so the hidden slots take no layout space.
                helper.setVisible(R.id.num_tv1, true).setGone(R.id.num_tv2, true).setGone(R.id.num_tv3, true).setGone(R.id.num_tv4, true)
                        .setGone(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                // getIdentifier looks the drawable up by name at runtime in this app's package;
                // digit 7, for example, resolves the resource named num7. A name with no matching
                // drawable yields 0. This lookup runs once per shown digit on every bind.
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                break;
            case 2:
                // Two digits fill slots 1 and 2 with elements taken in list order. For "42" split
                // into 4 and 2, slot 1 shows num4 and slot 2 shows num2.
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setGone(R.id.num_tv3, true).setGone(R.id.num_tv4, true)
                        .setGone(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                break;
            // Cases 3 to 7 follow the same pattern: the first n slots are visible, slots n+1 to 8
            // are gone, and slot i is set from element i-1. For 125, slots 1 to 3 show num1, num2
            // and num5.
            case 3:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setGone(R.id.num_tv4, true)
                        .setGone(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                break;
            case 4:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setVisible(R.id.num_tv4, true)
                        .setGone(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv4, getContext().getResources().getIdentifier("num" + numList.get(3), "drawable", getContext().getPackageName()));
                break;
            case 5:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setVisible(R.id.num_tv4, true)
                        .setVisible(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv4, getContext().getResources().getIdentifier("num" + numList.get(3), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv5, getContext().getResources().getIdentifier("num" + numList.get(4), "drawable", getContext().getPackageName()));
                break;
            case 6:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setVisible(R.id.num_tv4, true)
                        .setVisible(R.id.num_tv5, true).setVisible(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv4, getContext().getResources().getIdentifier("num" + numList.get(3), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv5, getContext().getResources().getIdentifier("num" + numList.get(4), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv6, getContext().getResources().getIdentifier("num" + numList.get(5), "drawable", getContext().getPackageName()));
                break;
            case 7:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setVisible(R.id.num_tv4, true)
                        .setVisible(R.id.num_tv5, true).setVisible(R.id.num_tv6, true).setVisible(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv4, getContext().getResources().getIdentifier("num" + numList.get(3), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv5, getContext().getResources().getIdentifier("num" + numList.get(4), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv6, getContext().getResources().getIdentifier("num" + numList.get(5), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv7, getContext().getResources().getIdentifier("num" + numList.get(6), "drawable", getContext().getPackageName()));
                break;
            // Eight digits is the longest count that has a slot for every digit. 12345678 fills
            // all eight views and hides none.
            case 8:
                helper.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true).setVisible(R.id.num_tv3, true).setVisible(R.id.num_tv4, true)
                        .setVisible(R.id.num_tv5, true).setVisible(R.id.num_tv6, true).setVisible(R.id.num_tv7, true).setVisible(R.id.num_tv8, true);
                helper.setImageResource(R.id.num_tv1, getContext().getResources().getIdentifier("num" + numList.get(0), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv2, getContext().getResources().getIdentifier("num" + numList.get(1), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv3, getContext().getResources().getIdentifier("num" + numList.get(2), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv4, getContext().getResources().getIdentifier("num" + numList.get(3), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv5, getContext().getResources().getIdentifier("num" + numList.get(4), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv6, getContext().getResources().getIdentifier("num" + numList.get(5), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv7, getContext().getResources().getIdentifier("num" + numList.get(6), "drawable", getContext().getPackageName()));
                helper.setImageResource(R.id.num_tv8, getContext().getResources().getIdentifier("num" + numList.get(7), "drawable", getContext().getPackageName()));
                break;
            // Any other size, either an empty list or nine or more digits such as 100000000, hides
            // all eight slots. The row then shows no count at all rather than a partial one.
            default:
                helper.setGone(R.id.num_tv1, true).setGone(R.id.num_tv2, true).setGone(R.id.num_tv3, true).setGone(R.id.num_tv4, true)
                        .setGone(R.id.num_tv5, true).setGone(R.id.num_tv6, true).setGone(R.id.num_tv7, true).setGone(R.id.num_tv8, true);
                break;
        }
    }
}
