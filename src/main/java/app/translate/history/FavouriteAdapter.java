/*
 * Shows favourite entries in a RecyclerView, each row offering copy, share, speak, delete and
 * reopen actions, while entries carrying marker values get a second view type inflated from
 * row_ad. getItemViewType picks the type from those marker values, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder either asks that holder to load its content or sets the
 * row text. FavouriteViewHolder wires its click handlers once, in its constructor, and each
 * handler looks up the current entry through getAdapterPosition at click time. The speak action
 * hands the encoded text to a TtsPlayTask on a new thread, which replaces the adapter's shared
 * mediaPlayer.
 */
package app.translate.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.records.CodedRecord;
import app.prefs.AppPrefs;
import app.res.dimen.util.AppUtils;
import app.translation.LanguageConstants;
import app.database.FavouriteDatabase;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<CodedRecord> items;
    /**
     * Opened once in the constructor; the delete handler only checks that this is non-null and
     * then deletes through the static FavouriteDatabase.database.
     */
    public FavouriteDatabase favouriteDb;
    /**
     * Shared with TtsPlayTask, which stops, releases and replaces it from a background thread on
     * each speak click; it stays null until the first one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds the spinner values swapped by the reopen action and the two stored strings that decide
     * whether placeholder rows load.
     */
    public AppPrefs settings;
    public ClipboardManager clipboard;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 comes only from the marker check in getItemViewType; every other type gets a
        // favourite row.
        if (i == 1) {

               return new OptionsViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(com.picture.translator.difflanguages.R.layout.row_ad, viewGroup, false));

        }

        return new FavouriteViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(com.picture.translator.difflanguages.R.layout.row_favourite, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 1) {
            // A placeholder row has its content loaded only when getTransactionDetails() and
            // getProductId() both return empty strings; otherwise it stays as inflated.
            if (settings.getTransactionDetails().equals("")) {
                if (settings.getProductId().equals("")) {
                    OptionsViewHolder holder = (OptionsViewHolder) viewHolder;
                    holder.loadAd(holder.adContainer, holder.adLayout, context);
                    return;
                }
                return;
            }
            return;
        }
        // Entries that aren't markers get type 2 and so a FavouriteViewHolder; the check guards
        // the cast.
        if (viewHolder instanceof FavouriteViewHolder) {
            ((FavouriteViewHolder) viewHolder).textView.setText(items.get(i).label);
        }
    }


    // An entry carrying these marker values is a placeholder shown with its own view type.
    @Override
    public int getItemViewType(int i) {
        CodedRecord item = items.get(i);
        // All three fields must match; an entry matching only some of them is shown as an ordinary
        // favourite.
        if (item.code == 1121222 && item.label.equals("abc#") && item.size == 1121223) {
            return 1;
        }
        return 2;
    }


    /**
     * The caller's list is kept as the same object, so removals made by the delete handler change
     * that list too.
     */
    public FavouriteAdapter(Context ctx, ArrayList<CodedRecord> favourites) {
        settings = new AppPrefs(ctx);
        this.context = ctx;
        this.items = favourites;
        // getSystemService may give null here; the copy handler checks for that and then returns
        // without any message.
        clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        favouriteDb = new FavouriteDatabase(ctx);
        favouriteDb.open();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Row for one favourite; its listeners are set once per holder and read the entry at
     * getAdapterPosition() when clicked, so a recycled holder acts on the entry it currently
     * shows.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout speakOption;
        public LinearLayout copyOption;
        public LinearLayout shareOption;
        public LinearLayout cancelOption;
        public LinearLayout liveOption;
        public TextView textView;
        public ImageView addIcon;
        public ImageView minusIcon;
        public RelativeLayout menuButton;
        public ImageView favIcon;
        /**
         * Whether the option bar is open; it belongs to the holder, not to an entry, and flips
         * only when the slide animation ends.
         */
        public boolean expanded;

        public FavouriteViewHolder(View v) {
            super(v);
            addIcon = v.findViewById(com.picture.translator.difflanguages.R.id.add_menu_id);
            minusIcon = v.findViewById(com.picture.translator.difflanguages.R.id.minus_menu_id);
            menuButton = v.findViewById(com.picture.translator.difflanguages.R.id.btn_menu_id);
            favIcon = v.findViewById(com.picture.translator.difflanguages.R.id.translate_id_fav);
            textView = v.findViewById(com.picture.translator.difflanguages.R.id.fav_text_id);
            speakOption = v.findViewById(com.picture.translator.difflanguages.R.id.option_speak_id);
            copyOption = v.findViewById(com.picture.translator.difflanguages.R.id.option_Copy_id);
            shareOption = v.findViewById(com.picture.translator.difflanguages.R.id.option_Share_id);
            cancelOption = v.findViewById(com.picture.translator.difflanguages.R.id.option_cancel_id);
            liveOption = v.findViewById(com.picture.translator.difflanguages.R.id.live_id);
            favIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Swaps languages: the current from value is saved as the recent one and the
                    // entry's size becomes the new from value, e.g. from 3 with an entry size of 7
                    // leaves from 7 and recent 3.
                    int saveTo = settings.getSpinnerValueFrom();
                    settings.setSpinnerValueFrom(outerAdapter().items.get(getAdapterPosition()).size);
                    settings.setRecent(saveTo);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fromkey", outerAdapter().items.get(getAdapterPosition()).label);
                    // MainActivity receives the label under "fromkey"; with
                    // FLAG_ACTIVITY_CLEAR_TOP, activities above an already running MainActivity
                    // are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            copyOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id;
                    // An empty or null label shows copy_text_not_found instead of copying.
                    boolean hasText = !TextUtils.isEmpty(outerAdapter().items.get(getAdapterPosition()).label);

                    if (hasText) {
                        ClipboardManager clipboard = outerAdapter().clipboard;

                        if (clipboard == null) {
                            return;
                        }
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", outerAdapter().items.get(getAdapterPosition()).label));
                        id = com.picture.translator.difflanguages.R.string.copy_text ;
                    } else {
                        id = com.picture.translator.difflanguages.R.string.copy_text_not_found ;
                    }
                   AppUtils.showMessage(context, context.getString(id));
                }
            });
            shareOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(outerAdapter().items.get(getAdapterPosition()).label)) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, outerAdapter().items.get(getAdapterPosition()).label);
                        // When no app handles ACTION_SEND for text/plain, the click does nothing.
                        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(sendIntent, context.getString(com.picture.translator.difflanguages.R.string.text_share)));
                        }
                    } else {
                        Context context = FavouriteAdapter.this.context;
                       AppUtils.showMessage(context, context.getString(com.picture.translator.difflanguages.R.string.text_not_found_share));
                    }
                }
            });
            speakOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavouriteAdapter outer= outerAdapter();
                    String text = outer.items.get(getAdapterPosition()).label;
                    // The entry's size is used as an index into LanguageConstants.speakLocales, so it
                    // must lie within that array.
                    String language = LanguageConstants.speakLocales[outerAdapter().items.get(getAdapterPosition()).size];
                    try{

                        // An empty locale string in speakLocales leads to the
                        // not_support_for_speak message instead of playback.
                        if (language.equals("")) {
                           AppUtils.showMessage(outer.context, outer.context.getString(com.picture.translator.difflanguages.R.string.not_support_for_speak));
                        } else if ( AppUtils.isNetworkAvailable(outer.context)) {
                            // Text is cut to its first 120 characters before encoding, e.g. a
                            // 150-character label keeps characters 0 to 119, and "hi there"
                            // becomes the query "&q=hi%20there".
                            if (text.length() > 120) {
                                text = text.substring(0, 120);
                            }
                            String query = "&q=" + Uri.encode(text);
                            // Each click starts a new thread; TtsPlayTask stops whatever player is
                            // current before creating its own.
                            new Thread(new TtsPlayTask(outer, query,language)).start();
                        } else {
                           AppUtils.showMessage(outer.context, outer.context.getString(com.picture.translator.difflanguages.R.string.check_net));
                        }
                    } catch (Exception exception) {
                    }
                }
            });
            cancelOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id ;
                  id = outerAdapter().items.get(getAdapterPosition()).code;
                    // A code of -1 leaves the entry in place; otherwise the dbfavourites row whose
                    // fav_id equals the code is deleted, then the entry is removed from the list
                    // and the RecyclerView is told of the removal.
                    if (id != -1) {
                        if (favouriteDb == null) {
                            throw null;
                        }
                       FavouriteDatabase.database.delete("dbfavourites", "`fav_id`=" + id, null);
                        outerAdapter().items.remove(getAdapterPosition());
                         outerAdapter().notifyItemRemoved(getAdapterPosition());
                    }
                }
            });
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slide animation plays on the menu button, and only when it ends does the
                    // row swap the add and minus icons and show or hide liveOption.
                    Animation animation = AnimationUtils.loadAnimation(context, com.picture.translator.difflanguages.R.anim.slide_btn);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation2) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation2) {
                            if (expanded) {
                                expanded = false;
                                addIcon.setVisibility(View.VISIBLE);
                                minusIcon.setVisibility(View.GONE);
                                // Collapsed, liveOption is made invisible rather than gone, so it
                                // keeps its space in the layout.
                                liveOption.setVisibility(View.INVISIBLE);
                            } else {
                                expanded = true;
                                addIcon.setVisibility(View.GONE);
                                minusIcon.setVisibility(View.VISIBLE);
                                liveOption.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation2) {
                        }
                    });
                    view.startAnimation(animation);
                }
            });
        }

        /**
         * Gives the listeners the enclosing adapter, through which they reach items, clipboard and
         * context.
         */
        final FavouriteAdapter outerAdapter() {
            return FavouriteAdapter.this;
        }
    }
}
