package com.evritec.orangerabbitplanet.mvp.ui.game

/**
 * Animation URLs of the star pool: set when the saving-pot presenter loads them, read by the screen.
 */
object ResourceUrls {
    var planetUrl: String = ""
    var coinUrl: String = ""
}
