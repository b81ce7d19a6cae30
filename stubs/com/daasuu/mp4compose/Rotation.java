// Stand-in for Mp4Composer (com.daasuu.mp4compose): the rotation applied to the output video.
package com.daasuu.mp4compose;

public enum Rotation {
    NORMAL
}
