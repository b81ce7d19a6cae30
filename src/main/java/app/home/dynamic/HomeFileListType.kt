/*
 * Gson type token describing ArrayList<DynamicFile> for parsing fileData JSON.
 */
package app.home.dynamic

import com.google.gson.reflect.TypeToken
import com.evritec.component.core.model.entity.DynamicFile
import java.util.ArrayList

class HomeFileListType : TypeToken<ArrayList<DynamicFile>>()
