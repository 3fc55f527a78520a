/*
 * Static helpers install InputFilter chains on an EditText to block spaces, punctuation, or
 * anything but letters, digits and CJK ideographs, and to cap the length. Each setter calls
 * setFilters, which replaces the whole filter array, so a second setter (or one applied after an
 * XML maxLength) drops the earlier filters. Every filter returns an empty string to reject the
 * inserted chunk entirely, or null to keep it as typed.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编辑框输入限制格式设定
 */

public class EditInputFilterUtil {

    /**
     * 设置输入框不能有空格
     */
    public static void setEditTextInputSpace(final EditText editText) {
        editText.setFilters(new InputFilter[]{filterSpace()});
    }

    /**
     * 设置输入框不能有特殊符号
     */
    public static void setEditTextInputSpeChat(final EditText editText) {
        editText.setFilters(new InputFilter[]{filterSpecial()});
    }

    public static void setEditTextInputSpaceAndSpeChat(final EditText editText, int textSize) {
        // Filters run in array order, each seeing the previous one's output. A pasted "ab!" is
        // rejected whole by the first filter, and textSize then caps the total length.
        editText.setFilters(new InputFilter[]{filterSpecialChar(), filterSpace(), filterLength(textSize)});
    }


    //过滤空格
    private static InputFilter filterSpace() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Matches only when the inserted chunk is exactly one space or one newline, so a
                // longer paste containing spaces passes.
                if (source.equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
    }

    //过滤特殊字符
    private static InputFilter filterSpecial() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // One matching character anywhere in the chunk rejects all of it, not just that
                // character.
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
    }


    /**
     * 过滤特殊字符,保留中文，英文，数字
     *
     * @return InputFilter
     */
    private static InputFilter filterSpecialChar() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (isChar(source.toString())) {
                    return "";
                } else {
                    return null;
                }
            }

        };
    }

    //只允许中文，字母和数字
    private static boolean isChar(String text) {
        // True when the text holds any character outside ASCII letters, digits and U+4E00 to
        // U+9FA5: "abc中" gives false, "a b" gives true.
        String regex = "[^A-Za-z0-9\\u4E00-\\u9FA5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * 设置最大的输入最大长度
     *
     * @return InputFilter
     */
    public static InputFilter filterLength(int length) {
        return new InputFilter.LengthFilter(length);
    }


}
