/*
 * Binds each RangeRecord to a row_language row. Its start, x and y fields are passed to
 * setImageResource as drawable ids for the flag, speak and voice icons, and its name becomes the
 * label. A tap sets RESULT_OK on the hosting activity, with the record's end value under
 * positionExtra, and finishes the activity. The caller therefore gets that number rather than the
 * row index, and only if it started the activity for a result.
 */
package com.alvolor.different.languages.camera.translators.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.records.RangeRecord;
import app.translation.LanguageConstants;

import com.picture.translator.difflanguages.R;

import java.util.ArrayList;

/**
 * The language picker's rows: flag, name and the speak and voice icons. A tap returns the
 * language's position to the caller.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<RangeRecord> languages;

    public LanguageAdapter(Activity activity, ArrayList<RangeRecord> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The list is read at bind time, so changes to languages show only after the adapter is
        // notified.
        RangeRecord language = languages.get(position);
        holder.flag.setImageResource(language.start);
        holder.name.setText(language.name);
        holder.speak.setImageResource(language.x);
        holder.voice.setImageResource(language.y);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Declared as an inner class, not static, so the click handler can reach the adapter's
     * activity and languages.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView flag, speak, voice;
        public TextView name;

        public Holder(View v) {
            super(v);
            flag = v.findViewById(R.id.row_flag_id);
            name = v.findViewById(R.id.row_name_id);
            speak = v.findViewById(R.id.row_speak_id);
            voice = v.findViewById(R.id.row_voice_id);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition maps the tapped view to its current index in languages.
                    // The returned extra is that record's end field, not the index itself.
                    activity.setResult(Activity.RESULT_OK, new Intent()
                            .putExtra(LanguageConstants.positionExtra, languages.get(getAdapterPosition()).end));
                    activity.finish();
                }
            });
        }
    }
}
