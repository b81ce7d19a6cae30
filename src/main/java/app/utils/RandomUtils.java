/*
 * Draws random characters from a given alphabet using the current thread's ThreadLocalRandom.
 */
package app.utils;

import android.text.TextUtils;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {
  public static ThreadLocalRandom random() {
    return ThreadLocalRandom.current();
  }

  public static int randomInt(int max) {
    // nextInt throws IllegalArgumentException when max is zero or negative; otherwise the result
    // is in 0..max-1.
    return random().nextInt(max);
  }

  public static String randomAlphanumeric(int count) {
    return randomString("abcdefghijklmnopqrstuvwxyz0123456789", count);
  }

  public static String randomString(String wexp, int length) {
    if (TextUtils.isEmpty(wexp)) {
      return "";
    }
    // A length of 0 or less still yields one character.
    if (length < 1)
      length = 1;
    StringBuilder builder = new StringBuilder(length);
    int range = wexp.length();
    for (int i = 0; i < length; i++) {
      builder.append(wexp.charAt(randomInt(range)));
    }
    return builder.toString();
  }
}
