/*
 * Captures the generic type ArrayList of DynamicFile so Gson can deserialize JSON lists.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import com.evritec.component.core.model.entity.DynamicFile
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DynamicFileListTypeToken : TypeToken<ArrayList<DynamicFile>>()
