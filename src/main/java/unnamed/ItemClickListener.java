/*
 * Implements six click behaviours in one class, so each view's listener carries its own case
 * number and objects. Each case casts target and argument to the types it needs, so a kind paired
 * with the wrong objects fails with a ClassCastException on click. Kinds outside 0 to 5 do
 * nothing. The cases forward a preview click, save a switch state, clear two settings and close a
 * dialog, open a player screen for a map-described item, act on a drawer entry, or pick a server.
 * Activity starts go through two static helpers that log a fixed line and ignore a null intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;
import com.lormeza.videoplayer.Activities.Consent;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.HashMap;
import java.util.Objects;

/* Shared click listener; kind selects which handler runs for target and argument. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Case number read by onClick; it is fixed at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PreviewHandler) this.target).handleClick((TextView) this.argument);
                return;
            // Stores the switch's checked state as it stands at the moment of the click.
            case 1:
                ((ConfigReader) this.target).putBoolean(StringDecoder.decode(""), ((SwitchCompat) this.argument).isChecked());
                return;
            // Writes false and a string value to two settings before dismissing the dialog, so the
            // dialog closes only after both writes return.
            case 2:
                ConfigReader settingsController = (ConfigReader) this.target;
                BottomSheetDialog confirmDialog = (BottomSheetDialog) this.argument;
                settingsController.putBoolean(StringDecoder.decode(""), false);
                settingsController.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                confirmDialog.dismiss();
                return;
            case 3:
                Main main = (Main) this.target;
                HashMap hashMap = (HashMap) this.argument;
                // Even slots hold decoded label text and odd slots the matching map values, giving
                // three label-value pairs that travel with the launch intent as one extra.
                String[] details = new String[6];
                details[0] = StringDecoder.decode("");
                Object firstDetail = hashMap.get(StringDecoder.decode(""));
                // A missing entry throws NullPointerException here; the next two lookups call
                // toString directly and fail the same way.
                Objects.requireNonNull(firstDetail);
                details[1] = firstDetail.toString();
                details[2] = StringDecoder.decode("");
                details[3] = hashMap.get(StringDecoder.decode("")).toString();
                details[4] = StringDecoder.decode("");
                details[5] = hashMap.get(StringDecoder.decode("")).toString();
                // The item opens M3Pg only when the map holds that key and its value matches the
                // decoded text, ignoring case. Otherwise it falls through to ePlayer with the same
                // extras.
                if (hashMap.containsKey(StringDecoder.decode("")) && Objects.requireNonNull(hashMap.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                    Intent action = new Intent(main.getApplicationContext(), M3Pg.class).setAction(StringDecoder.decode(""));
                    String extraKey = StringDecoder.decode("");
                    Object extraValue = hashMap.get(StringDecoder.decode(""));
                    Objects.requireNonNull(extraValue);
                    Intent dataAndType = action.putExtra(extraKey, extraValue.toString()).setDataAndType(Uri.parse(Objects.requireNonNull(hashMap.get(StringDecoder.decode(""))).toString()), StringDecoder.decode(""));
                    String secondKey = StringDecoder.decode("");
                    Object secondValue = hashMap.get(StringDecoder.decode(""));
                    Objects.requireNonNull(secondValue);
                    // main serves as the Context, and the visit is tracked only after the start
                    // call returns.
                    startActivityFromContext(main, dataAndType.putExtra(secondKey, secondValue.toString()).putExtra(StringDecoder.decode(""), details));
                    ActivityTracker.trackActivity(main, StringDecoder.decode(""));
                    return;
                }
                Intent action2 = new Intent(main.getApplicationContext(), ePlayer.class).setAction(StringDecoder.decode(""));
                String playerKey = StringDecoder.decode("");
                Object playerValue = hashMap.get(StringDecoder.decode(""));
                Objects.requireNonNull(playerValue);
                Intent dataAndType2 = action2.putExtra(playerKey, playerValue.toString()).setDataAndType(Uri.parse(Objects.requireNonNull(hashMap.get(StringDecoder.decode(""))).toString()), StringDecoder.decode(""));
                String playerSecondKey = StringDecoder.decode("");
                Object playerSecondValue = hashMap.get(StringDecoder.decode(""));
                Objects.requireNonNull(playerSecondValue);
                startActivityFromContext(main, dataAndType2.putExtra(playerSecondKey, playerSecondValue.toString()).putExtra(StringDecoder.decode(""), details));
                ActivityTracker.trackActivity(main, StringDecoder.decode(""));
                return;
            case 4:
                DrawerAdapter drawerAdapter = (DrawerAdapter) this.target;
                HashMap hashMap2 = (HashMap) this.argument;
                Main main2 = drawerAdapter.mainActivity;
                // setStateColors is called before the map is checked, so it runs even when no
                // branch matches.
                AppUtils.setStateColors(view, 0, 0);
                try {
                    // Without the key nothing starts. With it, the same entry is compared against
                    // four decoded values in turn, and the first match wins.
                    if (hashMap2.containsKey(StringDecoder.decode(""))) {
                        if (Objects.requireNonNull(hashMap2.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                            startActivityFromActivity(main2, new Intent(main2, Consent.class).setAction(StringDecoder.decode("")));
                            ActivityTracker.trackActivity(main2, StringDecoder.decode(""));
                        } else if (Objects.requireNonNull(hashMap2.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                            Intent intent = new Intent();
                            Object link = hashMap2.get(StringDecoder.decode(""));
                            Objects.requireNonNull(link);
                            startActivityFromActivity(main2, intent.setData(Uri.parse(link.toString())).setAction(StringDecoder.decode("")));
                            ActivityTracker.trackActivity(main2, StringDecoder.decode(""));
                        } else if (Objects.requireNonNull(hashMap2.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                            Object firstShareValue = hashMap2.get(StringDecoder.decode(""));
                            Objects.requireNonNull(firstShareValue);
                            String firstShareText = firstShareValue.toString();
                            Object secondShareValue = hashMap2.get(StringDecoder.decode(""));
                            Objects.requireNonNull(secondShareValue);
                            // Both share values must be present, or the NullPointerException is
                            // swallowed below and nothing is shared.
                            ShareHelper.share(main2, firstShareText, secondShareValue.toString());
                        } else if (Objects.requireNonNull(hashMap2.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                            // Builds an intent from a decoded action, type and extra key, and
                            // wraps it in a chooser.
                            Intent intent2 = new Intent(StringDecoder.decode(""));
                            intent2.setType(StringDecoder.decode(""));
                            String textKey = StringDecoder.decode("");
                            Object textValue = hashMap2.get(StringDecoder.decode(""));
                            Objects.requireNonNull(textValue);
                            intent2.putExtra(textKey, textValue.toString());
                            startActivityFromActivity(main2, Intent.createChooser(intent2, StringDecoder.decode("")));
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    // Any exception in the drawer case ends the click silently, including a
                    // missing entry or an activity that cannot be started.
                    return;
                }
            // Hands the clicked TextView to the player's server selection.
            case 5:
                ((ePlayer) this.target).selectServer((TextView) this.argument);
                return;
        }
    }

    /**
     * Starts an activity from an Activity after writing a fixed log line; a null intent is logged
     * but not started.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as startActivityFromActivity but for any Context; case 3 passes the Main activity.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
