package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import com.evritec.component.core.model.entity.ExpressionBean
import java.util.ArrayList

/**
 * @Description : 使用匿名内部类，获取其父类类型之`泛型`
 */
class ExpressionListTypeToken :
    com.google.gson.reflect.TypeToken<ArrayList<ExpressionBean>>() {
}
