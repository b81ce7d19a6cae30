/*
 * Wraps one join-room config bean, readable either through the public field or through getConfig,
 * which returns the same reference.
 */
package app.bean;

import com.evritec.component.core.model.entity.UserJoinRoomConfigBean;

public class ConfigHolder {
    public UserJoinRoomConfigBean config;
    public ConfigHolder(UserJoinRoomConfigBean config) {
        this.config=config;
    }
    public UserJoinRoomConfigBean getConfig() {
        return this.config;
    }
}
