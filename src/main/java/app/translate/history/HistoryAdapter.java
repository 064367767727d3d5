/*
 * RecyclerView adapter over a shared list of HistoryItem, where getItemViewType separates ad
 * markers from translations. Ad rows get an OptionsViewHolder, which loads an ad when no purchase
 * is saved. Translation rows get an ItemHolder, whose buttons act on the item at the holder's
 * current adapter position. Deleting goes through HistoryDatabase's static handle, so
 * HistoryDatabase.open() must have run first. Pinning copies the row into PinDatabase.
 */
package app.translate.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.HistoryDatabase;
import app.model.records.HistoryItem;
import app.prefs.AppPrefs;
import app.res.dimen.util.AppUtils;
import app.translation.LanguageConstants;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.database.PinDatabase;

import java.util.ArrayList;

/**
 * The history rows, newest first, with ad rows where the list holds ad markers. Each row shows both
 * texts, their languages and flags and the date, and offers speak, copy, share, delete and pin.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<HistoryItem> items;
    public MediaPlayer mediaPlayer;
    public AppPrefs settings;
    public ClipboardManager clipboard;
    /**
     * Read at bind time, so set it before the list binds; when false, the pin button is hidden on
     * every translation row.
     */
    public boolean pinnable = true;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
        settings = new AppPrefs(context);
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Removes the row's translation from its table. */
    public void delete(HistoryItem item) {
        // Deletes by primary key, so only this one row goes even if another row has the same
        // texts. The caller removes the item from the list itself.
        HistoryDatabase.database.delete("dbstoring", "id=?", new String[]{String.valueOf(item.id)});
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for ad markers and 2 for translations; onCreateViewHolder keys on the same two
        // numbers.
        return items.get(position).isAd ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new OptionsViewHolder(inflater.inflate(R.layout.row_ad, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.row_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionsViewHolder) {
            // Ad rows load an ad only while no purchase is stored.
            if (settings.getTransactionDetails().equals("") && settings.getProductId().equals("")) {
                OptionsViewHolder adHolder = (OptionsViewHolder) holder;
                adHolder.loadAd(adHolder.adContainer, adHolder.adLayout, context);
            }
            // Ad rows carry no translation data, so binding stops here.
            return;
        }
        HistoryItem item = items.get(position);
        ItemHolder row = (ItemHolder) holder;
        row.fromName.setText(item.fromName);
        row.fromText.setText(item.fromText);
        row.fromFlag.setImageResource(item.fromImage);
        row.toName.setText(item.toName);
        row.toText.setText(item.toText);
        row.toFlag.setImageResource(item.toImage);
        row.date.setText(item.dateTime);
        row.pin.setVisibility(pinnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View holder for a translation row. It handles its own button clicks and reaches the
     * adapter's list and context through the outer instance.
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromName, fromText, toName, toText, date;
        public ImageView fromFlag, toFlag;
        public View speak, copy, share, delete, pin;

        public ItemHolder(View v) {
            super(v);
            fromName = v.findViewById(R.id.his_from_name_id);
            fromText = v.findViewById(R.id.his_from_text_id);
            fromFlag = v.findViewById(R.id.his_from_flag_id);
            toName = v.findViewById(R.id.his_to_name_id);
            toText = v.findViewById(R.id.his_to_text_id);
            toFlag = v.findViewById(R.id.his_to_flag_id);
            date = v.findViewById(R.id.his_date_id);
            speak = v.findViewById(R.id.his_speak_id);
            copy = v.findViewById(R.id.his_copy_id);
            share = v.findViewById(R.id.his_share_id);
            delete = v.findViewById(R.id.his_delete_id);
            pin = v.findViewById(R.id.his_pin_id);
            // One listener serves all five buttons, and onClick tells them apart by view identity.
            for (View button : new View[]{speak, copy, share, delete, pin}) {
                button.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, not at bind time, so it stays correct after
            // earlier rows have been removed.
            int position = getAdapterPosition();
            HistoryItem item = items.get(position);
            if (view == speak) {
                // item.position picks the speech code for the translated text; an empty code means
                // that language cannot be spoken.
                String language = LanguageConstants.speakLocales[item.position];
                if (language.equals("")) {
                    AppUtils.showMessage(context, context.getString(R.string.not_support_for_speak));
                } else if (AppUtils.isNetworkAvailable(context)) {
                    new Thread(new TtsQueryTask(HistoryAdapter.this, item.toText, language)).start();
                } else {
                    AppUtils.showMessage(context, context.getString(R.string.check_net));
                }
            } else if (view == copy) {
                clipboard.setPrimaryClip(ClipData.newPlainText("text", item.toText));
                AppUtils.showMessage(context, context.getString(R.string.copy_text));
            } else if (view == share) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, item.toText);
                // Sharing is skipped when no app accepts plain text, since starting an intent that
                // nothing resolves would throw.
                if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.text_share)));
                }
            } else if (view == delete) {
                // The steps run in order: the database row first, then the list entry, then
                // notifyItemRemoved. This way only that row animates out and later positions shift
                // down by one; for example, deleting position 2 of 5 leaves 4 rows, and the old
                // position 3 becomes 2.
                delete(item);
                items.remove(position);
                notifyItemRemoved(position);
            } else {
                // Any other button is pin. It copies the row with all its fields into the pin
                // table and leaves the history row in place.
                PinDatabase pins = new PinDatabase(context);
                pins.insertHistory(item.fromLang, item.fromText, item.fromImage, item.fromName, item.fromCode,
                        item.dateTime, item.toLang, item.toText, item.toImage, item.toName, item.toCode,
                        item.position, item.positionFrom);
                // The helper is closed right after the single insert, since each click opens a new
                // one.
                pins.close();
                AppUtils.showMessage(context, context.getString(R.string.pin_saved));
            }
        }
    }
}
