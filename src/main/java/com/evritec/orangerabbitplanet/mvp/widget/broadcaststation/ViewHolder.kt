/*
 * Holds the content TextView reference for a broadcast item.
 */
package com.evritec.orangerabbitplanet.mvp.widget.broadcaststation

import android.widget.TextView

class ViewHolder {


    var tvContent: TextView? = null


}
