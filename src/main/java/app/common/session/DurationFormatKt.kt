/*
 * Formats a second count as minutes and seconds; for example, 125 gives 2分5秒.
 */
package app.common.session

internal fun durationFormatToMinute(duration: Long): String {
  val minute = duration / 60
  val second = duration % 60
  return if (minute > 0) {
    "$minute" + "分" + "$second" + "秒"
  } else {
    "$second" + "秒"
  }
}
