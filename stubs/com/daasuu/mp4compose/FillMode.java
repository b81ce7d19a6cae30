// Stand-in for Mp4Composer (com.daasuu.mp4compose): how the video fills the output size.
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
