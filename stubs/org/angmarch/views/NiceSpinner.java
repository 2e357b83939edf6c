// Stand-in for the NiceSpinner library's view, which no registry here serves: a TextView that shows
// the picked item of its adapter; a tap lists the items, and a pick selects it and calls the listener.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

public class NiceSpinner extends TextView {

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }

    private ListAdapter adapter;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setAdapter(adapter, (dialog, position) -> {
                    setSelectedIndex(position);
                    if (listener != null) {
                        listener.onItemSelected(this, view, position, adapter.getItemId(position));
                    }
                })
                .show());
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setText(String.valueOf(adapter.getItem(position)));
    }

    public Object getSelectedItem() {
        return adapter.getItem(selectedIndex);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }
}
