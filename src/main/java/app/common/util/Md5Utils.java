/*
 * Computes MD5 digests as 32-character lowercase hex strings: md5 encodes the text in the named
 * charset and passes the bytes to toHexMd5.
 */
package app.common.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Utils {

    public static String md5(String content, String charsetName) {
        // If the charset name is unsupported, the result stays an empty string.
        String md5 = "";
        try {
            // MD5 摘要，并转换为32位16进制字符串
            md5 = toHexMd5(content.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * Hex 方式 MD5 摘要
     */
    public static String toHexMd5(byte[] targetBytes) {
        // 十六进制字符
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        // 用字节表示就是 16 个字节
        char str[] = new char[16 * 2];
        try {
            // 获得 MD5 摘要算法的MessageDigest对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(targetBytes);
            // 获得摘要
            byte[] digest = mdInst.digest();
            // 将摘要转换成16进制字符串
            int k = 0;
            // Each of the 16 digest bytes becomes two characters, high nibble first, so 0xA3 gives
            // 'a' then '3'. The & 0xf drops the sign bits that promotion adds to negative bytes.
            for (int i = 0; i < 16; i++) {
                byte byte0 = digest[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(str);
    }
}
