package app.chat.groupmember;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

/**
 * Adds no members; SmartRefreshLayout's default scroll boundary decider.
 */
public class ChatBaseView extends SimpleBoundaryDecider {
}
