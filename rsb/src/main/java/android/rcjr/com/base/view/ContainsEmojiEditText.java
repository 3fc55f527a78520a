/*
 * An EditText whose constructors each add one input filter after the filters set by XML or a
 * theme. That filter removes the characters isEmoji matches from each inserted range.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * An input field that drops emoji (characters outside the Basic Multilingual Plane and the
 * pictographic symbol blocks) as they are typed or pasted.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] existing = getFilters();
        // Copying into an array one slot longer keeps limits such as maxLength, which setFilters
        // on its own would replace.
        InputFilter[] filters = Arrays.copyOf(existing, existing.length + 1);
        filters[existing.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!isEmoji(c)) {
                        kept.append(c);
                    }
                }
                // Null accepts the insert unchanged; otherwise the kept characters replace it.
                return kept.length() == end - start ? null : kept.toString();
            }
        };
        setFilters(filters);
    }

    private static boolean isEmoji(char c) {
        // Every surrogate half is dropped, which removes all characters outside the Basic
        // Multilingual Plane. 0x2600–0x27BF covers Miscellaneous Symbols and Dingbats, and 0xFE0F
        // and 0x200D are the variation selector and the zero-width joiner.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
