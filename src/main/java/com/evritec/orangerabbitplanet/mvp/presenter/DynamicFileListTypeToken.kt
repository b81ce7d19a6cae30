package com.evritec.orangerabbitplanet.mvp.presenter

import com.evritec.component.core.model.entity.DynamicFile
import g.q.d.u.a
import java.util.ArrayList

/**
 * A subclass keeps ArrayList<DynamicFile> in its generic superclass, where it survives type
 * erasure.
 */
class DynamicFileListTypeToken : a<ArrayList<DynamicFile>>()
