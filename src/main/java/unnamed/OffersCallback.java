/*
 * Treats the Offers screen's balance text as the running total an offer wall reported. show
 * replaces the number, credit adds to it, and the claim reads it back through shownBalance. fail
 * shows its message in a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Offers;

/* What an offer wall reported, shown in the Offers screen's balance text (the claim reads it there). */
public abstract class OffersCallback {
    public final Offers offers;

    protected OffersCallback(Offers offers) {
        this.offers = offers;
    }

    public static int shownBalance(Offers offers) {
        // A hidden balance counts as zero. A successful claim hides the text, so later credits
        // start again from 0.
        if (offers.balanceText.getVisibility() != View.VISIBLE) {
            return 0;
        }
        try {
            return Integer.parseInt(offers.balanceText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // A balance the wall keeps (the total to show).
    public void show(int balance) {
        offers.balanceText.setText(String.valueOf(balance));
        offers.balanceText.setVisibility(View.VISIBLE);
    }

    // Credits earned now, added to what is shown.
    public void credit(int credits) {
        // For example, 40 shown plus 15 credits shows 55; hidden text plus 15 shows 15.
        show(shownBalance(offers) + credits);
    }

    public void fail(String message) {
        Toast.makeText(offers, message, Toast.LENGTH_SHORT).show();
    }
}
