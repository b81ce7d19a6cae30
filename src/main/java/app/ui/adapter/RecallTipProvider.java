/*
 * Draws the chat tip row for a recalled message under item view type 40. The message's sender
 * account is compared, ignoring case, with the logged-in account id from UserPrefsKt. A match
 * shows the self-recall text and any other sender shows the other-party text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evritec.component.core.R;

import app.common.session.UserPrefsKt;

public class RecallTipProvider extends BaseItemProvider<IMMessage> {
    @Override
    public int getItemViewType() {
        return 40;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_chat_tip;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, IMMessage imMessage) {
        String accountId = UserPrefsKt.getAccountId();
        if (imMessage.getFromAccount().equalsIgnoreCase(accountId)) {
            baseViewHolder.setText(R.id.content_tv, "你撤回了一条消息");
        } else {
            baseViewHolder.setText(R.id.content_tv, "对方撤回了一条消息");
        }
    }
}
