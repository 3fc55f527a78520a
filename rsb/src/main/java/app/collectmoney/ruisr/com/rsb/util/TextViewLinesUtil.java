/*
 * Predicts how many lines a TextView's current text will take at a given outer width. It builds a
 * StaticLayout that copies the view's paint, spacing and padding settings, then caps the line
 * count at the view's max lines. API 23 and up use StaticLayout.Builder; older versions use the
 * constructor.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {
    public static int getTextViewLines(TextView textView, int lineWidth) {
        // Takes off the compound paddings, for example 300 - 10 - 10 = 280 pixels for the text
        // itself.
        int width = lineWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout staticLayout = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, width);
        } else {
            staticLayout = getStaticLayout(textView, width);
        }
        int countLine = staticLayout.getLineCount();
        int maxLine = textView.getMaxLines();
        // Returns the smaller of the two values; if getMaxLines gives -1, the comparison fails and
        // -1 is returned.
        if (maxLine > countLine) return countLine;
        return maxLine;
    }

    /**
     * Copies break strategy and hyphenation as well, and maps a max-lines value of -1 to
     * Integer.MAX_VALUE so that the builder puts no limit on lines.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only for non-editable text, and it uses the same width as the
        // layout.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(width);
        }
        return builder.build();
    }

    /**
     * The older constructor takes the spacing multiplier before the extra spacing and has no
     * max-lines setting, so it counts every line and the caller does the capping.
     */
    private static StaticLayout getStaticLayout(TextView textView, int width) {
        StaticLayout layout = new StaticLayout(textView.getText(), 0, textView.getText().length()
                , textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL
                , textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra()
                , textView.getIncludeFontPadding(),
                textView.getEllipsize(), width);
        return layout;
    }
}
