/*
 * Shows any list as one TextView per row_month_day row. text(position) is the single hook that
 * decides a row's string, and onBindViewHolder always goes through it. The base reads each item as
 * a KeyRecord and shows its key, while subclasses such as DayAdapter override text for other
 * record types.
 */
package com.alvolor.different.languages.camera.translators.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.records.KeyRecord;

import com.picture.translator.difflanguages.R;

import java.util.List;

/** The kids' list of months, one name a row. */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {
    public final Context context;
    /**
     * Typed List<?> so subclasses can hand in other record types, and text() does the cast for
     * each one.
     */
    public final List<?> items;

    public MonthAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    /** The row's text. */
    public String text(int position) {
        return ((KeyRecord) items.get(position)).key;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_month_day, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Because binding calls text(), an override in a subclass changes every row without
        // touching this method.
        holder.text.setText(text(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView text;

        public Holder(View v) {
            super(v);
            text = v.findViewById(R.id.month_day_text_id);
        }
    }
}
