package android.rcjr.com.base.util.sign;

import android.text.Html;
import android.widget.TextView;

/**
 * Shows text that may hold simple HTML tags (line breaks, colours) in a TextView.
 */
public class HtmlUtil {

    public static void setHtml(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
