// Stand-in for MaterialSearchBar (not served by any registry): one text field whose IME search action confirms the text.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {
    /**
     * Only onSearchConfirmed; the library's listener also has onSearchStateChanged and
     * onButtonClicked.
     */
    public interface OnSearchActionListener {
        void onSearchConfirmed(CharSequence text);
    }

    public final EditText editText;
    public OnSearchActionListener listener;
    // Plain state for the caller's b(d(false), 0): d sets the flag and returns it, b keeps flag and number.
    public boolean flag;
    public int number;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, id, e) -> {
            boolean confirm = id == EditorInfo.IME_ACTION_SEARCH && listener != null;
            if (confirm) {
                listener.onSearchConfirmed(getText());
            }
            return confirm;
        });
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setText(String text) { editText.setText(text); }

    public String getText() { return editText.getText().toString(); }

    public void setOnSearchActionListener(OnSearchActionListener l) { listener = l; }

    public boolean d(boolean on) { return flag = on; }

    public void b(boolean on, int n) {
        flag = on;
        number = n;
    }
}
