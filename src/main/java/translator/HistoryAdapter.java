/*
 * Supplies list rows for a list of TranslationEntry items. Each row shows the source text, a blank
 * line, and then the translation in teal. The text size comes from the shared
 * TranslatorApp.textSize, read in scale-independent pixels each time a row is built, so a change
 * applies to rows drawn afterwards.
 */
package translator;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnovik.burmesetoenglishtranslator.R;

import java.util.ArrayList;

public final class HistoryAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Held by reference from the constructor. Callers that change the list must call
     * notifyDataSetChanged, as the clear listeners do.
     */
    public final ArrayList<TranslationEntry> items;

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return null;
    }

    public HistoryAdapter(Context context, ArrayList<TranslationEntry> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // The row count follows the list's size, so positions passed to getView run from 0 to size
        // minus 1.
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        new View(this.context);
        // Each call inflates a new row from row_list_item with no parent.
        View inflate = layoutInflater.inflate(R.layout.row_list_item, (ViewGroup) null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        TextView textView = (TextView) inflate.findViewById(R.id.tvText);
        // The two newlines put a blank line between the source text and the translation.
        spannableStringBuilder.append((CharSequence) new SpannableString(this.items.get(i).sourceText.toString() + "\n\n"));
        SpannableString spannableString = new SpannableString(this.items.get(i).translatedText.toString());
        // The colour span runs from 0 to the translation's length, so it covers the whole
        // translation and none of the source text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#46B29D")), 0, spannableString.length(), 0);
        spannableStringBuilder.append((CharSequence) spannableString);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.textSize);
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        return inflate;
    }
}
