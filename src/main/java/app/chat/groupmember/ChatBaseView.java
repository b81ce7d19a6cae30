package app.chat.groupmember;

import common.base.api.BaseContract;
import common.base.impl.BaseComponent;

/**
 * Adds no members; joins BaseComponent with the BaseContract type.
 */
public class ChatBaseView extends BaseComponent implements BaseContract {
}
