/*
 * Gson type token for ArrayList<DynamicFile>, used by SearchPresenter's fileData parsing.
 */
package app.home.dynamic

import com.google.gson.reflect.TypeToken
import com.evritec.component.core.model.entity.DynamicFile
import java.util.ArrayList

class SearchFileListType : TypeToken<ArrayList<DynamicFile>>()
