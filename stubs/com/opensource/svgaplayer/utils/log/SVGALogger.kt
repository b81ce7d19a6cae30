// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the log switch (this stand-in logs nothing).
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var logEnabled = false

    fun setLogEnabled(isEnabled: Boolean): SVGALogger {
        logEnabled = isEnabled
        return this
    }
}
