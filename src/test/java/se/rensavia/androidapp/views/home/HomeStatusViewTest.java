/*
 * Checks the exact sentence HomeStatusView writes into its message TextView for a CounterState.
 * sentence builds a fresh view for each case, fills the three counts, calls updateStatus and reads
 * the text back, and the test compares four count combinations with the expected wording.
 */
package se.rensavia.androidapp.views.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.rensavia.androidapp.R;

import unnamed.CounterState;

/** The home status sentence for the count combinations it joins differently. */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusViewTest {
    /**
     * The arguments go in order to needsAttention, inProcess and scheduled. A fresh view per call
     * means each case starts with no text left from an earlier one.
     */
    private static String sentence(int first, int second, int third) {
        HomeStatusView view = new HomeStatusView(RuntimeEnvironment.getApplication(), null);
        CounterState counts = new CounterState();
        counts.needsAttention = first;
        counts.inProcess = second;
        counts.scheduled = third;
        view.updateStatus(counts);
        return ((TextView) view.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void countsJoinWithAndOrCommasAndPluralise() {
        // With all three counts at zero the sentence has no full stop, unlike the sentences that
        // list counts.
        assertEquals("You have no payments under way", sentence(0, 0, 0));
        // Two non-zero counts join with "and", and each noun follows its own count: 1 gives
        // "payment" and 2 gives "payments".
        assertEquals("You have 1 payment needing attention and 2 scheduled payments.", sentence(1, 0, 2));
        assertEquals("You have 2 payments needing attention and 1 payment in process.", sentence(2, 1, 0));
        assertEquals("You have 3 payments in process and 1 scheduled payment.", sentence(0, 3, 1));
    }
}
